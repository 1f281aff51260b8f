/*
 * Assembles the order payload for a pricing request, either from explicit values or by converting
 * an existing NoloOrder. Conversion walks the order's lines and their modifier trees recursively
 * into NoloCttLineItem and NoloCttLineItemModifier objects, while combo items pass through as the
 * order's own list. Loyalty and consumer account numbers are set by no constructor and only arrive
 * through their setters, so callers add them after construction. Constructors turn null line or
 * combo lists into empty lists; the setters replace them without that check.
 */
package com.norsarel.engage.api.nolo.model.order;

import com.norsarel.engage.api.nolo.model.customer.NoloCustomerAddress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * An order sent to be created and priced (calculate tax and total).
 */
public class NoloCttOrder {
    private int orderId;
    private int siteId;
    private int designId;
    private int menuId;
    private NoloOrderCustomer customer;
    private NoloCustomerAddress deliveryAddress;
    private int orderMode;
    private Calendar promiseDateTime;
    private boolean asapOrdering;
    private List<NoloCttLineItem> lineItems;
    private List<NoloComboItem> comboItems;
    private String comment;
    private String deliveryQuoteId;
    private Integer referenceNumber;
    private String loyaltyNumber;
    private String consumerAccountNumber;

    private NoloCttOrder() {
    }

    /** comboItems holds NoloComboItems; the caller hands them over in an untyped list. */
    @SuppressWarnings("unchecked")
    public NoloCttOrder(int orderId, int siteId, int designId, int menuId, NoloOrderCustomer customer,
                        NoloCustomerAddress deliveryAddress, int orderMode, Calendar promiseDateTime, boolean asapOrdering,
                        List<NoloCttLineItem> lineItems, List comboItems, String comment, String deliveryQuoteId,
                        Integer referenceNumber) {
        this.orderId = orderId;
        this.siteId = siteId;
        this.designId = designId;
        this.menuId = menuId;
        this.customer = customer;
        this.deliveryAddress = deliveryAddress;
        this.orderMode = orderMode;
        this.promiseDateTime = promiseDateTime;
        this.asapOrdering = asapOrdering;
        // Given lists are stored by reference, so later changes a caller makes to them show up
        // here.
        this.lineItems = lineItems != null ? lineItems : new ArrayList<>();
        // The cast is unchecked: a list holding anything other than NoloComboItem is accepted here
        // and fails with ClassCastException only when an element is read as NoloComboItem.
        this.comboItems = comboItems != null ? (List<NoloComboItem>) comboItems : new ArrayList<>();
        this.comment = comment;
        this.deliveryQuoteId = deliveryQuoteId;
        this.referenceNumber = referenceNumber;
    }

    /** Prices an existing order again, with its own lines, combos and promise time. */
    public NoloCttOrder(NoloOrder order, String deliveryQuoteId, boolean asapOrdering) {
        // A null order throws NullPointerException on the first getter; only the quote id and the
        // asap flag come from the caller.
        this(order.getOrderId(), order.getSiteId(), order.getDesignId(), order.getMenuId(), order.getCustomer(),
                order.getDeliveryAddress(), order.getOrderMode(), order.getPromiseDateTime(), asapOrdering,
                toCttLines(order.getLineItems()), order.getComboItems(), order.getComment(), deliveryQuoteId,
                order.getReferenceNumber());
    }

    private static List<NoloCttLineItem> toCttLines(List<NoloLineItem> items) {
        // Builds fresh lists, so removing modifiers from the result leaves the source order
        // untouched; a null input gives an empty list. Name, POS id and prices are not carried
        // over.
        List<NoloCttLineItem> lines = new ArrayList<>();
        if (items != null) {
            for (NoloLineItem item : items) {
                lines.add(new NoloCttLineItem(item.getLineItemNumber(), item.getMenuItemId(), item.getSalesItemId(),
                        item.getQuantity(), item.getSpecialInstructions(), item.getRecipientName(),
                        toCttModifiers(item.getModifiers())));
            }
        }
        return lines;
    }

    private static List<NoloCttLineItemModifier> toCttModifiers(List<NoloLineItemModifier> modifiers) {
        // Maps each modifier's option group id to parentId and its option id to modifierId, sets
        // flag to 0, and recurses into children, so a tree three levels deep comes out three
        // levels deep.
        List<NoloCttLineItemModifier> result = new ArrayList<>();
        if (modifiers != null) {
            for (NoloLineItemModifier modifier : modifiers) {
                result.add(new NoloCttLineItemModifier(modifier.getItemLineNumber(), modifier.getSequenceNumber(),
                        modifier.getParentSequenceNumber(), modifier.getItemOptionGroupId(), modifier.getSalesItemOptionId(),
                        modifier.getQuantity(), 0, toCttModifiers(modifier.getModifiers())));
            }
        }
        return result;
    }

    public int getOrderId() {
        return orderId;
    }

    public int getSiteId() {
        return siteId;
    }

    public int getDesignId() {
        return designId;
    }

    public int getMenuId() {
        return menuId;
    }

    public NoloOrderCustomer getCustomer() {
        return customer;
    }

    public NoloCustomerAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public int getOrderMode() {
        return orderMode;
    }

    public Calendar getPromiseDateTime() {
        return promiseDateTime;
    }

    public List<NoloCttLineItem> getLineItems() {
        return lineItems;
    }

    public List<NoloComboItem> getComboItems() {
        return comboItems;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Unlike the constructor, these setters keep a null as null.
     */
    public void setLineItems(List<NoloCttLineItem> lineItems) {
        this.lineItems = lineItems;
    }

    public void setComboItems(List<NoloComboItem> comboItems) {
        this.comboItems = comboItems;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }

    public void setConsumerAccountNumber(String consumerAccountNumber) {
        this.consumerAccountNumber = consumerAccountNumber;
    }
}
