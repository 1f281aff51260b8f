package com.norsarel.ao.core.model.cart;

/**
 * The outcome of validating one cart item against the current menu: the item as rebuilt from the
 * menu (null when it could not be rebuilt), the original item, and whether the item can stay in
 * the cart.
 */
public class CartItemValidationStatus {

    private final CartItem validatedCartItem;

    private final CartItem originalCartItem;

    private final boolean success;

    public CartItemValidationStatus(CartItem validatedCartItem, CartItem originalCartItem, boolean success) {
        this.validatedCartItem = validatedCartItem;
        this.originalCartItem = originalCartItem;
        this.success = success;
    }

    /**
     * An item that could not be rebuilt.
     */
    public CartItemValidationStatus(CartItem originalCartItem, boolean success) {
        this(null, originalCartItem, success);
    }

    public CartItem getValidatedCartItem() {
        return validatedCartItem;
    }

    public CartItem getOriginalCartItem() {
        return originalCartItem;
    }

    public boolean isSuccess() {
        return success;
    }
}
