// Stand-in for Glide's entry point: hands each activity its RequestManager. Written from this
// app's callers. In a real build Glide generates the factory that makes the app's RequestManager
// class from the app; here this stand-in holds that factory, which makes an
// app.gallery.AppRequestManager.
package com.bumptech.glide;

import android.app.Activity;

import app.gallery.AppRequestManager;

import java.util.WeakHashMap;

public final class Glide {
    private static Glide glide;

    /** One RequestManager per activity, dropped with the activity. */
    public final WeakHashMap<Activity, RequestManager> managers = new WeakHashMap<>();

    /**
     * The activity's RequestManager, made on first use with its own lifecycle.
     */
    public static synchronized RequestManager c(Activity activity) {
        if (glide == null) {
            glide = new Glide();
        }
        RequestManager manager = glide.managers.get(activity);
        if (manager == null) {
            manager = new AppRequestManager(glide, new E0.g(), new E0.m_2(), activity);
            glide.managers.put(activity, manager);
        }
        return manager;
    }
}
