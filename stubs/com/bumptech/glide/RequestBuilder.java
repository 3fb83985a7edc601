// Stand-in for Glide's RequestBuilder: options plus a model, loaded into an ImageView. Written
// from this app's callers.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import H0.a_2;

import java.io.File;

/**
 * Starts with the options its RequestManager keeps (n). F sets the model, a file path or File;
 * D decodes that file with BitmapFactory on the calling thread and shows it.
 */
public class RequestBuilder extends a_2 {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class transcodeClass;
    public final Context context;
    public Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
        if (requestManager.options != null) {
            super.a(requestManager.options);
        }
    }

    /**
     * A copy of this builder, same class and model; uses a_2.c_3, never this.c_3.
     */
    public RequestBuilder B_4() {
        return (RequestBuilder) super.c_3();
    }

    /**
     * Shows the model's image in view, cropped to fill it when a y0.g was given (v or w). A file
     * that cannot be decoded leaves the view empty.
     */
    public void D(ImageView view) {
        String path = model instanceof File ? ((File) model).getPath() : String.valueOf(model);
        if (values.containsKey(TRANSFORMATION)) {
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        view.setImageBitmap(BitmapFactory.decodeFile(path));
    }

    public RequestBuilder E(o0.d_2 source) {
        return F(source);
    }

    public RequestBuilder F(Object model) {
        this.model = model;
        return this;
    }

    /**
     * An option without a value, like a_2's b or i: sets its own bit of flags.
     */
    public RequestBuilder y() {
        return (RequestBuilder) flag(256);
    }

    /**
     * Applies options onto this builder through a_2.a, never this.a.
     */
    public RequestBuilder z_3(a_2 options) {
        return (RequestBuilder) super.a(options);
    }
}
