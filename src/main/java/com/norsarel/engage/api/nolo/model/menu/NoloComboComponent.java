/*
 * One part of a combo: its id and name, the sales item ids it draws from and the item groups that
 * offer interchangeable choices with per-level prices.
 */
package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;

public class NoloComboComponent {
    private int componentId;
    private String name;
    private List<Integer> salesItemIds;
    private List<NoloComboItemGroup> itemGroups;

    public NoloComboComponent() {
    }

    public int getComponentId() {
        return componentId;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getSalesItemIds() {
        return salesItemIds;
    }

    public List<NoloComboItemGroup> getItemGroups() {
        return itemGroups;
    }
}
