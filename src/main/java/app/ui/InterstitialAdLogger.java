/*
 * Ad listener for the scanner screen that only writes debug log lines. Clicks, loads and logged
 * impressions each log a fixed message under the activity's log tag. The error, display and
 * dismissal callbacks do nothing.
 */
package app.ui;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

public final class InterstitialAdLogger implements InterstitialAdListener {

    /**
     * Used only for its logTag; no other activity state is read or changed.
     */
    public final SoulsScannerActivity activity;

    public InterstitialAdLogger(SoulsScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(this.activity.logTag, "Interstitial ad clicked!");
    }

    @Override
    public final void onAdLoaded(Ad adInstance) {
        Log.d(
                this.activity.logTag,
                "Interstitial ad is loaded and ready to be displayed!"
        );
    }

    /**
     * No log line is written for errors, unlike the click, load and impression callbacks.
     */
    @Override
    public final void onError(
            Ad ad,
            AdError adError
    ) {
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
        // empty
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(
                this.activity.logTag,
                "Interstitial ad impression logged!"
        );
    }
}
