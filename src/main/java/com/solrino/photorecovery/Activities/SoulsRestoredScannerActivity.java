/*
 * Lists restored photos in a grid and lets the user delete selected ones. onCreate binds a
 * ScanAdapter in mode 1 to the activity's own list, fades in the loading image and runs a ScanTask
 * with "restored", handing it a MessageDispatchHandler built with this activity and 0. The delete
 * menu item opens a Yes/No dialog whose Yes goes to RestoreConfirmListener.
 */
package com.solrino.photorecovery.Activities;

import app.codec.DialogBuilder;

import app.ui.EmptyDialogClickListener;
import app.ui.MessageDispatchHandler;
import app.ui.RestoreConfirmListener;

import app.gallery.ScanAdapter;

import app.restore.ScanTask;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.solrino.photorecovery.R;

import java.util.ArrayList;

public class SoulsRestoredScannerActivity extends AppCompatActivity {
    public MessageDispatchHandler scanLoader;
    public GridView gridView;

    public ScanAdapter photoAdapter;
    public TextView emptyText;
    public ImageView loadingImage;

    /**
     * Static, so it holds the toolbar of the most recently created instance.
     */
    public static Toolbar toolbar;
    public final String logTag = "MainActivity";
    public final ArrayList restoredItems = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_souls_restored_scanner);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        this.scanLoader = new MessageDispatchHandler(this, 0);
        this.gridView = (GridView) findViewById(R.id.grid_view);

        ArrayList photoList = this.restoredItems;
        ScanAdapter adapter = new ScanAdapter(1);
        // The adapter gets this list itself, not a copy, so changes to restoredItems are what the
        // grid shows once the adapter is notified.
        adapter.items = photoList;
        adapter.context = this;
        // The inflater is a static field shared by every adapter of this class, set before the
        // grid asks for rows.
        ScanAdapter.restoredInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.photoAdapter = adapter;

        this.gridView.setAdapter(adapter);
        this.emptyText = (TextView) findViewById(R.id.empty_text);
        this.loadingImage = (ImageView) findViewById(R.id.loading_image);
        this.loadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

        new ScanTask( this.scanLoader ).execute(new String[]{"restored"});
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_restored, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        // Only the delete item is handled here; any other item goes to the superclass.
        if ( itemId == R.id.action_delete ) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            AlertController.AlertParams alertParams = dialogBuilder.builder;
            alertParams.mMessage = "Delete selected items?";

            alertParams.mNegativeButtonText = "No";
            // No closes the dialog through a listener with no action; Yes hands off to
            // RestoreConfirmListener with this activity.
            alertParams.mNegativeButtonListener = new EmptyDialogClickListener();
            alertParams.mPositiveButtonText = "Yes";
            alertParams.mPositiveButtonListener = new RestoreConfirmListener(this);

            dialogBuilder.create().show();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
