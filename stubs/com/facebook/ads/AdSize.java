// Stand-in for the Audience Network SDK's AdSize: a banner's height in dp. Written from this app's
// callers.
package com.facebook.ads;

public final class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(50);

    public final int height;

    public AdSize(int height) {
        this.height = height;
    }
}
