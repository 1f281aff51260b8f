package com.norsarel.engage.api.nolo.model.menu;

/**
 * A modifier group nested under a modifier.
 */
public class NoloModifierModifierGroup {
    private int modifierGroupId;

    public NoloModifierModifierGroup() {
    }

    public int getModifierGroupId() {
        return modifierGroupId;
    }
}
