/*
 * Read-only priced order line with its modifier tree, carried inside NoloOrder and
 * NoloOrderResults. NoloCttOrder turns it back into a NoloCttLineItem, copying the numbering, ids,
 * quantity, instructions, recipient and modifiers but not the name, POS id or prices.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * A priced order line.
 */
public class NoloLineItem {
    private int lineItemNumber;
    private int menuItemId;
    private int salesItemId;
    private int posItemId;
    private String name;
    private int quantity;
    private BigDecimal unitPrice;
    private BigDecimal extendedPrice;
    private String specialInstructions;
    private String recipientName;
    /**
     * May be null; NoloCttOrder treats a null list as empty.
     */
    private List<NoloLineItemModifier> modifiers;

    public NoloLineItem() {
    }

    public int getLineItemNumber() {
        return lineItemNumber;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public int getSalesItemId() {
        return salesItemId;
    }

    public int getPosItemId() {
        return posItemId;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public BigDecimal getUnitPrice() {
        return unitPrice;
    }

    public BigDecimal getExtendedPrice() {
        return extendedPrice;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public List<NoloLineItemModifier> getModifiers() {
        return modifiers;
    }
}
