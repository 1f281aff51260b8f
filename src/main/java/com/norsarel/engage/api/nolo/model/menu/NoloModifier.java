/*
 * Describes a modifier and looks up its price, weight and calories per modifier group. Each of the
 * three per-group getters calls the private option helper, which scans groupOptions for the first
 * entry with a matching group id. When none matches, each getter falls back to a default: zero
 * price, weight 1 and zero calories.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.math.BigDecimal;
import java.util.List;

/**
 * A modifier option; its price, weight and calories depend on the group it is chosen in.
 */
public class NoloModifier {
    private int modifierId;
    private String name;
    private String displayName;
    private boolean visible;
    private boolean available;
    private List<NoloDefaultOption> defaultOptions;
    private List<NoloModifierModifierGroup> modifierModifierGroups;
    private List<GroupOption> groupOptions;

    public NoloModifier() {
    }

    /**
     * Also gives zero when the option exists but holds no price, e.g. group 7 with a null price
     * returns BigDecimal.ZERO.
     */
    public BigDecimal getPrice(int modifierGroupId) {
        GroupOption option = option(modifierGroupId);
        return option != null && option.price != null ? option.price : BigDecimal.ZERO;
    }

    public int getWeight(int modifierGroupId) {
        GroupOption option = option(modifierGroupId);
        return option != null ? option.weight : 1;
    }

    public int getCaloricValue(int modifierGroupId) {
        GroupOption option = option(modifierGroupId);
        return option != null ? option.caloricValue : 0;
    }

    /**
     * Linear scan that returns the first match, so a duplicate group id hides later entries; null
     * when groupOptions is null or nothing matches.
     */
    private GroupOption option(int modifierGroupId) {
        if (groupOptions != null) {
            for (GroupOption option : groupOptions) {
                if (option.modifierGroupId == modifierGroupId) {
                    return option;
                }
            }
        }
        return null;
    }

    /** Price, weight and calories of the modifier within one modifier group. */
    public static class GroupOption {
        private int modifierGroupId;
        private BigDecimal price;
        /**
         * Starts at 1, so an option built without a weight gives the same result as the fallback
         * in getWeight.
         */
        private int weight = 1;
        private int caloricValue;
    }

    public int getModifierId() {
        return modifierId;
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

    public boolean isAvailable() {
        return available;
    }

    public List<NoloDefaultOption> getDefaultOptions() {
        return defaultOptions;
    }

    public List<NoloModifierModifierGroup> getModifierModifierGroups() {
        return modifierModifierGroups;
    }
}
