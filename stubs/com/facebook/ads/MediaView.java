// Stand-in for the Audience Network SDK's MediaView: the container of an ad's media, built from an
// implementation that the dynamic loader creates. No ad is served, so it stays empty. Written from
// this app's callers.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.facebook.ads.internal.dynamicloading.MediaViewApi;

public final class MediaView extends FrameLayout {
    public final MediaViewParams mConstructorParams;
    public MediaViewApi mMediaViewApi;
    /** The implementation attached to this view. */
    public MediaViewApi mAdComponentViewApi;

    public MediaView(Context context) {
        super(context);
        this.mConstructorParams = new MediaViewParams(context);
        this.mMediaViewApi = DynamicLoaderFactory.makeLoader(context).createMediaViewApi();
        attachAdComponentViewApi(this.mMediaViewApi);
        this.mMediaViewApi.initialize(this.mConstructorParams, this);
    }

    public void attachAdComponentViewApi(MediaViewApi api) {
        this.mAdComponentViewApi = api;
    }
}
