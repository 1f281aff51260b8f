/*
 * Read-only priced modifier, nested through its own modifiers list, found in NoloLineItem and
 * among the failed modifiers of NoloOrderResults.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.math.BigDecimal;
import java.util.List;

/**
 * A priced modifier of an order line; action 0 = add, 1 = remove (no).
 */
public class NoloLineItemModifier {
    private String name;
    private int quantity;
    private int action;
    private BigDecimal extendedPrice;
    /**
     * When NoloCttOrder builds a pricing request, this becomes modifierId and itemOptionGroupId
     * becomes parentId.
     */
    private int salesItemOptionId;
    private int itemOptionGroupId;
    /**
     * Number of the line this modifier belongs to; NoloCttLineItem.removeMatchingModifiers
     * compares it with its own lineItemNumber before removing anything.
     */
    private int itemLineNumber;
    /**
     * Matched against NoloCttLineItemModifier sequence numbers when a failed modifier is removed.
     */
    private int sequenceNumber;
    private int parentSequenceNumber;
    private int posModifierId;
    private int posModifierGroupId;
    private List<NoloLineItemModifier> modifiers;

    public NoloLineItemModifier() {
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getAction() {
        return action;
    }

    public BigDecimal getExtendedPrice() {
        return extendedPrice;
    }

    public int getSalesItemOptionId() {
        return salesItemOptionId;
    }

    public int getItemOptionGroupId() {
        return itemOptionGroupId;
    }

    public int getItemLineNumber() {
        return itemLineNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public int getParentSequenceNumber() {
        return parentSequenceNumber;
    }

    public int getPosModifierId() {
        return posModifierId;
    }

    public int getPosModifierGroupId() {
        return posModifierGroupId;
    }

    public List<NoloLineItemModifier> getModifiers() {
        return modifiers;
    }
}
