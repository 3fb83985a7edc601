/*
 * Walks the items selected in the activity's photo adapter and deletes the file at each item's
 * path. It sends a media scan broadcast for each file that was actually removed. When the loop
 * ends, the activity finishes and relaunches itself with its own intent. The dialog and the
 * clicked button are never consulted, so any button this listener is attached to starts the
 * deletion.
 */
package app.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;

import app.model.PhotoItem;

import java.io.File;
import java.util.ArrayList;

/**
 * Confirm handler that deletes every file selected in the adapter, then restarts the screen.
 */
public final class RestoreConfirmListener implements DialogInterface.OnClickListener {

    public final SoulsRestoredScannerActivity activity;

    public RestoreConfirmListener(SoulsRestoredScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int clickedButton) {
        SoulsRestoredScannerActivity activity = this.activity;
        // Each entry must be a PhotoItem; its path field names the file to delete.
        ArrayList itemsCopy = activity.photoAdapter.getSelectedItems();

        int i = 0;
        while (i < itemsCopy.size()) {

            File photoFile = new File(((PhotoItem) itemsCopy.get(i)).path);
            // A file that fails to delete is skipped with no broadcast and no error.
            if (photoFile.delete()) {
                // The scan broadcast asks the media store to update its entry for this path, so
                // galleries stop listing the deleted file.
                Intent scanIntent = new Intent(
                        "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                        Uri.fromFile(photoFile)
                );
                activity.sendBroadcast(scanIntent);
            }
            i++;
        }

        // The intent is read before finish, so the new instance starts with the same action and
        // extras.
        Intent restartIntent = activity.getIntent();
        activity.finish();
        activity.startActivity(restartIntent);
    }
}
