/*
 * Holds one site's menu in insertion-ordered maps keyed by id, all cleared and rebuilt together by
 * populateFullMenu. The lookups then walk the hierarchy by id: menu to submenus, submenu to menu
 * items, menu item to sales items, modifier group to modifiers, and modifier to nested
 * modifier-group ids. Hidden entries, and combo items with no quick combo, are dropped while
 * loading. Any id that resolves to nothing in a lookup is skipped, so each list getter returns an
 * empty list rather than null.
 */
package com.norsarel.ao.core.model.menu;

import com.norsarel.engage.api.nolo.model.menu.NoloMenu;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuLists;
import com.norsarel.engage.api.nolo.model.menu.NoloModifier;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierModifierGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickCombo;
import com.norsarel.engage.api.nolo.model.menu.NoloQuickComboList;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSubMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FullMenu {
    /**
     * LinkedHashMap keeps entries in the order populateFullMenu read them, so the list getters
     * return items in source order.
     */
    protected LinkedHashMap<Integer, NoloMenu> menus = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, NoloSubMenu> subMenus = new LinkedHashMap<>();

    private final LinkedHashMap<Integer, NoloQuickCombo> quickCombos = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, NoloMenuItem> menuItems = new LinkedHashMap<>();
    protected LinkedHashMap<Integer, NoloSalesItem> salesItems = new LinkedHashMap<>();
    private final LinkedHashMap<Integer, NoloModifierGroup> modifierGroups = new LinkedHashMap<>();
    protected LinkedHashMap<Integer, NoloModifier> modifiers = new LinkedHashMap<>();

    protected int siteId;
    /**
     * Stays -1 until populateFullMenu stores the caller's timestamp.
     */
    private long menuTimeMillis = -1;

    public NoloQuickCombo getCombo(int menuItemId) {
        return quickCombos.get(menuItemId);
    }

    public NoloMenuItem getMenuItem(int menuItemId) {
        return menuItems.get(menuItemId);
    }

    /**
     * Linear scan in load order that returns the first item with a matching promo id, or null when
     * none matches.
     */
    public NoloMenuItem getMenuItemFromPromoId(int promoId) {
        for (NoloMenuItem menuItem : menuItems.values()) {
            if(menuItem.getPromoId() == promoId)
                return menuItem;
        }

        return null;
    }

    /**
     * Sub-menu ids whose items were dropped as hidden or unmatched combos are silently left out of
     * the list.
     */
    public List<NoloMenuItem> getMenuItems(int subMenuId) {
        NoloSubMenu subMenu = getSubMenu(subMenuId);
        List<NoloMenuItem> menuItemList = new ArrayList<>();
        if (subMenu != null && subMenu.getMenuItemIds() != null) {
            for (Integer menuItemId : subMenu.getMenuItemIds()) {
                NoloMenuItem menuItem = getMenuItem(menuItemId);
                if (menuItem != null)
                    menuItemList.add(menuItem);
            }
        }

        return menuItemList;
    }

    public long getMenuTimeMillis() {

        return menuTimeMillis;
    }

    public List<NoloMenu> getMenus() {
        // Copies the values into a new list, so changes to the result do not reach the map.
        List<NoloMenu> n = new ArrayList<>();
        for (Map.Entry<Integer, NoloMenu> e : menus.entrySet()) {
            NoloMenu item = e.getValue();

            if (item != null)
                n.add(item);
        }

        return n;
    }

    public NoloModifier getModifier(int noloModifierId) {
        return modifiers.get(noloModifierId);
    }

    public NoloModifierGroup getModifierGroup(int modifierGroupId) {
        return modifierGroups.get(modifierGroupId);
    }

    public List<NoloModifier> getModifiers(int modifierGroupId) {
        NoloModifierGroup modifierGroup = getModifierGroup(modifierGroupId);
        List<NoloModifier> modifierList = new ArrayList<>();
        if (modifierGroup != null && modifierGroup.getModifierIds() != null) {
            for (Integer modifierId : modifierGroup.getModifierIds()) {
                NoloModifier modifier = getModifier(modifierId);
                if (modifier != null)
                    modifierList.add(modifier);
            }
        }

        return modifierList;
    }

    /**
     * The ids come from the modifier's own links and are not checked against modifierGroups, so
     * one may name a group that was hidden at load.
     */
    public List<Integer> getNestedModifierGroupIds(int modifierId) {
        List<Integer> nestedModifierGroupIds = new ArrayList<>();
        NoloModifier modifier = getModifier(modifierId);
        if (modifier != null && modifier.getModifierModifierGroups() != null) {
            nestedModifierGroupIds = new ArrayList<>();
            for (NoloModifierModifierGroup mmg : modifier.getModifierModifierGroups())
                nestedModifierGroupIds.add(mmg.getModifierGroupId());
        }

        return nestedModifierGroupIds;
    }

    public NoloSalesItem getSalesItem(int salesItemId) {
        return salesItems.get(salesItemId);
    }

    public List<NoloSalesItem> getSalesItems(int menuItemId) {
        NoloMenuItem menuItem = getMenuItem(menuItemId);
        List<NoloSalesItem> salesItemList = new ArrayList<>();
        if (menuItem != null && menuItem.getSalesItemIds() != null) {
            for (Integer salesItemId : menuItem.getSalesItemIds()) {
                NoloSalesItem salesItem = getSalesItem(salesItemId);
                if (salesItem != null)
                    salesItemList.add(salesItem);
            }
        }

        return salesItemList;
    }

    public int getSiteId() {
        return siteId;
    }

    public NoloSubMenu getSubMenu(int subMenuId) {
        return subMenus.get(subMenuId);
    }

    public List<NoloSubMenu> getSubMenus(int menuId) {
        NoloMenu menu = menus.get(menuId);
        List<NoloSubMenu> subMenuList = new ArrayList<>();
        if (menu != null && menu.getSubMenuIds() != null) {
            for (Integer subMenuId : menu.getSubMenuIds()) {
                NoloSubMenu subMenu = getSubMenu(subMenuId);
                if (subMenu != null)
                    subMenuList.add(subMenu);
            }
        }

        return subMenuList;
    }

    /**
     *  Return if the FullMenu was populated with data.
     */
    public boolean hasMenuData() {
        // Quick combos, modifier groups and modifiers are not required, so a menu with no
        // modifiers still counts as populated.
        return !menus.isEmpty() && !subMenus.isEmpty() && !menuItems.isEmpty() && !salesItems.isEmpty();
    }

    /**
     * Returns true on the first linked sales item that is both loaded and available. It returns
     * false for an unknown item, an item with no sales-item ids, or an item whose sales items are
     * all hidden or unavailable.
     */
    public Boolean isMenuItemAvailable(int menuItemId) {
        NoloMenuItem menuItem = getMenuItem(menuItemId);
        if (menuItem != null && menuItem.getSalesItemIds() != null) {
            for (Integer salesItemId : menuItem.getSalesItemIds()) {
                NoloSalesItem salesItem = getSalesItem(salesItemId);
                if (salesItem != null && salesItem.isAvailable())
                    return true;
            }
        }

        return false;
    }

    /**
     * menuLists and each of its lists must be non-null, or the loops throw. Only nqcList may be
     * null, which leaves no quick combos.
     */
    public void populateFullMenu(NoloMenuLists menuLists, NoloQuickComboList nqcList, int siteId, long menuTimeMillis) {
        this.menuTimeMillis = menuTimeMillis;
        this.siteId = siteId;
        // Each map is cleared before it is filled so entries from an earlier load do not remain. A
        // duplicate id overwrites the earlier entry.
        menus.clear();
        for (NoloMenu menu : menuLists.getMenus())
            menus.put(menu.getMenuId(), menu);
        subMenus.clear();
        for (NoloSubMenu subMenu : menuLists.getSubMenus())
            subMenus.put(subMenu.getId(), subMenu);
        // Quick combos must be loaded before menu items, because the combo filter below looks them
        // up.
        quickCombos.clear();
        if (nqcList != null) {
            for (NoloQuickCombo noloQuickCombo : nqcList.getCombos())
                quickCombos.put(noloQuickCombo.getMenuItemId(), noloQuickCombo);
        }
        menuItems.clear();
        for (NoloMenuItem menuItem : menuLists.getMenuItems()) {
            // Example: a combo item with id 7 is kept only if a quick combo with menuItemId 7 was
            // loaded and the item is visible. A visible non-combo item is always kept.
            if (menuItem.isCombo() && quickCombos.get(menuItem.getId()) == null)
                continue;
            else if (!menuItem.isVisible())
                continue;

            menuItems.put(menuItem.getId(), menuItem);
        }

        salesItems.clear();
        // Dropping hidden sales items also removes them from getSalesItems and isMenuItemAvailable
        // for every menu item that links to them.
        for (NoloSalesItem salesItem : menuLists.getSalesItems()) {
            if(salesItem.isVisible())
                salesItems.put(salesItem.getSalesItemId(), salesItem);
        }

        modifierGroups.clear();
        for (NoloModifierGroup modifierGroup : menuLists.getModifierGroups()) {
            if(modifierGroup.isVisible())
                modifierGroups.put(modifierGroup.getModifierGroupId(), modifierGroup);
        }

        modifiers.clear();
        for (NoloModifier modifier : menuLists.getModifiers()) {
            if(modifier.isVisible())
                modifiers.put(modifier.getModifierId(), modifier);
        }
    }
}
