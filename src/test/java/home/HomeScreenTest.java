package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.norsarel.ao.core.ui.sites.SitesActivityTest.storeLastFix;
import static com.norsarel.ao.core.ui.sites.SitesActivityTest.texts;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.impl.CartButler;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.link.DynamicUrl;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.ordersetup.OrderSetupActivity;
import com.norsarel.ao.core.ui.webview.DynamicUrlActivity;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.LinkedHashMap;

import stubserver.StubServer;

/**
 * Home as the app opens it after start-up: its site card (the nearest site and its order modes,
 * or without location permission the ask for it, explained first on the priming page, refused or
 * granted through home's own location request), the cart card of a cart in progress, which
 * clears the cart, and the company's promotion card.
 */
@RunWith(AppTestRunner.class)
public class HomeScreenTest {

    private final EngageApplication app = ApplicationProvider.getApplicationContext();
    private static final Gson GSON = new Gson();

    @Test
    public void withoutLocationPermissionTheSiteCardAsksForIt() throws Exception {
        storeLastFix();
        ActivityController<HomeActivity> controller = startHome();
        HomeActivity home = controller.get();
        View card = home.findViewById(R.id.home_cards);
        assertEquals(View.VISIBLE, card.findViewById(R.id.siteCardEmptyLayout).getVisibility());
        assertEquals(app.getString(R.string.siteCardButtonText),
                ((TextView) card.findViewById(R.id.siteCardButton)).getText().toString());

        // its button first explains what the permission is for
        card.findViewById(R.id.siteCardButton).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog priming = ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("frag_permission_priming_dialog")).getDialog();
        assertEquals("Allow location", ((TextView) priming.findViewById(R.id.tutorial_caption)).getText().toString());

