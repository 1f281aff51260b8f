package com.norsarel.engage.api.nolo.model.menu;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A group of interchangeable items in a combo component, each priced per combo level.
 */
public class NoloComboItemGroup {
    private int itemGroupId;
    private String displayName;
    private boolean defaultGroup;
    private int defaultItemId;
    private int[] supportedOrderModes;
    private List<ItemLevel> itemLevels;

    public NoloComboItemGroup() {
    }

    public Collection<Integer> getSalesItemIds() {
        Set<Integer> ids = new LinkedHashSet<>();
        if (itemLevels != null) {
            for (ItemLevel level : itemLevels) {
                ids.add(level.salesItemId);
            }
        }
        return ids;
    }

    public Set<Integer> getAvailableLevels() {
        Set<Integer> levels = new LinkedHashSet<>();
        if (itemLevels != null) {
            for (ItemLevel level : itemLevels) {
                levels.add(level.comboLevelId);
            }
        }
        return levels;
    }

    public Set<Integer> getLevelsOfItem(int salesItemId) {
        Set<Integer> levels = new LinkedHashSet<>();
        if (itemLevels != null) {
            for (ItemLevel level : itemLevels) {
                if (level.salesItemId == salesItemId) {
                    levels.add(level.comboLevelId);
                }
            }
        }
        return levels;
    }

    /** The upcharge of an item at a combo level; zero when the item is not offered at it. */
    public BigDecimal getPriceOfItemAtComboLevel(Integer comboLevelId, int salesItemId) {
        if (itemLevels != null && comboLevelId != null) {
            for (ItemLevel level : itemLevels) {
                if (level.comboLevelId == comboLevelId && level.salesItemId == salesItemId) {
                    return level.price != null ? level.price : BigDecimal.ZERO;
                }
            }
        }
        return BigDecimal.ZERO;
    }

    /** The default item when it is offered at the level, else the first item of the level, else -1. */
    public int getSalesItemIdForLevel(int comboLevelId) {
        int first = -1;
        if (itemLevels != null) {
            for (ItemLevel level : itemLevels) {
                if (level.comboLevelId == comboLevelId) {
                    if (level.salesItemId == defaultItemId) {
                        return defaultItemId;
                    }
                    if (first < 0) {
                        first = level.salesItemId;
                    }
                }
            }
        }
        return first;
    }

    /** One item offered at one combo level, with its upcharge. */
    public static class ItemLevel {
        private int salesItemId;
        private int comboLevelId;
        private BigDecimal price;
    }

    public int getItemGroupId() {
        return itemGroupId;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isDefault() {
        return defaultGroup;
    }

    public int getDefaultItemId() {
        return defaultItemId;
    }

    public int[] getSupportedOrderModes() {
        return supportedOrderModes;
    }
}
