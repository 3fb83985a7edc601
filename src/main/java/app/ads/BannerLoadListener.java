/*
 * Each of the four AdListener callbacks writes one debug line to Logcat and returns. No callback
 * reads or changes other state, so any order or repeat of calls from the ad SDK only adds log
 * lines.
 */
package app.ads;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.solrino.photorecovery.Activities.SoulsMainActivity;

/**
 * Logs the main screen's banner ad events.
 */
public final class BannerLoadListener implements AdListener {
    public static final String TAG = "SoulsMainActivity";

    public final SoulsMainActivity activity;
    public final int mode;

    public BannerLoadListener(SoulsMainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Only the error's message text is logged; its numeric code is not.
        Log.d(TAG, "Banner ad failed to load: " + adError.message);
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        Log.d(TAG, "Banner ad is loaded and ready to be displayed!");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        Log.d(TAG, "Banner ad clicked!");
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
        Log.d(TAG, "Banner ad impression logged!");
    }
}
