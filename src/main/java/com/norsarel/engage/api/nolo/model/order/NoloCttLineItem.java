/*
 * Holds one order line for a pricing request along with its modifier tree, which NoloCttOrder
 * fills from a priced NoloLineItem. Its sequence-number helpers report the range the line's
 * modifiers cover. removeMatchingModifiers prunes modifiers reported as failed, matching each to
 * this line through the failed modifier's item line number.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.util.ArrayList;
import java.util.List;

/**
 * An order line sent for pricing (calculate tax and total).
 */
public class NoloCttLineItem {
    private int lineItemNumber;
    private int menuItemId;
    private int salesItemId;
    private int quantity;
    private String specialInstructions;
    private String recipientName;
    private List<NoloCttLineItemModifier> modifiers;

    /**
     * Private so outside code has to use the full constructor, which always leaves a non-null
     * modifier list.
     */
    private NoloCttLineItem() {
    }

    public NoloCttLineItem(int lineItemNumber, int menuItemId, int salesItemId, int quantity, String specialInstructions,
                           String recipientName, List<NoloCttLineItemModifier> modifiers) {
        this.lineItemNumber = lineItemNumber;
        this.menuItemId = menuItemId;
        this.salesItemId = salesItemId;
        this.quantity = quantity;
        this.specialInstructions = specialInstructions;
        this.recipientName = recipientName;
        // A null list becomes an empty one, so the loops below need no null checks; a non-null
        // list is stored as given, so later removals also change the caller's list.
        this.modifiers = modifiers != null ? modifiers : new ArrayList<>();
    }

    /** The lowest modifier sequence number of the line, or 0 without modifiers. */
    public int getFirstSequenceNumber() {
        // 0 means none seen yet, and only top-level modifiers count: numbers 5 then 3 give 5, then
        // min(5, 3) = 3, and a modifier numbered 0 is passed over.
        int first = 0;
        for (NoloCttLineItemModifier modifier : modifiers) {
            first = first == 0 ? modifier.getSequenceNumber() : Math.min(first, modifier.getSequenceNumber());
        }
        return first;
    }

    /** The highest modifier sequence number of the line, nested ones included, or 0. */
    public int getLastSequenceNumber() {
        int last = 0;
        for (NoloCttLineItemModifier modifier : modifiers) {
            last = Math.max(last, modifier.getLastSequenceNumber());
        }
        return last;
    }

    /** Removes this line's modifiers (nested ones too) that match failed modifiers by sequence number. */
    public boolean removeMatchingModifiers(List<NoloLineItemModifier> failedModifiers) {
        boolean removed = false;
        if (failedModifiers != null) {
            for (NoloLineItemModifier failed : failedModifiers) {
                if (failed.getItemLineNumber() == lineItemNumber) {
                    // Failed entries for other lines are skipped; |= still runs every removal, and
                    // each failed entry removes at most one modifier.
                    removed |= NoloCttLineItemModifier.removeSequence(modifiers, failed.getSequenceNumber());
                }
            }
        }
        return removed;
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

    public int getQuantity() {
        return quantity;
    }

    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public List<NoloCttLineItemModifier> getModifiers() {
        return modifiers;
    }
}
