package com.norsarel.ao.core.ui.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.impl.CartButler;
import com.norsarel.ao.core.control.butler.impl.OrderSetupButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.base.popup.ErrorNotificationManager;
import com.norsarel.ao.core.ui.base.popup.NotificationMessageDialogFragment;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.sites.SitesActivityTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.nav.FragmentSpec;
import stubserver.StubServer;

/**
 * Order links: an order-at-table link (a table's QR code) sets up dine-in at the link's site
 * and table and opens its menu, or lands on home with the link handler's message when the site
 * takes no dine-in; an add-item link without a table orders at the nearest site.
 */
@RunWith(AppTestRunner.class)
public class TableLinkTest {
    private final EngageApplication app = ApplicationProvider.getApplicationContext();
    private StubServer server;

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    private Intent next(Class<? extends android.app.Activity> type, Intent intent) {
        Robolectric.buildActivity(type, intent).setup();
        return LocalServer.nextStarted(app, 20000);
    }

    /** The link opened on the app pointed at the server, as the system opens it: the intent of the screen it lands on. */
    private Intent open(String baseUrl, String link) {
        LocalServer.pointAppAt(app, baseUrl);
        shadowOf(app).clearNextStartedActivities();
        Intent launch = next(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        return next(LaunchActivity.class, launch);
    }

    @Test
    public void aTableLinkOpensTheMenuForDineInAtTheLinkedSite() throws Exception {
        // site 2 and its menu take dine-in (order mode 16) here
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        data.getAsJsonArray("sites").get(1).getAsJsonObject().getAsJsonArray("supportedOrderModes").add(new JsonPrimitive(16));
        server = LocalServer.startWith(data.toString().replace("\"supportedOrderModes\":[1,2,4]", "\"supportedOrderModes\":[1,2,4,16]"));
        Intent target = open(server.baseUrl(), "https://orderahead.example/app/purchase?siteId=2&menuId=1&tableId=12");
        assertEquals(MenuActivity.class.getName(), target.getComponent().getClassName());
        assertEquals("MainMenuFragment", FragmentSpec.getFragmentTag(target.getExtras()));

        OrderSetupButler orderSetup = new OrderSetupButler();
        assertEquals(2, orderSetup.getDeepLinkSiteId());
        assertEquals("12", orderSetup.getTableId());
        assertEquals(16, orderSetup.getOrderMode());
        // the menu's header names the order's mode
        View menu = Robolectric.buildActivity(MenuActivity.class, target).setup().get().getWindow().getDecorView();
        assertTrue(LocalServer.idleUntil(() -> SitesActivityTest.texts(menu).contains("Dine in\n"), 5000));
    }

    @Test
    public void aTableLinkToASiteWithoutDineInLandsOnHomeWithTheMessage() {
        Intent target = open(LocalServer.get().baseUrl(), "https://orderahead.example/app/purchase?siteId=2&menuId=1&tableId=12");
        assertEquals(HomeActivity.class.getName(), target.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, target).setup().get();
        LocalServer.idleUntil(() -> false, 300);
        NotificationMessageDialogFragment popUp = (NotificationMessageDialogFragment) home.getSupportFragmentManager()
                .findFragmentByTag(ErrorNotificationManager.POP_UP_TAG);
        assertEquals("This location cannot take your order.", popUp.getMessage());
    }

    @Test
    public void anAddItemLinkWithoutATableAddsTheItemAtTheNearestSite() throws Exception {
        // location allowed, the device's last fix near Congress Ave (site 1); without Play
        // services the location lookup answers with that stored fix
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        SitesActivityTest.storeLastFix();

        // without a table the link's own site (3, Round Rock) is not used: the nearest site is
        Intent target = open(LocalServer.get().baseUrl(), "https://orderahead.example/app/purchase?siteId=3&menuId=1&itemId=100&action=1");
        assertEquals(MenuActivity.class.getName(), target.getComponent().getClassName());

        CartButler cart = new CartButler();
        assertEquals(1, cart.getCartSiteId());
        assertEquals(1, cart.getCartItems().size());
        assertEquals(Integer.valueOf(200), cart.getCartSalesItemIds().get(0));
    }
}
