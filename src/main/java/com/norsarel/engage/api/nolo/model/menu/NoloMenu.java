/*
 * A top-level menu: id, name, type code, visibility, attribute codes, supported order modes and
 * the ids of its sub-menus, all read-only.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

public class NoloMenu {
    private int menuId;
    private String name;
    private int menuType;
    private boolean visible;
    private List<Integer> menuAttributes;
    /**
     * Order modes here are a List, while NoloMenuItem and NoloSubMenu keep theirs as int arrays.
     */
    private List<Integer> supportedOrderModes;
    /**
     * Ids only; the sub-menus themselves sit in the subMenus list of NoloMenuLists.
     */
    private List<Integer> subMenuIds;

    public NoloMenu() {
    }

    public int getMenuId() {
        return menuId;
    }

    public String getName() {
        return name;
    }

    public int getMenuType() {
        return menuType;
    }

    public boolean isVisible() {
        return visible;
    }

    public List<Integer> getMenuAttributes() {
        return menuAttributes;
    }

    public List<Integer> getSupportedOrderModes() {
        return supportedOrderModes;
    }

    public List<Integer> getSubMenuIds() {
        return subMenuIds;
    }
}
