package app.nav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.Drawer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.webview.DynamicUrlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.fragment.DynamicUrlFragment;
import app.navigation.NavigationTarget;
import app.sitesearch.main.SiteSearchMainFragment;
import app.ui.account.LoginLandingFragment;
import home.HomeFragment;
import stubserver.StubServer;

/**
 * Targets sent from real screens open the activity and fragment NavigationMapper names: start-up's
 * LAUNCH_FINISHED opens home with HomeFragment; the drawer lists its entries, and one with params (a configured dynamic
 * URL) opens the dynamic URL page, whose fragment receives the params' bundle; the drawer's entries
 * work on every page that shows it.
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
            BaseActivity home = Drawer.show(SignedIn.launch(app));
            assertTrue(home.getSupportFragmentManager().findFragmentByTag("HomeFragment") instanceof HomeFragment);
            // signed out: home, the store finder, the account, then the configured dynamic URL,
            // named by the string dynamicUrlName<key>; this company names none, so it shows its key
            String listed = Drawer.listed(home);
            assertTrue(listed, listed.startsWith("Home\nFind a store\nAccount\n0\n"));

            Intent dynamic = Drawer.tap(home, NavigationTarget.ROOT_DYNAMIC_URL_SELECTED);
            assertEquals(DynamicUrlActivity.class.getName(), dynamic.getComponent().getClassName());
            DynamicUrlActivity page = (DynamicUrlActivity) Drawer.show(dynamic);
            Fragment fragment = page.getSupportFragmentManager().findFragmentById(page.getFragmentContainer());
            assertTrue(fragment instanceof DynamicUrlFragment);
            DynamicUrl url = new Gson().fromJson(fragment.getArguments().getString("link_dynamic_queries"), DynamicUrl.class);
            assertEquals("http://127.0.0.1/promo-zero", url.getUrl());
        } finally {
            server.stop();
        }
    }

    /**
     * Signed out, the drawer's account entry opens the login landing, which marks that entry; from
     * there the store finder, whose page has no toolbar, and from the store finder home again.
     */
    @Test
    public void theAccountEntryOpensTheLoginLandingAndTheStoreFinderGoesHome() {
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        BaseActivity home = Drawer.show(SignedIn.launch(app));

        BaseActivity account = Drawer.show(Drawer.tap(home, NavigationTarget.ROOT_ACCOUNT_SELECTED));
        assertTrue(page(account) instanceof LoginLandingFragment);
        assertTrue(Drawer.marks(account, NavigationTarget.ROOT_ACCOUNT_SELECTED));

        BaseActivity finder = Drawer.show(Drawer.tap(account, NavigationTarget.ROOT_SITE_SEARCH_SELECTED));
        assertTrue(page(finder) instanceof SiteSearchMainFragment);
        assertNull(finder.findViewById(R.id.toolbar));
        Intent back = Drawer.tap(finder, NavigationTarget.ROOT_HOME_SELECTED);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
    }

    private static Fragment page(BaseActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(activity.getFragmentContainer());
    }
}
