package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

/**
 * Scans one file once the connection is up, and disconnects when that scan completes.
 */
public final class MediaScanListener implements MediaScannerConnection.MediaScannerConnectionClient {
    public File file;
    public MediaScannerConnection connection;

    @Override
    public final void onMediaScannerConnected() {
        this.connection.scanFile(this.file.getAbsolutePath(), null);
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        this.connection.disconnect();
    }
}
