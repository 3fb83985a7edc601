// Stand-in for the Audience Network SDK's AudienceNetworkAds. Written from this app's callers.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    /**
     * Nothing to set up: the stand-in contacts no server.
     */
    public static void initialize(Context context) {
    }
}
