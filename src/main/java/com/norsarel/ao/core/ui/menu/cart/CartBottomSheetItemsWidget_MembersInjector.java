/*
 * Two static setters for CartBottomSheetItemsWidget's cart butler and strings manager; each
 * assigns its argument directly to the widget's field, with no null check and no required order
 * between them.
 */
package com.norsarel.ao.core.ui.menu.cart;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;

/**
 * Static setters for the injected fields of CartBottomSheetItemsWidget.
 */
public final class CartBottomSheetItemsWidget_MembersInjector {
    private CartBottomSheetItemsWidget_MembersInjector() {
    }

    public static void injectCartButler(CartBottomSheetItemsWidget instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectStringsManager(CartBottomSheetItemsWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
