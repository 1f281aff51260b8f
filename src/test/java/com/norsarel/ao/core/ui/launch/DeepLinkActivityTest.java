/*
 * Tests two kinds of app opening. A link intent goes to DeepLinkActivity, which must forward to
 * LaunchActivity with the link's URI unchanged; LaunchActivity then routes by the link's path. The
 * launcher intent with a "shortcut" extra is routed by LaunchActivity alone. The next helper
 * builds an activity and returns the next intent it starts, so calls chain one screen after
 * another.
 */
package com.norsarel.ao.core.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.sites.SitesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.nav.FragmentSpec;

/** Opening the app from a link (DeepLinkActivity, then the launch flow) or the "Find stores" shortcut. */
@RunWith(AppTestRunner.class)
public class DeepLinkActivityTest {
    private final EngageApplication app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        // Clears Robolectric's record of started activities, so next() cannot pick up an intent
        // left over from another test.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Starts the activity and returns the intent it starts next. */
    private Intent next(Class<? extends android.app.Activity> type, Intent intent) {
        Robolectric.buildActivity(type, intent).setup();
        // The limit is generous because the launch flow calls the server before it routes.
        return LocalServer.nextStarted(app, 20000);
    }

    private Intent launchFromLink(String path) {
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://orderahead.example" + path));
        Intent launch = next(DeepLinkActivity.class, view);
        assertEquals(LaunchActivity.class.getName(), launch.getComponent().getClassName());
        // The link's data must arrive at LaunchActivity intact, because the routing there depends
        // on its path.
        assertEquals(view.getData(), launch.getData());
        return next(LaunchActivity.class, launch);
    }

    @Test
    public void aSitesLinkOpensTheStoreFinder() {
        Intent target = launchFromLink("/app/sites");
        assertEquals(SitesActivity.class.getName(), target.getComponent().getClassName());
        // The fragment tag in the extras picks the store-search fragment inside SitesActivity.
        assertEquals("SiteSearchMainFragment", FragmentSpec.getFragmentTag(target.getExtras()));
    }

    @Test
    public void anUnknownLinkLandsOnHome() {
        // A path the app does not recognise falls back to HomeActivity.
        assertEquals(HomeActivity.class.getName(), launchFromLink("/app/nowhere").getComponent().getClassName());
    }

    @Test
    public void theFindStoresShortcutOpensTheStoreFinder() {
        // Builds the same intent the home-screen launcher would send, plus the "shortcut" extra
        // naming the store finder.
        Intent shortcut = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("shortcut", "find_stores");
        assertEquals(SitesActivity.class.getName(), next(LaunchActivity.class, shortcut).getComponent().getClassName());
    }
}
