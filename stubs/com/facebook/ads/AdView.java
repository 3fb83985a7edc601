// Stand-in for the Audience Network SDK's AdView: a banner slot that stays empty, since no ad is
// served without a network. Written from this app's callers.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class AdView extends View implements Ad {
    public final String placementId;
    public final AdSize adSize;

    /**
     * An empty view as wide as its parent and as high as the size asks.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
        int height = Math.round(adSize.height * context.getResources().getDisplayMetrics().density);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public AdLoadConfig<AdListener> buildLoadAdConfig() {
        return new AdLoadConfig<>();
    }

    /**
     * Reports to the config's listener that no ad is served.
     */
    public void loadAd(AdLoadConfig<AdListener> config) {
        config.listener.onError(this, AdError.NO_FILL);
    }

    /**
     * Nothing to release: a load keeps no listener.
     */
    @Override
    public void destroy() {
    }
}
