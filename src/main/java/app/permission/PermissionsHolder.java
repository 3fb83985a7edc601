package app.permission;

/**
 * The storage permissions the app asks for. API 29 and below need entries 0 to 2, newer versions
 * entries 0 and 3.
 */
public final class PermissionsHolder {
    public static final String[] permissions = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.ACCESS_MEDIA_LOCATION",
            "android.permission.MANAGE_EXTERNAL_STORAGE"
    };
}
