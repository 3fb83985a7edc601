/*
 * Checks the splash screen's timed hand-off on Robolectric's main-looper clock, with no real
 * waiting.
 */
package com.solrino.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrino.photorecovery.Activities.SoulsMainActivity;
import com.solrino.photorecovery.Activities.SoulsSplashScreen;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashOpensMainScreenAfterTwoSeconds() {
        SoulsSplashScreen splash = Robolectric.buildActivity(SoulsSplashScreen.class).setup().get();
        // At 1.9 seconds the delayed start has not run, so the splash is not yet finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());

        // Another 200 ms passes the two-second mark, so the splash finishes and the intent it
        // started names SoulsMainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());
        assertEquals(SoulsMainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
