// Stand-in for the Audience Network SDK's DynamicLoaderFactory: hands out the loader that creates
// the ad views' implementations. Written from this app's callers.
package com.facebook.ads.internal.dynamicloading;

import android.content.Context;

public final class DynamicLoaderFactory {

    public static DynamicLoader makeLoader(Context context) {
        return new DynamicLoader(context);
    }
}
