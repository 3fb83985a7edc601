/*
 * Copies the chosen photos into StoragePaths.path off the main thread, behind a progress dialog
 * that cannot be cancelled. For each copied file it sends a media-scan broadcast and connects a
 * MediaScanListener. onPostExecute then reports the outcome by toast, closes the dialog, and posts
 * message 2000 to the handler if one was set. items and activity must be set before execute().
 */
package app.restore;

import app.util.MediaScanListener;
import app.util.StoragePaths;

import app.model.PhotoItem;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.solrino.photorecovery.Activities.SoulsScannerActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class RestoreTask extends AsyncTask {
    public ArrayList items;
    public SoulsScannerActivity activity;
    public ProgressDialog progressDialog;
    public Handler handler;
    /** Items whose copy failed; counted in the background, reported by onPostExecute. */
    public int failed;

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        for (int i2 = 0; i2 < items.size(); i2++) {
            File file=new File(((PhotoItem) items.get(i2)).path);
            // The target name is the current time in yyyy-MM-dd_HH:mm:ss form, followed by the
            // loop index and .png. The index keeps copies made within the same second apart; for
            // example, the third item's name ends in 2.png.
            File file2 = new File(StoragePaths.path + File.separator + new SimpleDateFormat("yyyy-MM-dd_HH:mm:ss", Locale.US).format(new Date()) + i2 + ".png");
            try {
                // mkdirs is attempted whenever the target name is not yet taken, and it leaves an
                // existing folder as it is.
                if (!file2.exists()) {
                    new File(StoragePaths.path).mkdirs();
                }

                Context context = activity;
                // Both channels are closed even when opening one of them or the copy fails.
                try (FileChannel input = new FileInputStream(file).getChannel();
                     FileChannel output = new FileOutputStream(file2).getChannel()) {
                    input.transferTo(0L, input.size(), output);
                }
                Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                intent.setData(Uri.fromFile(file2));
                context.sendBroadcast(intent);
                MediaScanListener mediaScanListener = new MediaScanListener();
                mediaScanListener.file=file2;

                // The listener is given both the file and its own connection before connect() is
                // called.
                mediaScanListener.connection=new MediaScannerConnection(context, mediaScanListener);
                mediaScanListener.connection.connect();
            } catch (IOException e2) {
                e2.printStackTrace();
                failed++;
            }
        }
        return null;
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        // doInBackground always returns null, so str is null here and the handler message carries
        // a null obj.
        String str = (String) obj;
        // Success is shown only when every copy worked; otherwise the failed count is.
        Toast.makeText(activity, failed == 0 ? "Restored successfully" : failed + " files not restored",
                Toast.LENGTH_SHORT).show();
        ProgressDialog progressDialog2 = progressDialog;
        if(progressDialog2!=null){
            progressDialog2.cancel();
            progressDialog=null;
        }
        Handler handler2 = handler;
        if(handler2!=null){
            Message message=Message.obtain();
            message.what=2000;
            message.obj=str;
            handler2.sendMessage(message);
        }
        super.onPostExecute(str);
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        super.onPreExecute();
        ProgressDialog progressDialog2=new ProgressDialog(activity);
        progressDialog=progressDialog2;
        progressDialog2.setCancelable(false);
        progressDialog.setMessage("Restoring");
        progressDialog.show();
    }
}
