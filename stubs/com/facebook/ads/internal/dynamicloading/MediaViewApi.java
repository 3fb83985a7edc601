// Stand-in for the Audience Network SDK's media view implementation: bound to one MediaView, which
// it leaves empty since no ad media is served. Written from this app's callers.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewParams;

public final class MediaViewApi {
    public final Context context;
    public MediaViewParams params;
    public MediaView view;

    public MediaViewApi(Context context) {
        this.context = context;
    }

    /**
     * Binds this implementation to the view and the params it was built with.
     */
    public void initialize(MediaViewParams params, MediaView view) {
        this.params = params;
        this.view = view;
    }
}
