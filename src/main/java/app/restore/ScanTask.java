package app.restore;

import app.model.PhotoItem;
import app.util.StoragePaths;

import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Looks for image files. "restored" looks in StoragePaths.path; anything else walks the whole
 * external storage, hidden folders included. Each find sends what 3000 with the count so far, and
 * the end sends what 1000 with the list of PhotoItem.
 */
public final class ScanTask extends AsyncTask {
    public final Handler handler;
    public final ArrayList items = new ArrayList();

    public ScanTask(Handler handler) {
        this.handler = handler;
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object[] objArr) {
        String[] scope = (String[]) objArr;
        File root = "restored".equals(scope[0])
                ? new File(StoragePaths.path)
                : Environment.getExternalStorageDirectory();
        scan(root);
        return this.items;
    }

    private void scan(File folder) {
        File[] files = folder.listFiles();
        // A folder that can't be read gives null and is skipped.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file);
            } else if (isImage(file.getName())) {
                this.items.add(new PhotoItem(file.getAbsolutePath()));
                Message message = Message.obtain();
                message.what = 3000;
                message.obj = this.items.size();
                this.handler.sendMessage(message);
            }
        }
    }

    private static boolean isImage(String name) {
        String lower = name.toLowerCase(Locale.US);
        return lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png");
    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Object obj) {
        Message message = Message.obtain();
        message.what = 1000;
        message.obj = obj;
        this.handler.sendMessage(message);
    }
}
