/*
 * Scans for photos, shows them in a selectable grid and copies the selected ones out when the
 * recover item is chosen. onCreate reuses the restored-photos layout, binds a ScanAdapter in mode
 * 0 to the activity's list, starts a ScanTask with "all" and loads an interstitial ad. Recovering
 * starts a RestoreTask on the selection and, in a separate background job, saves each selected
 * file: from API 30 by decoding and re-encoding it through saveBitmap, below that by a byte copy
 * into a RestoredPhotos folder. Afterwards the UI thread hides the toolbar and clears the
 * selection.
 */
package com.solrino.photorecovery.Activities;

import app.ui.InterstitialAdLogger;

import app.gallery.ScanAdapter;

import app.restore.RestoreTask;
import app.restore.ScanTask;

import app.model.PhotoItem;

import app.ui.MessageDispatchHandler;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.InterstitialAd;
import com.solrino.photorecovery.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

public class SoulsScannerActivity extends AppCompatActivity {
    /**
     * Static, so it refers to the status view of the latest instance created.
     */
    public static TextView statusText;
    public static Toolbar toolbar;
    public AlertDialog progressDialog;
    public GridView gridView;
    public InterstitialAd interstitialAd;
    /**
     * Shared by reference with the adapter, which reads its items from it.
     */
    public final ArrayList restoredItems = new ArrayList();
    public final String logTag = "souls_MainActz";
    public MessageDispatchHandler scanLoader;
    public ScanAdapter photoAdapter;
    public ImageView loadingImage;

