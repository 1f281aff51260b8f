package com.norsarel.ao.core.model.order;

import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A past order the customer can order again: one of the recent orders or a saved (favourite)
 * one, with the data of its site once that has been loaded. An order whose site data is missing
 * is not valid, which makes the order history stale. Orders sort favourites first, then newest
 * first.
 */
public class HistoricalOrder implements Comparable<HistoricalOrder> {

    private final NoloOrder order;

    private final boolean isFavorite;

    private final long savedOrderId;

    private NoloSiteResult siteResult;

    public HistoricalOrder(NoloOrder order) {
        this(order, false, 0);
    }

    public HistoricalOrder(NoloSavedOrder savedOrder) {
        this(savedOrder.getOrder(), true, savedOrder.getSavedOrderId());
    }

    private HistoricalOrder(NoloOrder order, boolean isFavorite, long savedOrderId) {
        this.order = order;
        this.isFavorite = isFavorite;
        this.savedOrderId = savedOrderId;
    }

    /** The id the server keeps a saved order under (not its order id); 0 for a recent order. */
    public long getSavedOrderId() {
        return savedOrderId;
    }

    public NoloOrder getOrder() {
        return order;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setSiteResult(NoloSiteResult siteResult) {
        this.siteResult = siteResult;
    }

    public NoloSiteResult getSiteResult() {
        return siteResult;
    }

    public NoloSite getSite() {
        return siteResult != null ? siteResult.getSite() : null;
    }

    public boolean isValid() {
        return order != null && getSite() != null;
    }

    public int getSiteId() {
        return order.getSiteId();
    }

    public int getOrderMode() {
        return order.getOrderMode();
    }

    public int getMenuId() {
        return order.getMenuId();
    }

    public NoloCustomerAddress getDeliveryAddress() {
        return order.getDeliveryAddress();
    }

    /**
     * The order's comment, which carries its special instructions.
     */
    public String getSpecialInstructions() {
        return order.getComment();
    }

    /**
     * When the order was (or is to be) received, by which the history sorts; 0 when unknown.
     */
    public long getLastModifiedTimestampInMillis() {
        Calendar promiseDateTime = order.getPromiseDateTime();
        return promiseDateTime != null ? promiseDateTime.getTimeInMillis() : 0L;
    }

    public List<NoloLineItem> getLineItems() {
        List<NoloLineItem> lineItems = order.getLineItems();
        return lineItems != null ? lineItems : new ArrayList<>();
    }

    /**
     * The line item with the given line number, or null.
     */
    public NoloLineItem getLineItem(int lineItemNumber) {
        for (NoloLineItem lineItem : getLineItems()) {
            if (lineItem.getLineItemNumber() == lineItemNumber) {
                return lineItem;
            }
        }
        return null;
    }

    public List<NoloComboItem> getComboItems() {
        List<NoloComboItem> comboItems = order.getComboItems();
        return comboItems != null ? comboItems : new ArrayList<>();
    }

    public boolean hasComboItems() {
        return !getComboItems().isEmpty();
    }

    public List<NoloLineItem> getALaCarteLineItems() {
        return UnplacedOrder.getALaCarteLineItems(getLineItems(), getComboItems());
    }

    @Override
    public int compareTo(HistoricalOrder other) {
        if (isFavorite != other.isFavorite) {
            return isFavorite ? -1 : 1;
        }
        return Long.compare(other.getLastModifiedTimestampInMillis(), getLastModifiedTimestampInMillis());
    }
}
