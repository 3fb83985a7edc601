// Stand-in for Glide's RequestManager: makes the request builders of one activity. Written from
// this app's callers.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import E0.g;

import H0.f_2;

/**
 * Every builder made by i starts with the options stored by n. A RequestManager is the listener
 * its lifecycle c takes (c.b(manager)).
 */
public class RequestManager {
    public final Glide a;
    public final Context b;
    public final g c;
    /** The options n stored, or null. */
    public f_2 options;

    /**
     * treeNode is not kept: nothing here walks the tree of managers.
     */
    public RequestManager(Glide glide, g lifecycle, E0.m_2 treeNode, Context context) {
        this.a = glide;
        this.c = lifecycle;
        this.b = context;
    }

    public RequestBuilder i(Class transcodeClass) {
        return new RequestBuilder(a, this, transcodeClass, b);
    }

    /**
     * A builder for a Drawable, made through i.
     */
    public RequestBuilder j() {
        return i(Drawable.class);
    }

    /**
     * Stores options as given; builders made afterwards start with them.
     */
    public void n(f_2 options) {
        this.options = options;
    }
}
