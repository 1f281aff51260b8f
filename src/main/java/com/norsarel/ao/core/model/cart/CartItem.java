/*
 * Base for cart entries, carrying the menu item, quantity, special instructions, recipient name
 * and order-now flag, plus a random id made on construction. Subclasses supply pricing,
 * requirement checks, line item lookup and single-modifier removal, which removeMatchingModifiers
 * loops over. Copying and persistence go through JSON with Gson.
 */
package com.norsarel.ao.core.model.cart;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.storage.json.CartItemDeserializer;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class CartItem implements Cloneable {
    private UUID cartItemId;
    protected NoloMenuItem menuItem;
    protected int quantity;
    protected String specialInstructions;
    protected String recipientName;
    protected Boolean isOrderNow;

    /**
     * Starts with empty strings and order-now true, so both has- checks begin false.
     */
    public CartItem(NoloMenuItem menuItem, int quantity) {
        this.cartItemId = UUID.randomUUID();
        this.menuItem = menuItem;
        this.quantity = quantity;
        this.specialInstructions = "";
        this.recipientName = "";
        this.isOrderNow = true;
    }

    /**
     * Leaves every field at its Java default, including a null id and a null isOrderNow.
     */
    public CartItem() {

    }

    /**
     * Gson cannot build an abstract class on its own, so CartItemDeserializer is registered for
     * CartItem to produce the item.
     */
    public static CartItem fromJson(String jString) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(CartItem.class,
                        new CartItemDeserializer())
                .create();

        return gson.fromJson(jString, CartItem.class);
    }

    public CartItem createClone() {
        // Copies by writing this item with plain Gson and reading it back through fromJson. Only
        // fields that survive that JSON round trip carry over.
        return fromJson(this.getJsonString());
    }

    public UUID getCartItemId() {
        return this.cartItemId;
    }

    public String getDisplayName() {
        return menuItem.getDisplayName();
    }

    public String getJsonString() {
        Gson gson = new Gson();

        return gson.toJson(this);
    }

    public NoloMenuItem getMenuItem() {
        return this.menuItem;
    }

    public abstract int getLineItemCount();

    public double getPriceAsDouble(boolean includeQuantity) {
        Money price = getPrice(includeQuantity);

        // A null price reads as 0.
        return (price != null) ? price.getValue().doubleValue() : 0;
    }

    public int getQuantity() {
        return this.quantity;
    }

    public String getRecipientName() {
        return this.recipientName;
    }

    public String getSpecialInstructions() {
        return this.specialInstructions;
    }

    public boolean hasRecipientName() {
        return ((this.recipientName != null) && !this.recipientName.isEmpty());
    }

    public boolean hasSpecialInstructions() {
        return (this.specialInstructions != null) && !this.specialInstructions.isEmpty();
    }

    public abstract boolean isCombo();

    public boolean isOrderNow() {
        return this.isOrderNow;
    }

    public abstract boolean meetsRequirements();

    /**
     * Returns the modifiers a subclass actually removed, in input order; modifiers that matched
     * nothing are left out.
     */
    public List<NoloLineItemModifier> removeMatchingModifiers(List<NoloLineItemModifier> modifiers) {
        List<NoloLineItemModifier> removedModifiers = new ArrayList<>();

        for (NoloLineItemModifier modifier : modifiers) {
            if (this.removeMatchingModifier(modifier)) {
                removedModifiers.add(modifier);
            }
        }

        return removedModifiers;
    }

    public void setIsOrderNow(boolean orderNow) {
        this.isOrderNow = orderNow;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    abstract boolean removeMatchingModifier(NoloLineItemModifier modifier);

    public abstract boolean contains(int lineItemNumber);

    public abstract boolean containsAny(List<Integer> lineItemNumbers);

    public abstract CartModifier getCartModifier(List<Long> idPath);

    public abstract Money getPrice(boolean includeQuantity);
}
