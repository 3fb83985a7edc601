// Stand-in for Glide's string helper. Written from this app's callers.
package H0;

public final class d_2 {
    /**
     * Joins the two strings (SoulsScannerActivity joins a name and ".jpg").
     */
    public static String e(String first, String second) {
        return first + second;
    }
}
