/*
 * Declares the menu formatting contract as a set of independent lookups. Most methods take a menu
 * or cart model and return ready-made display text, and two return Android spannables so the
 * caller gets styled text. No method needs another to be called first.
 */
package com.norsarel.ao.core.control.formatter;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;

import java.util.List;

/**
 * Formats menu items, combos and cart items for display: names, prices, modifiers and calories.
 */
public interface IMenuFormatter {

    String generateMenuTutorialString(int level, boolean allowMultipleOrders);

    String getCartItemDisplayName(CartItem cartItem, boolean includeQuantity);

    String getCartModifierBulletList(CartItem cartItem);

    /**
     * Takes the same includePrice and includeNested flags as getCommaSeparatedModifierSelections,
     * which takes a whole list of groups instead of a single one.
     */
    String getCartModifierGroupCommaSeparatedSelections(CartModifierGroup cartModifierGroup, boolean includePrice, boolean includeNested);

    SpannableStringBuilder getCartModifierPriceListingWithFreeCount(CartModifierGroup cartModifierGroup, CartModifier cartModifier);

    String getCommaSeparatedModifierSelections(List<CartModifierGroup> cartModifierGroupList, boolean includePrice, boolean includeNested);

    String getComponentInlineError(CartComboComponent cartComboComponent);

    /**
     * This and getSubmenuImagePrefix take no argument, so each prefix is the same for every item
     * it is used with.
     */
    String getMenuItemImagePrefix();

    String getMenuItemPrice(NoloMenuItem menuItem);

    String getModifierGroupSelectionCount(CartModifierGroup cartModifierGroup);

    String getModifierInlineError(CartModifierGroup cartModifierGroup);

    String getSalesItemDisplayName(NoloSalesItem salesItem, boolean hasGroupDetailName);

    /**
     * Returns a SpannableString rather than plain text, with the color passed in as an Android
     * color int.
     */
    SpannableString getSalesItemPriceListingForBulletList(CartItem cartItem, int color);

    String getSubmenuImagePrefix();
}

