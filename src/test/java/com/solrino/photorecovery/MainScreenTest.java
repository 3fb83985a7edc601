/*
 * Drives SoulsMainActivity under Robolectric. The toolbar opens the start drawer, and Back closes
 * it before leaving. Storage permissions are asked for again under request code 0 while a needed
 * one is missing. The two panels and two fabs each start their screen or intent.
 */
package com.solrino.photorecovery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import app.permission.PermissionsHolder;
import app.util.StoragePaths;

import com.facebook.ads.AdView;
import com.solrino.photorecovery.Activities.SoulsMainActivity;
import com.solrino.photorecovery.Activities.SoulsScannerActivity;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * setup() runs create, start and resume and makes the window visible, so views are laid out
     * before any test clicks them.
     */
    private static SoulsMainActivity start() {
        return Robolectric.buildActivity(SoulsMainActivity.class).setup().get();
    }

    @Test
    public void toolbarOpensDrawerAndBackClosesItThenLeaves() {
        SoulsMainActivity activity = start();
        assertNotNull(activity.getActionBar());
        // The banner AdView is added as the first child of the ad container.
        assertTrue(((LinearLayout) activity.findViewById(R.id.linearLayoutAd)).getChildAt(0) instanceof AdView);
        View drawer = activity.drawerLayout.findDrawerWithGravity(Gravity.START);
        assertSame(activity.navigationView, drawer);
        assertNotNull(activity.navigationView.getChildAt(0));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));

        // Clicks every ImageButton in the toolbar, which covers its navigation button without
        // needing an id for it.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        // Idling the main looper lets any posted open step run; a left edge of 0 then means the
        // drawer lies fully on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        assertEquals(0, drawer.getLeft());

        // The first Back only closes the drawer; with the drawer closed, the second Back finishes
        // the activity.
        activity.onBackPressed();
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingPermissionsAreAskedUntilGranted() {
        SoulsMainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        // Starting the screen asks for all four entries at once under request code 0.
        ShadowActivity.PermissionsRequest first = shadow.getLastRequestedPermission();
        assertEquals(0, first.requestCode);
        assertTrue(Arrays.equals(PermissionsHolder.permissions, first.requestedPermissions));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionsHolder.permissions[0]);
        // With only entry 0 granted, the screen shows a toast and asks again; the new request is a
        // different object with the same code.
        activity.onRequestPermissionsResult(0, PermissionsHolder.permissions, new int[] {0, -1, -1, -1});
        assertEquals("Permission must be required for this app", ShadowToast.getTextOfLatestToast());
        ShadowActivity.PermissionsRequest again = shadow.getLastRequestedPermission();
        assertTrue(again != first && again.requestCode == 0);

        shadowOf(app).grantPermissions(PermissionsHolder.permissions[3]);
        // Granting entries 0 and 3 is enough at the API level this test runs on, so no further
        // request is made.
        activity.onRequestPermissionsResult(0, PermissionsHolder.permissions, new int[] {0, -1, -1, 0});
        assertSame(again, shadow.getLastRequestedPermission());

        shadowOf(app).grantPermissions(PermissionsHolder.permissions);
        // A fresh screen with every permission granted asks for nothing.
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void fourActionsOpenTheirScreensAndLinks() {
        SoulsMainActivity activity = start();
        ShadowActivity shadow = shadowOf(activity);
        activity.firstActionPanel.performClick();
        assertEquals(SoulsScannerActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Points the restore folder into the app's external files area; the second panel creates
        // that folder before starting AndroidQRestored.
        StoragePaths.path = RuntimeEnvironment.getApplication().getExternalFilesDir(null) + "/RestoredPhotos";
        activity.secondActionPanel.performClick();
        assertTrue(new File(StoragePaths.path).isDirectory());
        assertEquals(AndroidQRestored.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // The first fab wraps a text share, ending in the app's store details id, in a chooser
        // titled Share using.
        activity.firstFab.performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.solrino.photorecovery"));

        // The second fab opens the app's market page directly, with no chooser.
        activity.secondFab.performClick();
        Intent rate = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.solrino.photorecovery", rate.getDataString());
    }
}
