/*
 * Event carrying the removed cart item; null is rejected at construction, though the field stays
 * publicly writable.
 */
package com.norsarel.ao.core.app.bus.event;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.model.cart.CartItem;

public final class CartItemRemovedEvent {

    public CartItem cartItem;

    public CartItemRemovedEvent(CartItem cartItem) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        this.cartItem = cartItem;
    }
}
