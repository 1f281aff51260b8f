/*
 * Holds every part of a menu in six lists, each list read through its own getter; isEmpty decides
 * whether the menu has content.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

/**
 * A whole menu as flat lists that refer to each other by id.
 */
public class NoloMenuLists {
    private List<NoloMenu> menus;
    private List<NoloSubMenu> subMenus;
    private List<NoloMenuItem> menuItems;
    private List<NoloSalesItem> salesItems;
    private List<NoloModifierGroup> modifierGroups;
    private List<NoloModifier> modifiers;

    public NoloMenuLists() {
    }

    /**
     * True when menus or menuItems is null or empty; sub-menus, sales items and modifiers are not
     * checked, so a menu with menus and items but no sales items counts as not empty.
     */
    public boolean isEmpty() {
        return menus == null || menus.isEmpty() || menuItems == null || menuItems.isEmpty();
    }

    public List<NoloMenu> getMenus() {
        return menus;
    }

    public List<NoloSubMenu> getSubMenus() {
        return subMenus;
    }

    public List<NoloMenuItem> getMenuItems() {
        return menuItems;
    }

    public List<NoloSalesItem> getSalesItems() {
        return salesItems;
    }

    public List<NoloModifierGroup> getModifierGroups() {
        return modifierGroups;
    }

    public List<NoloModifier> getModifiers() {
        return modifiers;
    }
}
