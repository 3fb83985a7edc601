/*
 * Shows a full-screen splash layout and posts a UiRunnable built with 0 and this activity, through
 * a Handler on the main thread, to run 2000 ms later.
 */
package com.solrino.photorecovery.Activities;

import app.ui.UiRunnable;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.solrino.photorecovery.R;

public class SoulsSplashScreen extends AppCompatActivity {
    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView( R.layout.activity_souls_splash_screen );
        int splashDelay = 2000;

        (new Handler()).postDelayed(new UiRunnable(0, this), splashDelay);
    }
}
