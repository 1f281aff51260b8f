/*
 * Tests three cart rules directly, without the cart screen. The first test ages the cart's last
 * update by reflection and shows that a new home-screen session deletes it. The second gives the
 * first site a closing status and expects CheckoutBlockingButler to report EMERGENCY_CLOSE. The
 * third validates items against a different order mode and expects the item not offered there to
 * be dropped and named in the error text.
 */
package com.norsarel.ao.core.ui.menu.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.butler.impl.CreateCartElementsButler;
import com.norsarel.ao.core.model.cart.Cart;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.menu.CheckoutBlockReason;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.home.HomeActivity;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

import app.checkout.CartMenuTasker;
import stubserver.StubServer;
import validation.CartValidator;

/** The cart's validity rules: expiry on a new session, the checkout block, items rebuilt for another mode. */
@RunWith(AppTestRunner.class)
public class CartValidityTest {

    @Test
    public void aCartUntouchedForTwelveHoursIsDeletedWhenANewSessionStarts() throws Exception {
        // The cart is read through the same butler after each home screen is built.
        ICartButler cart = MenuCartAccess.setUp().cartButler;
        // The first home screen only confirms that a fresh cart survives a session start.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNotNull(cart.getCart());

        Field lastUpdate = Cart.class.getDeclaredField("lastUpdateMillis");
        lastUpdate.setAccessible(true);
        // The cart's last update is set 13 hours back, past the twelve-hour limit, without going
        // through any setter.
        lastUpdate.setLong(cart.getCart(), System.currentTimeMillis() - 13 * 3600000L);
        // A second home screen starts a new session, which is when the expiry is checked.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertNull(cart.getCart());
    }

    @Test
    public void aSiteClosedByItsStatusBlocksCheckout() throws Exception {
        JsonObject data = JsonParser.parseString(LocalServer.data()).getAsJsonObject();
        // The status is added to the first site of the data before the server starts, so the app
        // reads the edited copy.
        data.getAsJsonArray("sites").get(0).getAsJsonObject().addProperty("status", 1);
        StubServer server = LocalServer.startWith(data.toString());
        try {
            MenuCartAccess.setUp(server.baseUrl());
            // CheckoutBlockingButler reads the site loaded by setUp and names the reason.
            assertEquals(CheckoutBlockReason.EMERGENCY_CLOSE, new CheckoutBlockingButler().isCheckoutBlocked());
        } finally {
            server.stop();
        }
    }

    @Test
    public void itemsNotOfferedInTheNewOrderModeAreDroppedAndNamed() throws Exception {
        CartMenuTasker tasker = MenuCartAccess.setUp();
        CreateCartElementsButler create = new CreateCartElementsButler();
        // Items 100 and 104 are each made with quantity 1.
        List<CartItem> items = List.of(create.createCartItem(100, 1), create.createCartItem(104, 1));
        // A one-slot array lets the callback lambda hand back its result.
        CartValidator.ValidationResult[] result = new CartValidator.ValidationResult[1];
        // Iced Tea (104) is offered for modes 1 and 4 only
        new CartValidator().validateCart(items, 2, tasker.menuButler.getFullMenu(), r -> result[0] = r);
        // validateCart answers through its callback, so the test waits up to 10 seconds for it.
        assertTrue(LocalServer.idleUntil(() -> result[0] != null, 10000));
        // One of the two items is kept, and the error text carries the dropped item's name.
        assertEquals(1, result[0].getValidItems().size());
        assertTrue(result[0].getErrorText(), result[0].getErrorText().contains("Iced Tea"));
    }
}
