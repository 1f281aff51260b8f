/*
 * Holds one modifier of a pricing request with its nested modifiers as a tree, using sequence
 * numbers to find the highest number in a subtree and to remove a single modifier by number.
 * NoloCttLineItem uses both to report its range and to drop failed modifiers.
 */
package com.norsarel.engage.api.nolo.model.order;

import java.util.ArrayList;
import java.util.List;

/**
 * A modifier sent for pricing; parentId is the modifier group, modifierId the modifier.
 * flag 2 = quantity not shown.
 */
public class NoloCttLineItemModifier {
    private int lineItemSequenceNumber;
    private int sequenceNumber;
    private int parentSequenceNumber;
    private int parentId;
    private Integer modifierId;
    private int quantity;
    private int flag;
    private List<NoloCttLineItemModifier> modifiers;

    private NoloCttLineItemModifier() {
    }

    public NoloCttLineItemModifier(int lineItemSequenceNumber, int sequenceNumber, int parentSequenceNumber, int parentId,
                                   Integer modifierId, int quantity, int flag, List<NoloCttLineItemModifier> modifiers) {
        this.lineItemSequenceNumber = lineItemSequenceNumber;
        this.sequenceNumber = sequenceNumber;
        this.parentSequenceNumber = parentSequenceNumber;
        this.parentId = parentId;
        this.modifierId = modifierId;
        this.quantity = quantity;
        this.flag = flag;
        // Null child lists become empty ones; a given list is kept rather than copied.
        this.modifiers = modifiers != null ? modifiers : new ArrayList<>();
    }

    public int getLastSequenceNumber() {
        // Returns the largest number in this subtree: a modifier numbered 3 with children 4 and 5,
        // where 5 has a child 7, gives 7. The null check covers a list the public constructor
        // never set.
        int last = sequenceNumber;
        if (modifiers != null) {
            for (NoloCttLineItemModifier modifier : modifiers) {
                last = Math.max(last, modifier.getLastSequenceNumber());
            }
        }
        return last;
    }

    /**
     * Depth-first search that removes only the first modifier with the number, checking each node
     * before its children; returning right after remove(i) means the shifted indices never matter.
     * For [2 with child 3, 4], removing 3 empties 2's children and leaves 4. Package-private so
     * NoloCttLineItem can call it.
     */
    static boolean removeSequence(List<NoloCttLineItemModifier> modifiers, int sequenceNumber) {
        if (modifiers == null) {
            return false;
        }
        for (int i = 0; i < modifiers.size(); i++) {
            NoloCttLineItemModifier modifier = modifiers.get(i);
            if (modifier.sequenceNumber == sequenceNumber) {
                modifiers.remove(i);
                return true;
            }
            if (removeSequence(modifier.modifiers, sequenceNumber)) {
                return true;
            }
        }
        return false;
    }

    public int getLineItemSequenceNumber() {
        return lineItemSequenceNumber;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    public int getParentSequenceNumber() {
        return parentSequenceNumber;
    }

    public int getParentId() {
        return parentId;
    }

    public Integer getModifierId() {
        return modifierId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getFlag() {
        return flag;
    }

    public List<NoloCttLineItemModifier> getModifiers() {
        return modifiers;
    }
}
