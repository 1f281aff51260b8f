package com.norsarel.ao.core.ui.menu.cart;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;

/**
 * Static setters for the fields of CartBottomSheet.
 */
public final class CartBottomSheet_MembersInjector {
    private CartBottomSheet_MembersInjector() {
    }

    public static void injectCartButler(CartBottomSheet instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectStringsManager(CartBottomSheet instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectMoneyFormatter(CartBottomSheet instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectCheckoutTasker(CartBottomSheet instance, CheckoutTasker checkoutTasker) {
        instance.checkoutTasker = checkoutTasker;
    }
}
