/*
 * Makes i() return AppRequestBuilder instances and makes sure the options it stores are
 * AppRequestOptions. ScanAdapter relies on this when it casts Glide.c(...) to AppRequestManager
 * and chains typed calls.
 */
package app.gallery;

import E0.g;

import H0.f_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

public final class AppRequestManager extends RequestManager {
    public AppRequestManager(Glide glide, g lifecycle, E0.m_2 requestManagerTreeNode, Context context) {
        super(glide, lifecycle, requestManagerTreeNode, context);
    }

    @Override
    public final RequestBuilder i(Class transcodeClass) {
        // Passes the inherited a and b in the Glide and Context positions of the builder
        // constructor.
        return new AppRequestBuilder(this.a, this, transcodeClass, this.b);
    }

    @Override
    public final RequestBuilder j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public final void n(f_2 options) {
        // Options that are already of this type are stored as given, which avoids a second copy.
        if (options instanceof AppRequestOptions) {
            super.n(options);
        } else {
            // Wrap foreign options so the stored options are always AppRequestOptions
            super.n(new AppRequestOptions().applyOptions(options));
        }
    }
}
