/*
 * A sub-menu with its id and name, the ids of the menu items it lists and its supported order
 * modes as an int array; all read-only.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

public class NoloSubMenu {
    private int id;
    private String name;
    private List<Integer> menuItemIds;
    private int[] supportedOrderModes;

    public NoloSubMenu() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getMenuItemIds() {
        return menuItemIds;
    }

    public int[] getSupportedOrderModes() {
        return supportedOrderModes;
    }
}
