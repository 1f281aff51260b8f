/*
 * Tests the cart sheet shown over the menu screen. Both tests first fill the cart by clicking
 * through the menu by visible text. One test then opens the sheet and changes rows through each
 * row's options popup. The other adds too little to reach the minimum subtotal and checks that
 * Checkout stays on screen. The private helpers open the sheet from its "View cart" button, find
 * option buttons in row order and fire popup choices, all through the shared MenuCartAccess setup.
 */
package com.norsarel.ao.core.ui.menu.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.menu.MenuActivity;
import com.norsarel.ao.core.ui.menu.MenuCartAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import stubserver.StubServer;

/** The cart sheet over the menu lists, removes and edits the items added from the menu; its Checkout keeps a blocked cart. */
@RunWith(AppTestRunner.class)
public class CartBottomSheetTest {

    @Test
    public void cartListsItemsThenDeleteAndEditUpdateTheSubtotal() {
        // setUp returns the tasker whose cartButler holds the cart that the menu clicks fill, so
        // the cart can be checked directly.
        ICartButler cart = MenuCartAccess.setUp().cartButler;
        MenuActivity menu = MenuCartAccess.openMenu();
        View screen = menu.getWindow().getDecorView();
        MenuCartAccess.click(screen, "Burgers");
        MenuCartAccess.click(screen, "Classic Burger");
        MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));
        MenuCartAccess.click(screen, "Veggie Burger");
        MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));
        // Each Add click puts one line in the cart, so two adds give a size of 2.
        assertEquals(2, cart.getCartSize());

        View sheet = openCart(menu);
        List<String> texts = MenuCartAccess.texts(sheet);
        // The first two texts of the sheet are skipped. Each row then gives name, unit price and
        // line price, which match at quantity 1. The subtotal is 6.49 + 6.99 = 13.48.
        assertEquals(List.of("Classic Burger", "$6.49", "$6.49", "Veggie Burger", "$6.99", "$6.99"), texts.subList(2, 8));
        assertTrue(texts.contains("Subtotal $13.48"));

        // delete the veggie burger: the subtotal is the classic burger's alone
        option(sheet, 1, R.id.cart_item_menu_delete);
        // The texts are read again because deleting a row rebuilds the sheet's content.
        texts = MenuCartAccess.texts(sheet);
        assertTrue(texts.contains("Subtotal $6.49"));
        assertTrue(!texts.contains("Veggie Burger"));

        // edit the classic burger: cheese and a second one
        option(sheet, 0, R.id.cart_item_menu_select);
        MenuCartAccess.click(screen, "Add Cheese");
        MenuCartAccess.click(screen, "Cheddar");
        MenuCartAccess.click(screen, menu.getString(R.string.continueButtonText));
        // The plus button on the item screen raises the quantity from 1 to 2 before Update is
        // pressed.
        menu.findViewById(R.id.menu_item_plus).performClick();
        MenuCartAccess.click(screen, menu.getString(R.string.menu_item_update));
        // the edited burger replaced the old one: cheddar, two of them at the price with cheese
        texts = MenuCartAccess.texts(openCart(menu));
        // With cheddar the unit price is 7.29, so the line is 2 × 7.29 = 14.58 and the only line
        // makes that the subtotal too.
        assertEquals(List.of("Classic Burger", "• Cheddar", "x2 @ $7.29", "$14.58"), texts.subList(2, 6));
        assertTrue(texts.contains("Subtotal $14.58"));
        // The cart still holds one line, so the update replaced the edited item and did not add a
        // new one.
        assertEquals(1, cart.getCartSize());
    }

    @Test
    public void aCartUnderTheMinimumStaysAtCheckoutWithTheMessage() throws Exception {
        // the company's minimum subtotal is 15; the cart holds one 6.49 burger
        StubServer server = LocalServer.startWith(LocalServer.data()
                .replace("\"MinOrderSubtotalAmount\": \"0\"", "\"MinOrderSubtotalAmount\": \"15\""));
        try {
            // The app is pointed at this test's own server, whose data carries the raised minimum.
            MenuCartAccess.setUp(server.baseUrl());
            MenuActivity menu = MenuCartAccess.openMenu();
            View screen = menu.getWindow().getDecorView();
            MenuCartAccess.click(screen, "Burgers");
            MenuCartAccess.click(screen, "Classic Burger");
            MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));
            View sheet = openCart(menu);
            // Earlier starts are cleared so that the null check below sees only what Checkout
            // starts.
            shadowOf(menu.getApplication()).clearNextStartedActivities();
            ((ButtonBlock) sheet.findViewById(R.id.cartCheckoutButton)).clickRightButton();
            // Lets the work posted by the click run before anything is checked.
            MenuCartAccess.idle();

            // No screen starts, and the latest dialog shows the blocked-checkout message.
            assertNull(shadowOf(menu.getApplication()).getNextStartedActivity());
            assertTrue(MenuCartAccess.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                    .contains(menu.getString(R.string.checkout_blocked)));
        } finally {
            // The server started for this test is stopped even when an assertion fails.
            server.stop();
        }
    }

    /**
     * Clicks "View cart" and returns the root view of the newest dialog, which must be showing.
     */
    private static View openCart(MenuActivity menu) {
        MenuCartAccess.click(menu.getWindow().getDecorView(), "View cart");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Opens the options popup of the given row and fires the menu choice with the given id.
     */
    private static void option(View sheet, int row, int id) {
        List<View> buttons = new java.util.ArrayList<>();
        // Only shown option buttons are collected, in depth-first order, so the index follows the
        // row order on screen.
        collect(sheet, buttons);
        buttons.get(row).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called with the item found by id, since Robolectric does not
        // show the popup for clicking.
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        MenuCartAccess.idle();
    }

    /**
     * Walks the whole view tree depth first and appends each shown view with the cart_item_options
     * id.
     */
    private static void collect(View view, List<View> out) {
        if (view.getId() == R.id.cart_item_options && view.isShown()) {
            out.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
