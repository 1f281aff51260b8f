/*
 * Tests the menu screen against the local server: browsing, required choices, combos and upsell.
 * Each test first calls MenuCartAccess.setUp, which loads site 1 and menu 1 and sets a cart, and
 * then opens MenuActivity. It moves through the screen by clicking visible text as a user would.
 * It checks both the texts shown and the state of the cart butler held in MenuCartAccess.tasker.
 * The required-choice test runs on its own server whose Cheese group needs a choice, and stops
 * that server in finally.
 */
package com.norsarel.ao.core.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** Browse, customise and upsell: the menu screen against the server replacement. */
@RunWith(AppTestRunner.class)
public class MenuBrowseTest {

    @Test
    public void menuListsCategoriesThenItemsWithPrices() {
        MenuCartAccess.setUp();
        MenuActivity menu = MenuCartAccess.openMenu();
        View screen = menu.getWindow().getDecorView();
        // The four categories of menu 1 must be shown before any is opened.
        assertTrue(MenuCartAccess.texts(screen).containsAll(List.of("Burgers", "Sides", "Drinks", "Combos")));

        MenuCartAccess.click(screen, "Burgers");
        List<String> texts = MenuCartAccess.texts(screen);
        // Each item's price line must match the rendered text exactly, including "Cal kcal".
        assertTrue(texts.toString(), texts.containsAll(List.of("Classic Burger", "$6.49 | 650 Cal kcal", "Veggie Burger", "$6.99 | 540 Cal kcal")));
    }

    @Test
    public void requiredGroupBlocksAddUntilChosenThenCartHoldsThePriceWithModifiers() throws Exception {
        StubServer server = LocalServer.startWith(MenuCartAccess.cheeseRequired());
        try {
            MenuCartAccess.setUp(server.baseUrl());
            MenuActivity menu = MenuCartAccess.openMenu();
            View screen = menu.getWindow().getDecorView();
            MenuCartAccess.click(screen, "Burgers");
            MenuCartAccess.click(screen, "Classic Burger");
            // Adding before the required Cheese group is chosen must bring up a pop-up whose only
            // texts are the required-selection message and OK, and the cart must stay empty.
            MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));
            assertEquals(List.of(menu.getString(R.string.selectionRequiredError), "OK"),
                    MenuCartAccess.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
            assertEquals(0, MenuCartAccess.tasker.cartButler.getCartSize());
            // Dismissing the pop-up lets the clicks below reach the item screen.
            ShadowDialog.getLatestDialog().dismiss();

            MenuCartAccess.click(screen, "Add Cheese");
            MenuCartAccess.click(screen, "Cheddar");
            MenuCartAccess.click(screen, menu.getString(R.string.continueButtonText));
            // $7.29 is the burger's $6.49 plus the cheddar's price: 7.29 − 6.49 = 0.80.
            assertTrue(MenuCartAccess.texts(screen).contains("$7.29"));
            MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));

            // back on the items, the cart button counts the burger; the cart holds it with its cheese
            assertTrue(MenuCartAccess.texts(screen).containsAll(List.of("Classic Burger", "View cart", "1")));
            List<CartItem> items = MenuCartAccess.tasker.cartButler.getCartItems();
            assertEquals(1, items.size());
            // compareTo ignores the scale, so 7.29 and 7.290 count as equal where
            // BigDecimal.equals would not.
            assertEquals(0, new java.math.BigDecimal("7.29").compareTo(MenuCartAccess.tasker.cartButler.getCart().getSubtotal().getValue()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void comboIsBuiltFromItsComponentsAndAdded() {
        MenuCartAccess.setUp();
        MenuActivity menu = MenuCartAccess.openMenu();
        View screen = menu.getWindow().getDecorView();
        MenuCartAccess.click(screen, "Combos");
        MenuCartAccess.click(screen, "Classic Burger Combo");
        // The combo starts at $9.49, with each component on its "Regular" default.
        assertTrue(MenuCartAccess.texts(screen).containsAll(List.of("$9.49", "Burger\nRegular", "Side\nRegular", "Drink\nRegular")));
        MenuCartAccess.click(screen, "Drink");
        // the drink's choices: soda regular, soda large, iced tea (30 cents more)
        ((android.view.ViewGroup) menu.findViewById(R.id.customization_choices)).getChildAt(2).performClick();
        MenuCartAccess.click(screen, menu.getString(R.string.continueButtonText));
        MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));
        List<CartItem> items = MenuCartAccess.tasker.cartButler.getCartItems();
        assertEquals(1, items.size());
        assertTrue(items.get(0).isCombo());
        // the combo's price with the iced tea's 30 cents, its drink the iced tea
        assertEquals(0, new java.math.BigDecimal("9.79").compareTo(MenuCartAccess.tasker.cartButler.getCart().getSubtotal().getValue()));
        // Component 2 is the drink, after burger and side; its selected item must be sales item
        // 206.
        assertEquals(206, ((CartComboItem) items.get(0)).getComponents().get(2).getSelectedItemGroup().getSelectedItem().getSalesItemId());
    }

    @Test
    public void upsellOfferedAfterAddingIsAddedWithOneTap() {
        MenuCartAccess.setUp();
        MenuActivity menu = MenuCartAccess.openMenu();
        View screen = menu.getWindow().getDecorView();
        MenuCartAccess.click(screen, "Burgers");
        MenuCartAccess.click(screen, "Classic Burger");
        MenuCartAccess.click(screen, menu.getString(R.string.menu_item_add));

        // a burger (sales item 200) triggers fries and soda on the server
        MenuCartAccess.click(screen, "View cart");
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The upsell offers load from the server after the cart sheet opens, so the test waits
        // until "Fries" appears.
        assertTrue(LocalServer.idleUntil(() -> MenuCartAccess.find(sheet, "Fries") != null, 10000));
        assertTrue(MenuCartAccess.texts(sheet).containsAll(List.of("Fries", "Fountain Soda")));
        MenuCartAccess.click(sheet, "Fries");
        List<String> after = MenuCartAccess.texts(sheet);
        // $9.48 is the burger's 6.49 plus the fries: 9.48 − 6.49 = 2.99.
        assertTrue(after.toString(), after.containsAll(List.of("Fries", "Subtotal $9.48")));
        // Two cart entries, the burger and the added fries.
        assertEquals(2, MenuCartAccess.tasker.cartButler.getCartSize());
        assertEquals(0, new java.math.BigDecimal("9.48").compareTo(MenuCartAccess.tasker.cartButler.getCart().getSubtotal().getValue()));
    }
}
