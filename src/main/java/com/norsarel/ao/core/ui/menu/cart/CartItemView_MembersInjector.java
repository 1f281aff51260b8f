/*
 * Five static setters for CartItemView cover strings, the cart butler, colours, money formatting
 * and menu formatting; each copies the given reference into the view's field without a null check.
 * Each of the view's fields stays null until its matching setter runs.
 */
package com.norsarel.ao.core.ui.menu.cart;

import colors.ColorsManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

/**
 * Static setters for the injected fields of CartItemView.
 */
public final class CartItemView_MembersInjector {
    private CartItemView_MembersInjector() {
    }

    public static void injectStringsManager(CartItemView instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectCartButler(CartItemView instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectColorsManager(CartItemView instance, ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectMoneyFormatter(CartItemView instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    /**
     * The menu formatter is passed as its interface, while the money formatter above is the
     * concrete class.
     */
    public static void injectMenuFormatter(CartItemView instance, IMenuFormatter menuFormatter) {
        instance.menuFormatter = menuFormatter;
    }
}