        // its button asks the system through home (the request home's activity makes); refused,
        // the card explains where location is turned on and stays as it was
        priming.findViewById(R.id.permission_skip).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest refused = answerLocationRequest(home, null, PackageManager.PERMISSION_DENIED);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.location_permission_required),
                ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(View.VISIBLE, card.findViewById(R.id.siteCardEmptyLayout).getVisibility());

        // asked again (no priming page the second time) and granted: back on home, the card shows
        // the nearest site of the device's last fix
        card.findViewById(R.id.siteCardButton).performClick();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        answerLocationRequest(home, refused, PackageManager.PERMISSION_GRANTED);
        controller.pause().resume();
        View cards = home.findViewById(R.id.home_cards);
        assertTrue(LocalServer.idleUntil(() -> texts(cards).contains("Norsarel Congress Ave"), 10000));
        assertEquals(View.GONE, cards.findViewById(R.id.siteCardEmptyLayout).getVisibility());
        // the grant and the resume each load the nearest site: the later answer lands in this test, not the next
        LocalServer.idleUntil(() -> false, 500);
    }

    /** The system's answer to a new location request of the activity (fine and coarse), after the one answered before. */
    private static ShadowActivity.PermissionsRequest answerLocationRequest(HomeActivity home,
            ShadowActivity.PermissionsRequest answered, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertTrue(request != null && request != answered
                && Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return request;
    }

    @Test
    public void withLocationTheSiteCardShowsTheNearestSiteAndItsOrderModesStartOrderSetup() throws Exception {
        // location allowed and the device's last fix stored
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        storeLastFix();

        View card = startHome().get().findViewById(R.id.home_cards);
        assertTrue(LocalServer.idleUntil(() -> texts(card).contains("Norsarel Congress Ave"), 10000));
        assertEquals(View.GONE, card.findViewById(R.id.siteCardEmptyLayout).getVisibility());
        // open all day at the site (the tests' data)
        assertTrue(texts(card).contains("Open 24 hours"));
        // its modes 1, 4 and 2: pickup, drive-thru, delivery; no dine-in button
        assertTrue(texts(card).contains("Pickup\nDrive-thru\nDelivery"));
        assertEquals(View.GONE, card.findViewById(R.id.order_mode_button_dine_in).getVisibility());

        // Delivery (the widget's mode-2 button, under the curbside id) goes on to order setup's delivery address step
        shadowOf(app).clearNextStartedActivities();
        card.findViewById(R.id.order_mode_button_curbside).performClick();
        Intent next = LocalServer.nextStarted(app, 15000);
        OrderSetupActivity setup = Robolectric.buildActivity(OrderSetupActivity.class, next).setup().get();
        assertEquals("DeliveryAddressSelectionFragment", setup.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getTag());

        card.findViewById(R.id.order_mode_button_pickup).performClick();
        next = LocalServer.nextStarted(app, 15000);
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        CartButler cart = new CartButler();
        assertEquals(1, cart.getCartSiteId());
        assertEquals(1, cart.getOrderMode());
    }

    @Test
    public void theCartCardShowsTheCartInProgressAndClearEmptiesIt() {
        ActivityController<HomeActivity> controller = startHome();
        HomeFragment page = (HomeFragment) controller.get().getSupportFragmentManager().findFragmentByTag("HomeFragment");
        NoloSiteResult site = GSON.fromJson("{\"site\":{\"id\":1,\"name\":\"Norsarel Congress Ave\"}}", NoloSiteResult.class);
        Cart cart = new Cart(site, 1, System.currentTimeMillis() + 3600000, 1);
        LinkedHashMap<Integer, NoloSalesItem> sales = new LinkedHashMap<>();
        sales.put(7, GSON.fromJson("{\"salesItemId\":7,\"name\":\"Burger\",\"price\":5.5}", NoloSalesItem.class));
        cart.addItem(new CartALaCarteItem(GSON.fromJson("{\"id\":5,\"name\":\"Burger\"}", NoloMenuItem.class),
                sales, 7, new LinkedHashMap<>(), 1));
        page.cartButler.setCart(cart);
        controller.pause().resume(); // back on home with the cart made on the menu screens
        LocalServer.idleUntil(() -> false, 300);

        View cards = controller.get().findViewById(R.id.home_cards);
        assertEquals("Your cart at Norsarel Congress Ave",
                ((TextView) cards.findViewById(R.id.quick_order_summary)).getText().toString());
        cards.findViewById(R.id.quick_order_clear_button).performClick();
        LocalServer.idleUntil(() -> false, 300);

        assertFalse(page.cartButler.hasValidCart(true));
        assertTrue(cards.findViewById(R.id.quick_order_summary) == null);
        // home no longer offers the cleared cart
        assertEquals(View.GONE, controller.get().findViewById(R.id.home_site).getVisibility());
        assertEquals("Start an order", ((TextView) controller.get().findViewById(R.id.home_start_order)).getText().toString());
    }

    @Test
    public void withPromotionsOnThePromotionCardOpensItsPage() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        JsonObject settings = data.getAsJsonObject("company").getAsJsonObject("settings");
        settings.addProperty("MobileCustomUrls", "http://127.0.0.1/promo-zero");
        settings.addProperty("MobileDynamicUrlPromotionCardEnabled", true);
        StubServer server = LocalServer.startWith(data.toString());
        try {
            View cards = startHome(server.baseUrl()).get().findViewById(R.id.home_cards);
            assertTrue(LocalServer.idleUntil(() -> cards.findViewById(R.id.dynamicUrlDescription) != null, 15000));

            shadowOf(app).clearNextStartedActivities();
            ((View) cards.findViewById(R.id.dynamicUrlDescription).getParent()).performClick();
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(DynamicUrlActivity.class.getName(), next.getComponent().getClassName());
            DynamicUrl url = GSON.fromJson(next.getStringExtra("link_dynamic_queries"), DynamicUrl.class);
            assertEquals("http://127.0.0.1/promo-zero", url.getUrl());
        } finally {
            server.stop();
        }
    }

    private ActivityController<HomeActivity> startHome() {
        return startHome(LocalServer.get().baseUrl());
    }

    private ActivityController<HomeActivity> startHome(String baseUrl) {
        LocalServer.pointAppAt(app, baseUrl);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, SignedIn.launch(app)).setup();
        LocalServer.idleUntil(() -> false, 500);
        return home;
    }
}
