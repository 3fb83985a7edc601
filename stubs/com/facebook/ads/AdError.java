// Stand-in for the Audience Network SDK's AdError: why a load served no ad. Written from this
// app's callers.
package com.facebook.ads;

public final class AdError {
    /** What every load reports: the stand-in has no network, so no ad is served. */
    public static final AdError NO_FILL = new AdError(1001, "No fill");

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
