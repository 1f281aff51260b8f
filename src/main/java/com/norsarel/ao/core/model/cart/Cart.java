/*
 * Holds an order in progress: the chosen site, menu, order mode, promise time, delivery address,
 * table and instructions, plus an ordered list of items. Subtotal, line count and quantity count
 * are worked out on demand by asking each item for its own price or count. Most mutators stamp
 * lastUpdateMillis with the current clock; setMenuId and direct writes to the public fields do
 * not. clone gives a copy whose items can be edited without touching the original.
 */
package com.norsarel.ao.core.model.cart;

import com.norsarel.ao.core.model.customer.CustomerAddress;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.ArrayList;
import java.util.List;

public class Cart implements Cloneable {
    private CustomerAddress deliveryLocation;
    /**
     * Wall-clock time of the last change, set by the constructor and by every mutator that calls
     * updateTimestamp.
     */
    private long lastUpdateMillis;
    private String specialInstructions;
    private String tableId = "";
    /**
     * Public and also returned by getItemList, so edits made through either reference skip the
     * timestamp update.
     */
    public List<CartItem> items = new ArrayList<>();
    public int menuId;
    private int orderMode;
    private long promiseTimeMillisGMT;
    private NoloSiteResult siteResult;

    /**
     * Defaults to no site, menu 0, promise time 0 and order mode 1.
     */
    public Cart() {
        this(null, 0, 0, 1);
    }

    private void updateTimestamp() {
        lastUpdateMillis = System.currentTimeMillis();
    }

    public void addItem(CartItem item) {
        items.add(item);
        updateTimestamp();
    }

    public void clearCart() {
        // Empties the same list instance, so references obtained from getItemList see it empty
        // too.
        while (items.size() > 0)
            items.remove(0);
        updateTimestamp();
    }

    public boolean containsCombo() {
        for (CartItem cartItem : items)
            if (cartItem.isCombo())
                return true;
        return false;
    }


    public CustomerAddress getDeliveryLocation() {
        return deliveryLocation;
    }

    public CartItem getItem(int itemIndex) {
        return items.get(itemIndex);
    }

    public int getItemCount() {
        return items.size();
    }

    /**
     * Counts order lines rather than items; an a la carte item adds 1, so this differs from
     * getItemCount only when an item reports more lines.
     */
    public int getItemLineCount() {
        int total = 0;
        for (CartItem cartItem : items)
            total += cartItem.getLineItemCount();
        return total;
    }

    public List<CartItem> getItemList() {
        return items;
    }

    /**
     * Sums quantities, so items with quantities 2 and 3 give 5 here while getItemCount gives 2.
     */
    public int getItemQuantityCount() {
        int itemCount = 0;
        for (CartItem item : items)
            itemCount += item.quantity;
        return itemCount;
    }

    public long getLastUpdateMillis() {
        return lastUpdateMillis;
    }

    public int getMenuId() {
        return menuId;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public long getPromiseTimeMillis() {
        return promiseTimeMillisGMT;
    }

    /**
     * Concatenates each item's menu item sales ids in cart order; duplicates are kept.
     */
    public List<Integer> getSalesItemIds() {
        List<Integer> salesItemIds = new ArrayList<>();
        for (CartItem cartItem : items)
            salesItemIds.addAll(cartItem.getMenuItem().getSalesItemIds());
        return salesItemIds;
    }

    public NoloSite getSite() {
        return (siteResult != null) ? siteResult.getSite() : null;
    }

    public NoloSiteResult getSiteResult() {
        return siteResult;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    /**
     * Adds each item's price with its quantity applied, so an empty cart yields a fresh zero
     * Money.
     */
    public Money getSubtotal() {
        Money total = new Money();
        for (CartItem cartItem : items)
            total.plusAssign(cartItem.getPrice(true));
        return total;
    }

    public String getTableId() {
        return tableId;
    }

    public boolean isCartEmpty() {
        return items.isEmpty();
    }

    public void removeItem(int itemIndex) {
        items.remove(itemIndex);
        updateTimestamp();
    }

    public void setDeliveryLocation(CustomerAddress deliveryLocation) {
        this.deliveryLocation = deliveryLocation;
        updateTimestamp();
    }

    public void setItem(int itemIndex, CartItem item) {
        // An index at or past the end is ignored rather than appended, yet the timestamp still
        // changes.
        if (itemIndex < items.size())
            items.set(itemIndex, item);
        updateTimestamp();
    }

    public void setMenuId(int menuId) {
        this.menuId = menuId;
    }

    public void setOrderMode(int orderMode) {
        this.orderMode = orderMode;
        updateTimestamp();
    }

    public void setPromiseTimeMillis(long promiseTimeMillis) {
        this.promiseTimeMillisGMT = promiseTimeMillis;
        updateTimestamp();
    }

    public void setSiteResult(NoloSiteResult siteResult) {
        this.siteResult = siteResult;
        updateTimestamp();
    }

    public void setSpecialInstructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
        updateTimestamp();
    }

    public void setTableId(String tableId) {
        this.tableId = tableId;
        updateTimestamp();
    }


    public Cart(NoloSiteResult siteResult, int menuId, long promiseTimeMillis, int orderMode) {
        this.siteResult = siteResult;
        this.menuId = menuId;
        this.promiseTimeMillisGMT = promiseTimeMillis;
        this.orderMode = orderMode;
        updateTimestamp();
    }

    public Cart clone(){
        try {
            // super.clone already copies every field, including lastUpdateMillis and the shared
            // deliveryLocation and siteResult references; only the items list is replaced.
            Cart newCart = (Cart) super.clone();
            newCart.siteResult = siteResult;
            newCart.menuId = menuId;
            newCart.promiseTimeMillisGMT = promiseTimeMillisGMT;
            newCart.orderMode = orderMode;
            // Items are deep-copied so the clone can be edited independently
            List<CartItem> cartItemCopy = new ArrayList<>();
            for (CartItem cartItem : items) {
                CartItem newCartItem = cartItem.createClone();
                cartItemCopy.add(newCartItem);
            }
            newCart.items = cartItemCopy;
            return newCart;
        }catch (CloneNotSupportedException e){
            // Unreachable because Cart implements Cloneable; if reached, the caller would get
            // null.
            return null;
        }
    }

}
