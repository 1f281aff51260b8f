/*
 * Holds a modifier group's identity, visibility, member modifier ids and its numeric selection
 * limits: total minimum and maximum, distinct options, per-option minimum and maximum and the
 * count of free modifiers.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

public class NoloModifierGroup {
    private int modifierGroupId;
    private String name;
    private String displayName;
    private boolean visible;
    /**
     * Ids point into the modifiers list of NoloMenuLists; the getter returns the list itself and
     * may give null.
     */
    private List<Integer> modifierIds;
    /**
     * All limits are primitive ints, so an unset limit reads as 0; the class applies none of them
     * itself.
     */
    private int minimumItems;
    private int maximumItems;
    private int maxDistinctOptions;
    private int perOptionMinimum;
    private int perOptionMaximum;
    private int freeModifiers;

    public NoloModifierGroup() {
    }

    public int getModifierGroupId() {
        return modifierGroupId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isVisible() {
        return visible;
    }

    public List<Integer> getModifierIds() {
        return modifierIds;
    }

    public int getMinimumItems() {
        return minimumItems;
    }

    public int getMaximumItems() {
        return maximumItems;
    }

    public int getMaxDistinctOptions() {
        return maxDistinctOptions;
    }

    public int getPerOptionMinimum() {
        return perOptionMinimum;
    }

    public int getPerOptionMaximum() {
        return perOptionMaximum;
    }

    public int getFreeModifiers() {
        return freeModifiers;
    }
}
