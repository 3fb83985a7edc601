package app.util;

import android.os.Environment;

/**
 * Where recovered photos go: the RestoredPhotos folder of external storage, the same folder that
 * SoulsScannerActivity.copyFile writes to.
 */
public final class StoragePaths {
    public static String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/RestoredPhotos";
}
