/*
 * Tests how an order is started from the store finder through to the menu screen, each step built
 * from the intent the app starts. finderRow opens the finder and returns a site's row. follow
 * waits for the next started intent and builds that activity. The delivery tests go through
 * deliveryAddressStep and continueWithHome, which start a server with edited data and sign in, or
 * use a guest. Each test checks which fragment is shown by its tag and what the cart holds, such
 * as site, order mode, menu, promise time and delivery address. A test that needs its own data
 * starts its own server, and tearDown stops it.
 */
package com.norsarel.ao.core.ui.ordersetup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.impl.CartButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.PhoneGeocoder;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.sites.SitesActivity;
import com.norsarel.ao.core.ui.sites.SitesActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import stubserver.StubServer;

import menu.MainMenuFragment;

/** Starting an order as the app's screens start it, against the server replacement. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "w480dp-h4000dp")
public class OrderSetupActivityTest {
    /**
     * The test application; it is pointed at a server and its started activities are inspected.
     */
    private EngageApplication app;
    /**
     * Set by each finderRow call; the details test finds its order button in it.
     */
    private SitesActivity sites;
    /**
     * Set only by tests that start a server with edited data, and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Each test begins against the shared local server; some later switch to their own.
        LocalServer.pointAppAt(app, LocalServer.get().baseUrl());
        // Called before any store finder is built, since finderRow builds one.
        SitesActivityTest.storeLastFix();
    }

    @After
    public void tearDown() {
        // The shared server is not stopped here, only a server a test started itself.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void pickupAtAChosenSiteLandsOnTheMenu() throws Exception {
        View row = finderRow("Norsarel Congress Ave");
        row.findViewById(R.id.order_mode_button_pickup).performClick();

        // Pickup at a site needs no further choice, so the next screen is the menu.
        FragmentActivity menu = follow();
        assertEquals(MenuActivity.class, menu.getClass());
        assertTrue(menu.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof MainMenuFragment);
        CartButler cart = new CartButler();
        // Site 1, order mode 1 (pickup) and menu 1 are what the cart holds after the click.
        assertEquals(1, cart.getCartSiteId());
        assertEquals(1, cart.getOrderMode());
        assertEquals(1, cart.getCartMenuId());
        // the first time the server offers: from now on
        assertTrue(cart.getCartPromiseTimeMillis() > System.currentTimeMillis() - 60000);
    }

    @Test
    public void orderFromDetailsAsksTheModeFirst() throws Exception {
        View row = finderRow("Norsarel Congress Ave");
        // The banner image opens the site details, where the order button is.
        row.findViewById(R.id.bannerImage).performClick();
        View[] order = new View[1];
        // The button is assigned inside the lambda so the view found by the wait can be clicked
        // after it.
        assertTrue(LocalServer.idleUntil(() -> (order[0] = sites.findViewById(R.id.site_details_order)) != null, 5000));
        order[0].performClick();

        FragmentActivity setup = follow();
        assertEquals(OrderSetupActivity.class, setup.getClass());
        assertEquals("OrderModeSelectionSetupFragment", setup.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        View pickup = setup.findViewById(R.id.order_mode_selection_widget).findViewById(R.id.order_mode_button_pickup);
        assertEquals(View.VISIBLE, pickup.getVisibility());
        // The start from the details screen has been followed, so it is cleared before the pickup
        // click starts the next one.
        shadowOf(app).clearNextStartedActivities();
        pickup.performClick();

        assertEquals(MenuActivity.class, follow().getClass());
        assertEquals(1, new CartButler().getOrderMode());
        assertEquals(1, new CartButler().getCartSiteId());
    }

    @Test
    public void timeScreenListsTheSiteTimes() throws Exception {
        // a company whose customers choose the order time
        server = LocalServer.startWith(LocalServer.data()
                .replace("\"MobileOrderingType\": \"0\"", "\"MobileOrderingType\": \"1\""));
        LocalServer.pointAppAt(app, server.baseUrl());
        finderRow("Norsarel Congress Ave").findViewById(R.id.order_mode_button_pickup).performClick();

        FragmentActivity time = follow();
        View page = time.findViewById(R.id.fragment_container);
        // the site's times, by day (from tomorrow once today's last time has passed)
        assertTrue(LocalServer.idleUntil(() -> page.findViewById(R.id.time_time_spinner) != null
                && ((Spinner) page.findViewById(R.id.time_time_spinner)).getCount() > 0, 5000));
        assertEquals("TimeFragment", time.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        ArrayList<View> found = new ArrayList<>();
        // The first view showing "Continue" is clicked to accept the selected time.
        page.findViewsWithText(found, "Continue", View.FIND_VIEWS_WITH_TEXT);
        shadowOf(app).clearNextStartedActivities();
        found.get(0).performClick();

        assertEquals(MenuActivity.class, follow().getClass());
        // The chosen time has to fall within the last minute or later.
        assertTrue(new CartButler().getCartPromiseTimeMillis() > System.currentTimeMillis() - 60000);
    }

    @Test
    public void siteWithTwoMenusAsksWhichOne() throws Exception {
        // the Congress Ave store also serves a second menu
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // The second menu is a deep copy of the first with id 2 and a new name, so the first menu
        // is left unchanged.
        JsonObject second = data.getAsJsonArray("menus").get(0).deepCopy().getAsJsonObject();
        second.getAsJsonObject("menu").addProperty("menuId", 2);
        second.getAsJsonObject("menu").addProperty("name", "Late Night");
        data.getAsJsonArray("menus").add(second);
        // Adding id 2 to the first site's menu ids makes that site offer both menus.
        data.getAsJsonArray("sites").get(0).getAsJsonObject().getAsJsonArray("menuIds").add(2);
        server = LocalServer.startWith(data.toString());
        LocalServer.pointAppAt(app, server.baseUrl());
        finderRow("Norsarel Congress Ave").findViewById(R.id.order_mode_button_pickup).performClick();

        FragmentActivity choice = follow();
        View page = choice.findViewById(R.id.fragment_container);
        // The choice list loads asynchronously; both menu names appear in it.
        assertTrue(LocalServer.idleUntil(() -> SitesActivityTest.texts(page).contains("Late Night"), 5000));
        assertEquals("MultipleMenuList", choice.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        assertTrue(SitesActivityTest.texts(page).contains("All Day"));
    }

    @Test
    public void deliveryToAnAddressInAZonePicksItsSite() throws Exception {
        // the saved Home address lies 0.5 km from the Congress Ave store, which delivers 8 km out
        FragmentActivity setup = deliveryAddressStep(data -> data, "alex@example.com");
        View page = setup.findViewById(R.id.fragment_container);
        continueWithHome(page);

        FragmentActivity menu = follow();
        assertEquals(MenuActivity.class, menu.getClass());
        CartButler cart = new CartButler();
        assertEquals(1, cart.getCartSiteId());
        // Order mode 2 is delivery, and the cart keeps the saved address.
        assertEquals(2, cart.getOrderMode());
        assertEquals("401 W 2nd St", cart.getDeliveryLocation().getStreetAddress());
    }

    @Test
    public void addressOutsideEveryZoneShowsTheMessage() throws Exception {
        // Home moved to San Marcos, 45 km from the stores that deliver (the San Marcos one does not)
        FragmentActivity setup = deliveryAddressStep(data -> data
                .replace("\"latitude\": 30.2649, \"longitude\": -97.7470", "\"latitude\": 29.8890, \"longitude\": -97.9380"), "alex@example.com");
        View page = setup.findViewById(R.id.fragment_container);
        // The message must be absent before Continue, so that it is shown to come from the zone
        // check.
        assertFalse(SitesActivityTest.texts(page).contains("No store delivers to this address."));
        continueWithHome(page);

        assertTrue(LocalServer.idleUntil(() -> SitesActivityTest.texts(page).contains("No store delivers to this address."), 10000));
        // No screen is started, and the address step stays on screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("DeliveryAddressSelectionFragment", setup.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
    }

    @Test
    public void zoneCheckThatFailsShowsTheError() throws Exception {
        // The location permission is granted before this flow starts.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity setup = deliveryAddressStep(data -> data, "alex@example.com");
        View page = setup.findViewById(R.id.fragment_container);
        // The server is stopped after the address step has loaded, so only the zone check that
        // follows fails.
        server.stop();
        continueWithHome(page);

        View content = setup.findViewById(android.R.id.content);
        assertTrue(LocalServer.idleUntil(() -> SitesActivityTest.texts(content).contains("We could not load locations."), 10000));
        // A failed check shows the load error, not the out-of-zone message.
        assertFalse(SitesActivityTest.texts(page).contains("No store delivers to this address."));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    @Config(shadows = PhoneGeocoder.class)
    public void typedAddressInAZoneLandsOnTheMenu() throws Exception {
        // a guest has no saved addresses: the address is typed, searched and the result picked
        FragmentActivity setup = deliveryAddressStep(data -> data, null);
        View page = setup.findViewById(R.id.fragment_container);
        ((EditText) page.findViewById(R.id.etAddressInput)).setText("500 E 7th St");
        ListView results = page.findViewById(R.id.address_search_results);
        // The typed text leads to a search; the wait ends once exactly one result is listed.
        assertTrue(LocalServer.idleUntil(() -> results.getAdapter() != null && results.getAdapter().getCount() == 1, 5000));
        // The row view is built from the adapter because the click listener is given a view.
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) page.findViewById(R.id.continue_button)).clickRightButton();

        assertEquals(MenuActivity.class, follow().getClass());
        CartButler cart = new CartButler();
        assertEquals(1, cart.getCartSiteId());
        assertEquals(2, cart.getOrderMode());
        assertEquals("500 E 7th St", cart.getDeliveryLocation().getStreetAddress());
    }

    /**
     * The customer (signed in: one saved address; null: a guest) picks delivery from the Congress Ave row of the
     * store finder, against a server whose data is edited first; its stores deliver all day.
     */
    private FragmentActivity deliveryAddressStep(java.util.function.UnaryOperator<String> edit, String email) throws Exception {
        // Every site's delivery hours are set to 00:00–23:59 so that delivery is open whenever the
        // test runs. The test's edit is applied after that.
        server = LocalServer.startWith(edit.apply(LocalServer.data()
                .replaceAll("\"deliveryStart\": \"[0-9:]+\", \"deliveryEnd\": \"[0-9:]+\"", "\"deliveryStart\": \"00:00\", \"deliveryEnd\": \"23:59\"")));
        // Signs in with the given email on this server, or as a guest when the email is null.
        SignedIn.start(server.baseUrl(), email, "Passw0rd1");
        // the widget's mode-2 (delivery) button carries the curbside id
        View delivery = finderRow("Norsarel Congress Ave").findViewById(R.id.order_mode_button_curbside);
        assertTrue(SitesActivityTest.texts(delivery).contains("Delivery"));
        delivery.performClick();

        // Delivery needs an address, so the setup screen must open on the address step.
        FragmentActivity setup = follow();
        assertEquals(OrderSetupActivity.class, setup.getClass());
        assertEquals("DeliveryAddressSelectionFragment", setup.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());
        return setup;
    }

    /** Picks the saved Home address and continues. */
    private void continueWithHome(View page) {
        ArrayList<View> found = new ArrayList<>();
        // The list fills asynchronously, so the search is repeated until the street text is found.
        assertTrue(LocalServer.idleUntil(() -> {
            page.findViewById(R.id.delivery_address_list).findViewsWithText(found, "401 W 2nd St", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        }, 5000));
        View row = found.get(0);
        // The matched text view is climbed until an ancestor with a click listener is reached,
        // which is the selectable address row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // Earlier starts are cleared so that only the one caused by Continue is followed or found
        // absent.
        shadowOf(app).clearNextStartedActivities();
        ((ButtonBlock) page.findViewById(R.id.continue_button)).clickRightButton();
    }

    /** The store finder's list row of the site, all rows loaded. */
    private View finderRow(String site) {
        // A new store finder is built on each call and stored in sites for later lookups.
        sites = Robolectric.buildActivity(SitesActivity.class).setup().get();
        View list = sites.findViewById(R.id.site_search_list_view);
        // The toggle shows the sites as a list; rows count as loaded once any pickup button
        // exists.
        sites.findViewById(R.id.site_search_toggle).performClick();
        assertTrue(LocalServer.idleUntil(() -> list.findViewById(R.id.order_mode_button_pickup) != null, 15000));
        // Clears starts made while the finder loaded, so follow sees the start caused by the row's
        // buttons.
        shadowOf(app).clearNextStartedActivities();
        ArrayList<View> found = new ArrayList<>();
        list.findViewsWithText(found, site, View.FIND_VIEWS_WITH_TEXT);
        View row = found.get(0);
        // The matched site name is climbed until its ancestor holds the mode buttons, which is the
        // whole row.
        while (row.findViewById(R.id.order_mode_button_pickup) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** The screen the app starts next, built from its intent. */
    private FragmentActivity follow() throws Exception {
        // Waits up to 15 seconds for the next start, then builds and sets up that activity with
        // the intent.
        Intent next = LocalServer.nextStarted(app, 15000);
        return (FragmentActivity) Robolectric.buildActivity(type(next), next).setup().get();
    }

    /**
     * Loads the activity class named in the intent's component, failing if it is not an Activity.
     */
    private static Class<? extends Activity> type(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }
}
