/*
 * Nine static setters, one per service that CartBottomSheet holds: the cart, menu and upsell
 * butlers, cart element creation, checkout blocking, money formatting, strings, and the checkout
 * and upsell taskers. Each is a single assignment into the sheet's field of the same name, so it
 * accepts null and overwrites any earlier value. The setters do not depend on one another; the
 * sheet has every service only once all nine have run. The target fields must stay non-private for
 * these writes to compile.
 */
package com.norsarel.ao.core.ui.menu.cart;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IUpsellButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.CheckoutTasker;
import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;

/**
 * Static setters for the fields of CartBottomSheet.
 */
public final class CartBottomSheet_MembersInjector {
    /**
     * Private and empty: the class only groups static methods and is never instantiated.
     */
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

    public static void injectUpsellButler(CartBottomSheet instance, IUpsellButler upsellButler) {
        instance.upsellButler = upsellButler;
    }

    public static void injectUpsellTasker(CartBottomSheet instance, UpsellTasker upsellTasker) {
        instance.upsellTasker = upsellTasker;
    }

    public static void injectMenuButler(CartBottomSheet instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectCreateCartElementsButler(CartBottomSheet instance, ICreateCartElementsButler createCartElementsButler) {
        instance.createCartElementsButler = createCartElementsButler;
    }

    /**
     * The checkout blocking butler is typed by its concrete class rather than an interface, so
     * only that class or a subclass can be passed here.
     */
    public static void injectCheckoutBlockingButler(CartBottomSheet instance, CheckoutBlockingButler checkoutBlockingButler) {
        instance.checkoutBlockingButler = checkoutBlockingButler;
    }
}
