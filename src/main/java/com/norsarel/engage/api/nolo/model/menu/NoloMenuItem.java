/*
 * Describes one menu entry with its display names, visibility, combo flag and promotion id, the
 * sales item ids it offers, supported order modes, calories and icon tags.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

/**
 * A menu entry: an a-la-carte item with its sales items (sizes), or a combo (promoId).
 */
public class NoloMenuItem {
    private int id;
    private String name;
    private String displayName;
    private boolean visible;
    private boolean combo;
    private int promoId;
    private int defaultItemId;
    /**
     * Ids of sales items whose full records are held in the salesItems list of NoloMenuLists.
     */
    private List<Integer> salesItemIds;
    private int[] supportedOrderModes;
    private int caloricValue;
    private String caloricServingUnit;
    /**
     * No getter exposes the icons; they are only queried through containsIcon.
     */
    private List<String> icons;

    public NoloMenuItem() {
    }

    /**
     * True only when the icon list exists and holds an equal string; a null list gives false
     * rather than an exception.
     */
    public boolean containsIcon(String icon) {
        return icons != null && icons.contains(icon);
    }

    public int getId() {
        return id;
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

    public boolean isCombo() {
        return combo;
    }

    public int getPromoId() {
        return promoId;
    }

    public int getDefaultItemId() {
        return defaultItemId;
    }

    public List<Integer> getSalesItemIds() {
        return salesItemIds;
    }

    public int[] getSupportedOrderModes() {
        return supportedOrderModes;
    }

    public int getCaloricValue() {
        return caloricValue;
    }

    public String getCaloricServingUnit() {
        return caloricServingUnit;
    }
}
