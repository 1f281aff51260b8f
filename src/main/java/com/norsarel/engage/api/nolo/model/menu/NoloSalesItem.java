/*
 * Holds one sales item's names, price, calories, visibility and availability, the ids of its
 * modifier groups and the options it carries by default.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.math.BigDecimal;
import java.util.List;

/**
 * A priced item the kitchen makes, with its modifier groups and default options.
 */
public class NoloSalesItem {
    private int salesItemId;
    private String name;
    private String displayName;
    private String groupDetailName;
    /**
     * BigDecimal for exact money amounts; it may be null, and unlike NoloModifier.getPrice the
     * getter has no zero fallback.
     */
    private BigDecimal price;
    private int caloricValue;
    private boolean visible;
    private boolean available;
    private List<Integer> modifierGroupIds;
    private List<NoloDefaultOption> defaultOptions;

    public NoloSalesItem() {
    }

    /**
     * False for both a null and an empty id list, so callers need no separate null check before
     * treating the item as one without modifiers.
     */
    public boolean hasModifierGroups() {
        return modifierGroupIds != null && !modifierGroupIds.isEmpty();
    }

    public int getSalesItemId() {
        return salesItemId;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGroupDetailName() {
        return groupDetailName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getCaloricValue() {
        return caloricValue;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isAvailable() {
        return available;
    }

    public List<Integer> getModifierGroupIds() {
        return modifierGroupIds;
    }

    public List<NoloDefaultOption> getDefaultOptions() {
        return defaultOptions;
    }
}
