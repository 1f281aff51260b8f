package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.ListView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.launch.LaunchActivity;
import com.norsarel.ao.core.ui.webview.DynamicUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.fragment.DynamicUrlFragment;
import app.navigation.NavigationTarget;
import app.navigation.target.NavigationEntry;
import home.HomeFragment;
import stubserver.StubServer;

/**
 * Targets sent from real screens open the activity and fragment NavigationMapper names: start-up's
 * LAUNCH_FINISHED opens home with HomeFragment; the drawer lists its entries, and one with params (a configured dynamic
 * URL) opens the dynamic URL page, whose fragment receives the params' bundle.
 */
@RunWith(AppTestRunner.class)
public class NavigationTargetTest {

    private final EngageApplication app = ApplicationProvider.getApplicationContext();

    @Test
    public void launchOpensHomeAndTheDrawerOpensItsScreensWithTheirParams() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        data.getAsJsonObject("company").getAsJsonObject("settings").addProperty("MobileCustomUrls", "http://127.0.0.1/promo-zero");
        StubServer server = LocalServer.startWith(data.toString());
        try {
            LocalServer.pointAppAt(app, server.baseUrl());
            shadowOf(app).clearNextStartedActivities();
            Robolectric.buildActivity(LaunchActivity.class,
                    app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
            Intent[] next = new Intent[1];
            assertTrue(LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 20000));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next[0]).setup().get();
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof HomeFragment);

            Intent dynamic = tapDrawerEntry(home, NavigationTarget.ROOT_DYNAMIC_URL_SELECTED);
            assertEquals(DynamicUrlActivity.class.getName(), dynamic.getComponent().getClassName());
            DynamicUrlActivity page = Robolectric.buildActivity(DynamicUrlActivity.class, dynamic).setup().get();
            Fragment fragment = page.getSupportFragmentManager().findFragmentById(page.getFragmentContainer());
            assertTrue(fragment instanceof DynamicUrlFragment);
            DynamicUrl url = new Gson().fromJson(fragment.getArguments().getString("link_dynamic_queries"), DynamicUrl.class);
            assertEquals("http://127.0.0.1/promo-zero", url.getUrl());
        } finally {
            server.stop();
        }
    }

    /** Opens the drawer, checks its entries, taps the one of that target, lets the drawer close; returns the started screen. */
    private Intent tapDrawerEntry(BaseActivity activity, NavigationTarget target) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        drawer.openDrawer(Gravity.LEFT, false);
        LocalServer.idleUntil(() -> false, 200);
        ListView list = (ListView) activity.getSupportFragmentManager().findFragmentByTag("NavigationDrawer").getView();
        int position = -1;
        StringBuilder listed = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            NavigationEntry entry = (NavigationEntry) list.getAdapter().getItem(i);
            listed.append(entry.primaryText).append('\n');
            if (entry.initiator == target) {
                position = i;
            }
        }
        // signed out: home, the store finder, then the configured dynamic URL, named by the
        // string dynamicUrlName<key>; this company names none, so it shows its key
        assertTrue(listed.toString(), listed.toString().startsWith("Home\nFind a store\n0\n"));
        assertTrue(target + " listed", position >= 0);
        list.performItemClick(null, position, position);
        for (int frame = 0; frame < 100 && drawer.isDrawerOpen(Gravity.LEFT); frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the drawer slides shut
            drawer.computeScroll();
        }
        Intent[] next = new Intent[1];
        assertTrue(LocalServer.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 5000));
        return next[0];
    }
}
