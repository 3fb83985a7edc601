// Stand-in for the Audience Network SDK's view constructor params: what a MediaView was built
// with, kept to rebuild its implementation. Written from this app's callers.
package com.facebook.ads;

import android.content.Context;

public final class MediaViewParams {
    public final Context context;

    public MediaViewParams(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
