// Stand-in for the Audience Network SDK's dynamic loader: creates the ad views' implementations.
// Written from this app's callers.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoader {
    public final Context context;

    public DynamicLoader(Context context) {
        this.context = context;
    }

    public MediaViewApi createMediaViewApi() {
        return new MediaViewApi(this.context);
    }
}
