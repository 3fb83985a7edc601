// Stand-in for the Audience Network SDK's InterstitialAd: a full-screen ad that is never served
// without a network. Written from this app's callers.
package com.facebook.ads;

import android.content.Context;

public final class InterstitialAd implements Ad {
    public final Context context;
    public final String placementId;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public AdLoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /**
     * Reports to the config's listener that no ad is served.
     */
    public void loadAd(AdLoadConfig<InterstitialAdListener> config) {
        config.listener.onError(this, AdError.NO_FILL);
    }

    /**
     * Shows nothing: no ad is ever loaded.
     */
    public void show() {
    }

    /**
     * Nothing to release: a load keeps no listener.
     */
    @Override
    public void destroy() {
    }
}