    /**
     * Copies the bytes of sourceFile into destFile, first making missing parent folders and the
     * file itself. Opening the output stream truncates an existing file, so it is overwritten.
     * Both channels are closed in the finally block even if opening or transfer fails, and any
     * IOException goes to the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Transfers from position 0 up to the source's length at the time of the call.
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as the restored-photos screen, so the same view ids are found
        // below.
        setContentView( R.layout.activity_souls_restored_scanner );
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        this.scanLoader = new MessageDispatchHandler(this, 1);
        this.gridView = findViewById(R.id.grid_view);
        ArrayList photoList = this.restoredItems;
        ScanAdapter adapter = new ScanAdapter(0);
        adapter.items = photoList;
        adapter.context = this;
        // This static field is separate from restoredInflater, so each screen sets its own.
        ScanAdapter.scannerInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.photoAdapter = adapter;
        this.gridView.setAdapter(adapter);
        statusText = (TextView) findViewById(R.id.empty_text);
        this.loadingImage = (ImageView) findViewById(R.id.loading_image);
        this.loadingImage.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));

        // The scan runs asynchronously and reports through the handler built with this activity
        // and 1; the ad loads while it runs.
        new ScanTask(this.scanLoader).execute(new String[]{"all"});
        loadInterstitialAd();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate( R.menu.menu_scanner, menu );
        return true;
    }

    @Override
    public final void onDestroy() {
        InterstitialAd interstitialAd2 = this.interstitialAd;
        if (interstitialAd2 != null) {
            interstitialAd2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        final int itemId = item.getItemId();
        if ( itemId == R.id.action_recover ) {
            // The progress dialog is made only from API 30; the dismissal at the end checks the
            // same version, so both conditions must stay equal or dismiss would run on a dialog
            // that was never made.
            if (Build.VERSION.SDK_INT >= 30) {
                progressDialog = new AlertDialog.Builder(this).create();
                AlertDialog dialog = progressDialog;
                dialog.setTitle("Restoring");
                dialog.setMessage("Please Wait for a few seconds");
                dialog.setCancelable(false);
                dialog.show();
            }
            // RestoreTask and the background job below each take their own call to
            // getSelectedItems, both made here on the UI thread before either starts.
            ArrayList getItems = this.photoAdapter.getSelectedItems();
            MessageDispatchHandler handler = this.scanLoader;
            RestoreTask restoreTask = new RestoreTask();
            restoreTask.activity = this;
            restoreTask.handler = handler;
            restoreTask.items = getItems;
            restoreTask.execute(new String[0]);
            ArrayList selectedItems = this.photoAdapter.getSelectedItems();
            // Decoding and copying run in the background, so the progress dialog shows meanwhile;
            // the steps after the loop run back on the UI thread.
            AsyncTask.execute(() -> {
                for (int i = 0; i < selectedItems.size(); i++) {
                    if (Build.VERSION.SDK_INT >= 30) {
                        // A file that can't be decoded yields a null bitmap; saveBitmap then
                        // throws, the error is printed and the loop moves to the next item.
                        Bitmap bitmap = BitmapFactory.decodeFile(((PhotoItem) selectedItems.get(i)).path);
                        try {
                            StringBuilder sb = new StringBuilder();
                            sb.append("Restored");
                            sb.append(i);
                            // Names depend only on the index, so the first item is saved as
                            // Restored0 on every run.
                            saveBitmap(bitmap, sb.toString());
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        File file = new File(((PhotoItem) selectedItems.get(i)).path);
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append(Environment.getExternalStorageDirectory().getAbsolutePath());
                        sb2.append("/RestoredPhotos/");
                        // The name is the current time in milliseconds plus the loop index, which
                        // keeps names distinct within one millisecond, with ".png" whatever the
                        // source format.
                        sb2.append(System.currentTimeMillis());
                        sb2.append(i);
                        sb2.append(".png");
                        File file2 = new File(sb2.toString());
                        // A source that no longer exists is skipped without notice; a failed copy
                        // is printed and the loop continues.
                        if (file.exists()) {
                            try {
                                copyFile(file, file2);
                            } catch (IOException e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                }
                // Views may only be touched on the UI thread, so the end-of-job work is posted
                // back there.
                runOnUiThread(() -> {
                    if (Build.VERSION.SDK_INT >= 30) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(this, "Restored", Toast.LENGTH_SHORT).show();
                    toolbar.setVisibility(View.GONE);
                    this.photoAdapter.clearSelection();
                    this.photoAdapter.notifyDataSetChanged();
                });
            });
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Keeps the ad in a field so onDestroy can destroy it; the ad is only loaded here, with an
     * InterstitialAdLogger as listener, not shown.
     */
    public final void loadInterstitialAd() {
        InterstitialAd ad = new InterstitialAd(this, getString(R.string.interstitial_placement_id));
        this.interstitialAd = ad;
        InterstitialAdLogger adLogger = new InterstitialAdLogger(this);
        ad.loadAd(ad.buildLoadAdConfig().withAdListener(adLogger).build());
    }

    public final void saveBitmap(Bitmap bitmap, String bitmapName) throws IOException {
        OutputStream fos;
        // On API 29 and above a MediaStore row is inserted under Pictures and written through its
        // URI. Older versions write the file straight into the public Pictures folder. Either way
        // "Restored0" becomes "Restored0.jpg". A null bitmap (a file that is missing or can't be
        // decoded) is refused before any row or file is made.
        if (bitmap == null) {
            throw new IOException("No image to save as " + bitmapName);
        }
        if ( Build.VERSION.SDK_INT >= 29 ) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put( MediaStore.MediaColumns.DISPLAY_NAME, bitmapName + ".jpg" );
            contentValues.put( MediaStore.MediaColumns.MIME_TYPE, "image/jpeg" );
            contentValues.put( MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES );
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            // If the insert returns no URI, requireNonNull throws a NullPointerException here and
            // nothing is written.
            fos = resolver.openOutputStream(Objects.requireNonNull(imageUri));
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_PICTURES
                          ).toString();
            File image = new File(imagesDir, bitmapName + ".jpg");
            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(image);
        }

        // The image is saved as JPEG at quality 100, the highest setting. The stream is closed
        // even if compress throws.
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,fos);
        } finally {
            Objects.requireNonNull(fos);
            fos.close();
        }
    }
}
