/*
 * Sets up the home screen: a toolbar with a start-side navigation drawer, two action panels, two
 * floating buttons, a permission request and a banner ad. onCreate wires these in order: the
 * toolbar becomes the support action bar before the drawer toggle is built from it, and the
 * drawer's state is read once to set the toggle's icon. Permission results return through
 * onRequestPermissionsResult, which may ask again. onDestroy releases the banner kept in a field,
 * and the back key closes an open drawer before leaving.
 */
package com.solrino.photorecovery.Activities;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.solrino.photorecovery.R;

import app.permission.PermissionsHolder;
import app.ui.MainMenuClickListener;
import app.ads.BannerLoadListener;

/**
 * All views are public fields filled in onCreate; they are null until it runs.
 */
public class SoulsMainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public AdView bannerAdView;
    public ActionBarDrawerToggle drawerToggle;
    public FloatingActionButton firstFab;
    public LinearLayout firstActionPanel;

    public NavigationView navigationView;
    public CardView promoCard;
    public FloatingActionButton secondFab;

    public Toolbar toolbar;
    public DrawerLayout drawerLayout;
    public RelativeLayout secondActionPanel;

    @Override
    public final void onBackPressed() {
        // Only the drawer at the start edge counts; a layout without one is treated as closed, so
        // back falls through to the default behaviour.
        View w = this.drawerLayout.findDrawerWithGravity(Gravity.START);
        if (w != null ? DrawerLayout.isDrawerOpen(w) : false) {
            this.drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Menu List Drawer
        drawerLayout = findViewById(R.id.drawer_container);
        // The toggle is built with the toolbar and registered as a drawer listener so its icon
        // follows the drawer as it slides.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(drawerToggle);
        // Sync the toggle indicator with the drawer's current state
        // The toggle's indicator is set to the drawer's real state: position 1.0 when open and 0.0
        // when closed, so the icon is right even when the drawer starts open.
        DrawerLayout toggleDrawer = drawerToggle.mDrawerLayout;
        View w = toggleDrawer.findDrawerWithGravity(Gravity.START);
        boolean drawerOpen = w != null ? DrawerLayout.isDrawerOpen(w) : false;
        if (drawerOpen) {
            drawerToggle.setPosition(1.0f);
        } else {
            drawerToggle.setPosition(0.0f);
        }
        View w2 = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Picks one of the toggle's two stored values depending on whether the drawer is open, and
        // passes it with the toggle's indicator to the delegate below.
        int i = (w2 != null ? DrawerLayout.isDrawerOpen(w2) : false)
                ? drawerToggle.mCloseDrawerContentDescRes : drawerToggle.mOpenDrawerContentDescRes;
        ActionBarDrawerToggle.Delegate delegate = drawerToggle.mActivityImpl;
        // The visibility warning is logged at most once per toggle, because the flag is set right
        // after logging.
        if (!drawerToggle.mWarnedForDisplayHomeAsUp && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            drawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        // Installs the toggle's sliding icon, with the chosen content-description resource, as the
        // toolbar's navigation indicator.
        delegate.setActionBarUpIndicator(drawerToggle.mSlider, i);
        navigationView = (NavigationView) findViewById(R.id.main_nav);
        navigationView.setNavigationItemSelectedListener(this);

        firstActionPanel = (LinearLayout) findViewById(R.id.firstActionCardView);
        secondActionPanel = (RelativeLayout) findViewById(R.id.secondActionCardView);

        firstFab = (FloatingActionButton) findViewById(R.id.first_fab);
        secondFab = (FloatingActionButton) findViewById(R.id.second_fab);

        promoCard = (CardView) findViewById(R.id.promoCard);

        // The four click targets share one listener class; each instance is told apart only by the
        // index 0 to 3 passed along with this activity.
        firstActionPanel.setOnClickListener(new MainMenuClickListener(this, 0));
        secondActionPanel.setOnClickListener(new MainMenuClickListener(this, 1));
        firstFab.setOnClickListener(new MainMenuClickListener(this, 2));
        secondFab.setOnClickListener(new MainMenuClickListener(this, 3));

        String[] permissionsArray = PermissionsHolder.permissions;
        // If any of the first four entries in the shared permission list is missing, the whole
        // list is requested under request code 0, the code onRequestPermissionsResult checks for.
        if ( checkSelfPermission( permissionsArray[0] ) != PackageManager.PERMISSION_GRANTED
          || checkSelfPermission( permissionsArray[1] ) != PackageManager.PERMISSION_GRANTED
          || checkSelfPermission( permissionsArray[2] ) != PackageManager.PERMISSION_GRANTED
          || checkSelfPermission( permissionsArray[3] ) != PackageManager.PERMISSION_GRANTED  ) {
            requestPermissions(permissionsArray, 0);
        }

        // Banner Ad
        AudienceNetworkAds.initialize(this);

        // Each call registers one device id so that device is served test ads.
        AdSettings.addTestDevice("f698633d-3f9c-4b83-9343-af15cc7d5131");
        AdSettings.addTestDevice("e5dd4b1a-8996-46ab-ba47-de22f8c469f3");
        AdSettings.addTestDevice("b0eb9979-fc72-4cc7-8720-487f8b67a80a");
        AdSettings.addTestDevice("8a57465f-dd2e-4e1e-bfab-8bca5d09e4e9");

        // The placement id comes from string resources; the view is added to the ad container
        // before loading starts.
        this.bannerAdView = new AdView(this, getString(R.string.banner_placement_id), AdSize.BANNER_HEIGHT_50); // 50dp tinggi

        ((LinearLayout) findViewById(R.id.linearLayoutAd)).addView(bannerAdView);

        // Loading is asynchronous; its outcome goes to a BannerLoadListener built with this
        // activity and 1.
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(new BannerLoadListener(this, 1)).build());

    }

    @Override
    public final void onDestroy() {
        AdView bannerAdView2 = this.bannerAdView;
        if (bannerAdView2 != null) {
            // The null check covers a destroy that comes before the banner field was assigned.
            bannerAdView2.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 0 is handled, and only when the first permission was granted; an empty
        // result or a denied first entry asks nothing more.
        if ( requestCode == 0 ) {
            if ( grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ) {
                // On API 29 and lower the first three entries must all be granted; from API 30
                // only entries 0 and 3 are checked. Any missing one shows a toast and re-requests
                // the full list, which leads back into this method.
                if (Build.VERSION.SDK_INT <= 29) {
                    String[] permissionsArray = PermissionsHolder.permissions;
                    if ( checkSelfPermission(permissionsArray[0]) != PackageManager.PERMISSION_GRANTED
                      || checkSelfPermission(permissionsArray[1]) != PackageManager.PERMISSION_GRANTED
                      || checkSelfPermission(permissionsArray[2]) != PackageManager.PERMISSION_GRANTED ) {
                        Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                        requestPermissions(permissionsArray, 0);
                    }
                } else if ( checkSelfPermission( PermissionsHolder.permissions[0] ) != PackageManager.PERMISSION_GRANTED
                          || checkSelfPermission( PermissionsHolder.permissions[3] ) != PackageManager.PERMISSION_GRANTED ) {
                    Toast.makeText(this, "Permission must be required for this app", Toast.LENGTH_SHORT).show();
                    requestPermissions(PermissionsHolder.permissions, 0);
                }
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
