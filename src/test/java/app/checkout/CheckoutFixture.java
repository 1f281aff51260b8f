/*
 * Static helpers shared by the checkout tests. The usual order is launch, then cart, then add or
 * guest. launch points the application at a stub server and runs the signed-in launch. cart loads
 * site 1 and its menu, installs a new Cart and adds one line; add appends lines, guest stores a
 * guest customer, and answer turns an asynchronous API call into a returned value. Every helper
 * reaches cart and order state through a new CheckoutTasker, relying on its injected butlers being
 * the app's shared ones.
 */
package app.checkout;

import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import apicallback.EngageApiCallback;
import app.util.SiteEligibility;
import engageapi.EngageApiDirector;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.LinkedHashMap;

import kotlin.Unit;

/** A launched app (company settings loaded) with a pickup cart at site 1, as the menu leaves it. */
final class CheckoutFixture {
    private CheckoutFixture() {
    }

    static EngageApplication launch() {
        return launch(LocalServer.get().baseUrl());
    }

    static EngageApplication launch(String baseUrl) {
        EngageApplication app = ApplicationProvider.getApplicationContext();
        LocalServer.pointAppAt(app, baseUrl);
        SignedIn.launch(app);
        return app;
    }

    /**
     * Site 1, menu 1, pickup in 45 minutes, with quantity x menu item (its default sales item); the
     * menu loaded into the app's menu data by CartMenuTasker, as order setup and the menu screen do.
     */
    static NoloMenuLists cart(int menuItemId, int quantity) {
        // Order mode 1 unless a caller passes another mode.
        return cart(menuItemId, quantity, 1);
    }

    static NoloMenuLists cart(int menuItemId, int quantity, int orderMode) {
        NoloSiteResult site = answer(cb -> EngageApiDirector.getInstance().n().c(1, cb));
        // kept in the site's time, as order setup keeps a cart's promise (TimeSelectionNavigator)
        long now = System.currentTimeMillis();
        // The 45 minutes are shifted into the site's time. If getMinutesToSiteTime returns 60,
        // promise = now + (45 + 60) × 60000 = now + 6,300,000 ms. The 60000L keeps the product in
        // long arithmetic.
        long promise = now + (45 + SiteEligibility.getMinutesToSiteTime(site.getSite().getTimeOffsetMinutes(), now)) * 60000L;
        NoloMenuLists[] menu = new NoloMenuLists[1];
        // The failure callback just returns Unit, so a failed menu load leaves menu[0] null and
        // the wait below fails after 10 s.
        new CartMenuTasker().loadMenuData(site.getSite(), 1, promise, orderMode, (lists, combos, siteId, time) -> {
            menu[0] = (NoloMenuLists) lists;
            return Unit.INSTANCE;
        }, notification -> Unit.INSTANCE);
        assertTrue(LocalServer.idleUntil(() -> menu[0] != null, 10000));
        ICartButler cartButler = app().getCartButler();
        // The new Cart replaces any earlier cart and is set only after the menu has loaded, since
        // add reads that menu.
        cartButler.setCart(new Cart(site, 1, promise, orderMode));
        add(menu[0], menuItemId, quantity);
        return menu[0];
    }

    /** Adds quantity x menu item (its default sales item) to the cart, as the item page does. */
    static void add(NoloMenuLists menu, int menuItemId, int quantity) {
        // findFirst().get() throws NoSuchElementException if menuItemId is not in the menu.
        NoloMenuItem item = menu.getMenuItems().stream().filter(m -> m.getId() == menuItemId).findFirst().get();
        // Sales items are keyed by id in menu order; if an id repeats, the later item overwrites
        // the earlier one.
        LinkedHashMap<Integer, NoloSalesItem> sales = new LinkedHashMap<>();
        for (NoloSalesItem salesItem : menu.getSalesItems()) {
            sales.put(salesItem.getSalesItemId(), salesItem);
        }
        app().getCartButler().addItemToCart(new CartALaCarteItem(item, sales, item.getDefaultItemId(), new LinkedHashMap<>(), quantity), false);
    }

    /** The app's own butlers, as injected. */
    static CheckoutTasker app() {
        // A new CheckoutTasker is built on every call.
        return new CheckoutTasker();
    }

    static void guest() {
        // The voice phone is stored as ten bare digits.
        Customer guest = new Customer(new NoloCustomer());
        guest.setFirstName("Gina");
        guest.setLastName("Guest");
        guest.setEmail("gina@example.com");
        guest.setVoicePhone("5125550199");
        app().getCartButler().setGuestCustomer(guest);
    }

    @SuppressWarnings("unchecked")
    static <T> T answer(java.util.function.Consumer<EngageApiCallback<T>> request) {
        Object[] data = new Object[1];
        boolean[] done = new boolean[1];
        request.accept(new EngageApiCallback<T>() {
            @Override
            public void onSuccess(int statusCode, T value) {
                data[0] = value;
                done[0] = true;
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String message) {
                done[0] = true;
                return true;
            }

            @Override
            public void onNewAccessTokenFailure() {
                done[0] = true;
            }

            @Override
            public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
            }
        });
        // If no callback fires within 10 s, the assertion fails.
        assertTrue(LocalServer.idleUntil(() -> done[0], 10000));
        return (T) data[0];
    }

    /** Every text the view shows, depth first. */
    static java.util.List<String> texts(android.view.View view) {
        java.util.List<String> out = new java.util.ArrayList<>();
        // getVisibility reads only this view's own flag, so text inside a hidden parent is still
        // collected; button labels count too, since buttons are TextViews.
        if (view instanceof android.widget.TextView && view.getVisibility() == android.view.View.VISIBLE) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
