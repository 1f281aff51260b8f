package com.norsarel.engage.api.nolo.model.menu;

import java.util.List;
import java.util.Set;

/**
 * A combo (meal) of a menu item: its components and the levels (sizes) it comes in.
 */
public class NoloQuickCombo {
    private int menuItemId;
    private List<NoloComboComponent> components;
    private Set<NoloComboLevel> levels;

    public NoloQuickCombo() {
    }

    public int getComponentCount() {
        return components != null ? components.size() : 0;
    }

    public int getMenuItemId() {
        return menuItemId;
    }

    public List<NoloComboComponent> getComponents() {
        return components;
    }

    public Set<NoloComboLevel> getLevels() {
        return levels;
    }
}
