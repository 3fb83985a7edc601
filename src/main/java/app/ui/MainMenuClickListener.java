/*
 * Click listener for the main screen's buttons, where mode picks the action performed on each
 * click. Mode 0 opens the scanner. Mode 1 makes sure the folder at StoragePaths.path exists, then
 * opens a restored-files screen chosen by API level. Mode 2 shares a recommendation text with a
 * store link through a chooser, and any other value opens the app's store page through a market
 * URI. Every action uses the held activity as its context.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import com.solrino.photorecovery.Activities.SoulsMainActivity;
import com.solrino.photorecovery.Activities.SoulsRestoredScannerActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;
import com.solrino.photorecovery.AndroidQRestored;

import java.io.File;

import app.util.StoragePaths;

public final class MainMenuClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; values above 2 fall through to the store-page branch.
     */
    public final int mode;
    public final SoulsMainActivity activity;

    public MainMenuClickListener(SoulsMainActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent;
        File folder;
        Context main = this.activity;

        switch (this.mode) {
            case 0:
                // Start scanner
                Intent scannerIntent = new Intent(main, SoulsScannerActivity.class);
                main.startActivity(scannerIntent);
                break;
            case 1:
                folder = new File(StoragePaths.path);
                // mkdirs also creates any missing parent folders, so the path exists before the
                // next screen starts.
                if (!folder.exists()) {
                    folder.mkdirs();
                }
                if (Build.VERSION.SDK_INT >= 30) {
                    intent = new Intent(main, AndroidQRestored.class);
                } else {
                    intent = new Intent(main, SoulsRestoredScannerActivity.class);
                }
                main.startActivity(intent);
                break;
            case 2:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                StringBuilder shareText = new StringBuilder()
                        .append("I highly recommend you this application\n\n")
                        .append("Old Deleted Photo Recovery Pro\n")
                        .append("https://play.google.com/store/apps/details?id=")
                        .append(main.getApplicationContext().getPackageName());
                // This key is the value of Intent.EXTRA_TEXT, the extra that share targets read
                // the message from.
                shareIntent.putExtra("android.intent.extra.TEXT", shareText.toString());
                // The chooser makes the user pick a target each time instead of using a saved
                // default.
                main.startActivity(Intent.createChooser(shareIntent, "Share using"));
                break;
            default:
                // The market scheme asks an installed store app to open the listing for this
                // package name.
                main.startActivity(new Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("market://details?id="
                                + main.getApplicationContext().getPackageName())
                ));
                break;
        }
    }
}
