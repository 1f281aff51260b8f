package com.norsarel.engage.api.nolo.model.menu;

/**
 * A modifier that comes with an item by default; reason 1 = recipe option.
 */
public class NoloDefaultOption {
    private int modifierId;
    private int modifierGroupId;
    private int defaultQuantity;
    private int defaultReason;

    public NoloDefaultOption() {
    }

    public int getModifierId() {
        return modifierId;
    }

    public int getModifierGroupId() {
        return modifierGroupId;
    }

    public int getDefaultQuantity() {
        return defaultQuantity;
    }

    public int getDefaultReason() {
        return defaultReason;
    }
}
