/*
 * Keeps the loaded menu inside a persisted MenuState and answers menu lookups from it. Most
 * getters first ask hasMenu and return null, false or an empty list when no menu data is loaded,
 * and list lookups keep only entries whose supported order modes include the requested mode. The
 * modificationsRequired methods recurse from a menu item to its combo components or default sales
 * item, then to modifier groups, modifiers and their nested modifier groups. Each level checks
 * whether the default choices break a group's quantity limits. populateFullMenu fills the menu and
 * saves the state, and the injected settings butler supplies the hidden and secret menu names and
 * the menu format.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.engage.api.nolo.model.menu.NoloComboComponent;
import com.norsarel.engage.api.nolo.model.menu.NoloComboItemGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloDefaultOption;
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

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Grouping Menu Methods in this class as everything is related to menus.
 */
@Singleton
public final class MenuButler extends BaseButler<MenuButler.MenuState> implements IMenuButler
{

    /**
     * Set by MenuButler_MembersInjector during inject(); read it only through getSettingsButler,
     * which throws while it is unset.
     */
    @Inject
    public ISettingsButler settingsButler;

    public MenuButler()
    {
        super();
    }

    /**
     * Keeps the default options for the given group, then for the given modifier, and returns the
     * first matching default quantity in list order, or 0 if none match. Example: options (group
     * 5, modifier 7, qty 2) and (group 5, modifier 8, qty 1) give 2 for group 5 and modifier 7,
     * and 0 for modifier 9.
     */
    private int getDefaultModifierQuantity(List<? extends NoloDefaultOption> defaultOptions,
            int modifierGroupId, int modifierId)
    {
        List<NoloDefaultOption> groupOptions = new ArrayList<>();
        for (NoloDefaultOption option : defaultOptions) {
            if (option.getModifierGroupId() == modifierGroupId) {
                groupOptions.add(option);
            }
        }

        List<NoloDefaultOption> modifierOptions = new ArrayList<>();
        for (NoloDefaultOption option : groupOptions) {
            if (option.getModifierId() == modifierId) {
                modifierOptions.add(option);
            }
        }

        // The size only sets the initial capacity; the quantities stay in the same order as
        // modifierOptions, so firstOrNull picks the earliest matching option.
        List<Integer> quantities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(modifierOptions, 10));
        for (NoloDefaultOption option : modifierOptions) {
            quantities.add(option.getDefaultQuantity());
        }

        Integer num = (Integer) CollectionsKt.firstOrNull(quantities);
        return num != null ? num.intValue() : 0;
    }

    /**
     * Looks up the sales items for the menu item's id and returns the one whose id equals the
     * item's default item id. It returns null when no menu is loaded or the menu has no sales
     * items for that id.
     */
    private NoloSalesItem getDefaultSalesItem(NoloMenuItem menuItem)
    {
        if (hasMenu() && state != null) {
            FullMenu menu = state.getMenu();
            if (menu != null) {
                List<NoloSalesItem> list = menu.getSalesItems(menuItem.getId());
                if (list != null && list.size() > 0) {
                    NoloSalesItem noloSalesItem = null;
                    for (NoloSalesItem salesItem : list) {
                        if (salesItem.getSalesItemId() == menuItem.getDefaultItemId()) {
                            noloSalesItem = salesItem;
                            break;
                        }
                    }

                    // Fall back to the first sales item when the default one is not listed
                    if (noloSalesItem == null) {
                        noloSalesItem = list.get(0);
                    }
                    return noloSalesItem;
                }
            }
        }

        return null;
    }

    /**
     * Takes the first item group flagged as default and asks whether its default sales item needs
     * changes. With no default group, no loaded menu or an unknown default item, it returns true,
     * so the user must choose.
     */
    private boolean modificationsRequiredForComponent(NoloComboComponent comboComponent)
    {
        List<NoloComboItemGroup> list = comboComponent.getItemGroups();
        Intrinsics.checkNotNullExpressionValue(list, "getItemGroups(...)");

        NoloComboItemGroup defaultItemGroup = null;
        for (NoloComboItemGroup itemGroup : list) {
            if (itemGroup.isDefault()) {
                defaultItemGroup = itemGroup;
                break;
            }
        }

        if (defaultItemGroup != null && hasMenu() && state != null) {
            FullMenu menu = state.getMenu();
            if (menu != null) {
                NoloSalesItem noloSalesItem = menu.getSalesItem(defaultItemGroup.getDefaultItemId());
                if (noloSalesItem != null) {
                    return modificationsRequiredForSalesItem(noloSalesItem);
                }
            }
        }
        return true;
    }

    /**
     * Answers true when the default quantity exceeds a per-option maximum of 1 or more, since a
     * maximum below 1 sets no limit. Example: maximum 2 and default 3 gives true, while maximum 0
     * and default 3 skips that check. A modifier not chosen by default (quantity 0 or less) needs
     * nothing further. Otherwise the nested modifier groups are checked against the modifier's own
     * default options, and the first group that needs changes ends the loop.
     */
    private boolean modificationsRequiredForModifier(NoloModifier modifier, int defaultOptionQuantity, int perOptionMaximum)
    {
        if (modifier == null) {
            return false;
        }
        if (1 <= perOptionMaximum && perOptionMaximum < defaultOptionQuantity) {
            return true;
        }
        if (defaultOptionQuantity <= 0) {
            return false;
        }

        List<NoloModifierModifierGroup> modifierModifierGroups = modifier.getModifierModifierGroups();
        Intrinsics.checkNotNullExpressionValue(modifierModifierGroups, "getModifierModifierGroups(...)");
        for (NoloModifierModifierGroup modifierModifierGroup : modifierModifierGroups) {
            int modifierGroupId = modifierModifierGroup.getModifierGroupId();
            List<NoloDefaultOption> defaultOptions = modifier.getDefaultOptions();
            Intrinsics.checkNotNullExpressionValue(defaultOptions, "getDefaultOptions(...)");
            if (modificationsRequiredForModifierGroup(modifierGroupId, defaultOptions)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false with no menu or an unknown group. The loop adds up the default quantities of
     * the group's available modifiers and counts how many have a quantity above 0. Missing or
     * unavailable modifiers count as 0.
     */
    private boolean modificationsRequiredForModifierGroup(int modifierGroupId, List<? extends NoloDefaultOption> defaultOptions)
    {
        if (!hasMenu()) {
            return false;
        }

        NoloModifierGroup modifierGroup = null;
        if (state != null) {
            FullMenu menu = state.getMenu();
            if (menu != null) {
                modifierGroup = menu.getModifierGroup(modifierGroupId);
            }
        }

        if (modifierGroup == null || modifierGroup.getModifierIds() == null) {
            return false;
        }

        int totalQuantity = 0;
        int distinctOptions = 0;
        for (Integer modifierId : modifierGroup.getModifierIds()) {
            NoloModifier modifier = null;
            if (state != null) {
                FullMenu menu = state.getMenu();
                if (menu != null) {
                    Intrinsics.checkNotNull(modifierId);
                    modifier = menu.getModifier(modifierId);
                }
            }

            int defaultQuantity = 0;
            if (modifier != null && modifier.isAvailable()) {
                Intrinsics.checkNotNull(modifierId);
                // The default options come from the caller: the sales item's options at the top
                // level, or a modifier's options for nested groups.
                defaultQuantity = getDefaultModifierQuantity(defaultOptions, modifierGroupId, modifierId);
            }

            // The first available modifier whose own defaults need changes ends the check before
            // any group totals are compared.
            if (modifier != null && modifier.isAvailable()
                    && modificationsRequiredForModifier(modifier, defaultQuantity, modifierGroup.getPerOptionMaximum())) {
                return true;
            }

            totalQuantity += defaultQuantity;
            if (defaultQuantity > 0) {
                distinctOptions += 1;
            }
        }

        // The minimum applies as given, so a minimum of 0 never triggers. Example: minimum 1 with
        // every default at 0 gives a total of 0, which is below 1, so the answer is true.
        if (totalQuantity < modifierGroup.getMinimumItems()) {
            return true;
        }
        int maximumItems = modifierGroup.getMaximumItems();
        // A maximum below 1 means no limit. Example: maximum 2 with three modifiers defaulted at 1
        // gives a total of 3, which is over 2, so the answer is true.
        if (1 <= maximumItems && maximumItems < totalQuantity) {
            return true;
        }
        int maxDistinctOptions = modifierGroup.getMaxDistinctOptions();
        // The distinct limit also ignores values below 1. Example: a limit of 1 with two modifiers
        // defaulted above 0 gives true.
        return 1 <= maxDistinctOptions && maxDistinctOptions < distinctOptions;
    }

    /**
     * A null sales item needs no changes. Otherwise each of its modifier groups is checked against
     * the sales item's default options, and the first group that fails returns true.
     */
    private boolean modificationsRequiredForSalesItem(NoloSalesItem defaultSalesItem)
    {
        if (defaultSalesItem == null) {
            return false;
        }

        List<Integer> modifierGroupIds = defaultSalesItem.getModifierGroupIds();
        Intrinsics.checkNotNullExpressionValue(modifierGroupIds, "getModifierGroupIds(...)");
        for (Integer modifierGroupId : modifierGroupIds) {
            Intrinsics.checkNotNull(modifierGroupId);
            int groupId = modifierGroupId;
            List<NoloDefaultOption> defaultOptions = defaultSalesItem.getDefaultOptions();
            Intrinsics.checkNotNullExpressionValue(defaultOptions, "getDefaultOptions(...)");
            if (modificationsRequiredForModifierGroup(groupId, defaultOptions)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public FullMenu getFullMenu()
    {
        // Returns the menu object even when hasMenu is false, so callers may get a menu with no
        // data.
        return state.getMenu();
    }

    @Override
    public NoloSubMenu getHiddenMenu(int menuId, int orderMode)
    {
        // A null or empty setting means no hidden menu is configured, and the submenus are not
        // searched.
        String hiddenMenuName = getSettingsButler().getHiddenMenuName();
        if (hiddenMenuName == null || hiddenMenuName.length() == 0) {
            return null;
        }

        // Searches only the submenus that support this order mode, and the first one whose name
        // matches, ignoring case, is returned.
        for (NoloSubMenu subMenu : getSubMenus(menuId, orderMode)) {
            CharSequence name = subMenu.getName();
            if (name != null && name.length() != 0 && StringsKt.equals(subMenu.getName(), hiddenMenuName, true)) {
                return subMenu;
            }
        }
        return null;
    }

    @Override
    public int getLineItemCount(NoloMenuItem menuItem)
    {
        // Gives the combo's component count when a menu is loaded, the item is a combo and the
        // combo is found, and 1 otherwise. Example: a combo with 3 components gives 3, and a plain
        // item gives 1.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        NoloQuickCombo combo = state.getMenu().getCombo(menuItem.getId());
        NoloQuickCombo quickCombo;
        if (hasMenu() && menuItem.isCombo() && combo != null) {
            quickCombo = combo;
        } else {
            quickCombo = null;
        }

        return quickCombo != null ? quickCombo.getComponentCount() : 1;
    }

    @Override
    public NoloMenuItem getMenuItem(int menuItemId)
    {
        // The item is looked up only when hasMenu is true; otherwise the result is null.
        FullMenu menu = state.getMenu();
        if (!hasMenu()) {
            menu = null;
        }

        return menu != null ? menu.getMenuItem(menuItemId) : null;
    }

    @Override
    public List<NoloMenuItem> getMenuItems(int menuId, int orderMode)
    {
        // Returns an empty list rather than null when no menu is loaded or the menu has no items
        // for this id. Items that do not list orderMode among their supported modes are dropped.
        List<NoloMenuItem> menuItems = state.getMenu().getMenuItems(menuId);
        if (!hasMenu()) {
            menuItems = null;
        }

        List<NoloMenuItem> filteredMenuItems = new ArrayList<>();
        if (menuItems != null) {
            for (NoloMenuItem menuItem : menuItems) {
                int[] supportedOrderModes = menuItem.getSupportedOrderModes();
                Intrinsics.checkNotNullExpressionValue(supportedOrderModes, "getSupportedOrderModes(...)");
                if (ArraysKt.contains(supportedOrderModes, orderMode)) {
                    filteredMenuItems.add(menuItem);
                }
            }
        }

        return filteredMenuItems;
    }

    @Override
    public int getMenuSiteId()
    {
        // Read straight from the menu without asking hasMenu first.
        return state.getMenu().getSiteId();
    }

    @Override
    public long getMenuTimeMillis()
    {
        return state.getMenu().getMenuTimeMillis();
    }

    @Override
    public List<NoloSalesItem> getSalesItems(int menuItemId)
    {
        // Null when no menu is loaded; otherwise whatever the menu holds for that menu item id,
        // which may itself be null.
        FullMenu menu = state.getMenu();
        if (!hasMenu()) {
            menu = null;
        }

        return menu != null ? menu.getSalesItems(menuItemId) : null;
    }

    @Override
    public NoloSubMenu getSecretMenu(int menuId, int orderMode)
    {
        // The format must equal "tile" exactly, while the submenu name is matched ignoring case.
        String secretMenuName = getSettingsButler().getSecretMenuName();
        // The secret menu is only offered for the tile menu format
        if (secretMenuName == null || secretMenuName.length() == 0
                || !Intrinsics.areEqual(getSettingsButler().getMenuFormat(), "tile")) {
            return null;
        }

        for (NoloSubMenu subMenu : getSubMenus(menuId, orderMode)) {
            CharSequence name = subMenu.getName();
            if (name != null && name.length() != 0 && StringsKt.equals(subMenu.getName(), secretMenuName, true)) {
                return subMenu;
            }
        }
        return null;
    }

    /**
     * Throws UninitializedPropertyAccessException if injection has not filled settingsButler yet,
     * so the null return is never reached.
     */
    public final ISettingsButler getSettingsButler()
    {
        ISettingsButler butler = this.settingsButler;
        if (butler != null) {
            return butler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    @Override
    protected String getStateKey()
    {
        // Fixed key this butler gives BaseButler for its state; it differs from the
        // "MessagesState" key used by MessagesButler.
        return "MenuState";
    }

    @Override
    public NoloSubMenu getSubMenu(int subMenuId)
    {
        // Unlike getSubMenus, this lookup does not filter by order mode; it returns null when no
        // menu is loaded.
        NoloSubMenu subMenu = state.getMenu().getSubMenu(subMenuId);
        return hasMenu() ? subMenu : null;
    }

    @Override
    public List<NoloSubMenu> getSubMenus(int menuId, int orderMode)
    {
        // Returns a new mutable list of the submenus that support orderMode. The list is empty
        // when no menu is loaded or the menu has no submenus for menuId.
        FullMenu menu = state.getMenu();
        if (!hasMenu()) {
            menu = null;
        }

        if (menu != null) {
            List<NoloSubMenu> subMenus = menu.getSubMenus(menuId);
            if (subMenus != null) {
                Collection<NoloSubMenu> filteredSubMenus = new ArrayList<>();
                for (NoloSubMenu subMenu : subMenus) {
                    int[] supportedOrderModes = subMenu.getSupportedOrderModes();
                    Intrinsics.checkNotNullExpressionValue(supportedOrderModes, "getSupportedOrderModes(...)");
                    if (ArraysKt.contains(supportedOrderModes, orderMode)) {
                        filteredSubMenus.add(subMenu);
                    }
                }

                List<NoloSubMenu> subMenuList = CollectionsKt.toMutableList(filteredSubMenus);
                if (subMenuList != null) {
                    return subMenuList;
                }
            }
        }

        return new ArrayList<>();
    }

    @Override
    public List<NoloMenu> getValidSiteMenus(List<? extends NoloMenu> allSiteMenus, Integer orderMode)
    {
        // A null input gives an empty list.
        if (allSiteMenus == null) {
            return CollectionsKt.emptyList();
        }

        List<NoloMenu> validMenus = new ArrayList<>();
        for (NoloMenu menu : allSiteMenus) {
            // A menu passes when it is visible, has type 0 and has attribute 4 or 0. Any order
            // mode is also accepted when orderMode is null or below 1, or when the menu lists no
            // modes. Example: orderMode 2 with menu modes [1, 3] is excluded, and with modes [] it
            // is kept.
            if (menu.isVisible() && menu.getMenuType() == 0
                    && (menu.getMenuAttributes().contains(4) || menu.getMenuAttributes().contains(0))
                    && (orderMode == null || orderMode.intValue() < 1 || menu.getSupportedOrderModes().size() == 0
                    || menu.getSupportedOrderModes().contains(orderMode))) {
                validMenus.add(menu);
            }
        }
        return validMenus;
    }

    @Override
    public boolean hasMenu()
    {
        // Every guarded getter relies on this check of the state's menu data.
        return state.getMenu().hasMenuData();
    }

    @Override
    protected void inject()
    {
        // Fills settingsButler through the app's Dagger injector.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public boolean isMenuItemAvailable(int menuItemId)
    {
        // False when no menu is loaded or the menu reports null for this item.
        FullMenu menu = state.getMenu();
        if (!hasMenu()) {
            menu = null;
        }

        Boolean available = null;
        if (menu != null) {
            available = menu.isMenuItemAvailable(menuItemId);
        }

        return available == null ? false : available.booleanValue();
    }

    @Override
    public boolean modificationsAvailableForMenuItem(NoloMenuItem menuItem)
    {
        // Combos, and items with more than one sales item, always offer choices. An item with
        // exactly one sales item offers choices only if its default sales item has modifier
        // groups, and an item with none offers nothing.
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        if (menuItem.isCombo() || menuItem.getSalesItemIds().size() > 1) {
            return true;
        }
        if (menuItem.getSalesItemIds().size() == 1) {
            NoloSalesItem defaultSalesItem = getDefaultSalesItem(menuItem);
            Collection<?> modifierGroupIds = defaultSalesItem != null ? defaultSalesItem.getModifierGroupIds() : null;
            if (modifierGroupIds != null && !modifierGroupIds.isEmpty()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean modificationsRequiredForMenuItem(NoloMenuItem menuItem)
    {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // Without a loaded menu a combo takes the non-combo path, where getDefaultSalesItem
        // returns null, so the result is false.
        if (hasMenu() && menuItem.isCombo()) {
            NoloQuickCombo combo = state.getMenu().getCombo(menuItem.getId());
            boolean modificationsRequired = false;
            // A combo that is not found, or that has no components, needs no changes. Otherwise
            // the first component that needs changes makes the answer true.
            if (combo != null) {
                List<NoloComboComponent> components = combo.getComponents();
                if (components != null) {
                    for (NoloComboComponent component : components) {
                        Intrinsics.checkNotNull(component);
                        if (modificationsRequiredForComponent(component)) {
                            modificationsRequired = true;
                            break;
                        }
                    }
                }
            }
            return modificationsRequired;
        }

        NoloSalesItem defaultSalesItem = getDefaultSalesItem(menuItem);
        // An unavailable default sales item cannot be ordered as is, so the user must change it.
        if (defaultSalesItem != null && !defaultSalesItem.isAvailable()) {
            return true;
        }
        return modificationsRequiredForSalesItem(defaultSalesItem);
    }

    @Override
    public void populateFullMenu(NoloMenuLists menuLists, NoloQuickComboList combos,
            int siteId, long menuTimeMillis)
    {
        // The existing FullMenu instance is filled in place and not replaced. Saving afterwards
        // persists the new menu together with the state.
        Intrinsics.checkNotNullParameter(menuLists, "menuLists");
        FullMenu menu = state.getMenu();
        menu.populateFullMenu(menuLists, combos, siteId, menuTimeMillis);
        saveStateToPersistence();
    }

    @Override
    public boolean shouldShowSodiumWarning(NoloMenuItem menuItem)
    {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        // True when the item carries this exact icon file name.
        return menuItem.containsIcon("ny_sodium_icon.png");
    }

    @Override
    protected Boolean useEncryptedSharedPreferences()
    {
        // Tells BaseButler not to use encrypted shared preferences for the menu state.
        return Boolean.FALSE;
    }

    @Override
    protected MenuState getStateInstance()
    {
        // A fresh state starts with an empty FullMenu, so hasMenu can be asked before any menu is
        // populated.
        return new MenuState();
    }

    @Override
    public List<NoloMenuItem> getMenuItems(List<Integer> menuItemIds, int orderMode)
    {
        // Keeps the order of the given ids and keeps duplicates. Unknown ids and items that do not
        // support orderMode are skipped, and the result is empty when no menu is loaded.
        Intrinsics.checkNotNullParameter(menuItemIds, "menuItemIds");
        List<NoloMenuItem> menuItems = new ArrayList<>();
        if (hasMenu()) {
            for (Number menuItemId : menuItemIds) {
                NoloMenuItem menuItem = getMenuItem(menuItemId.intValue());
                if (menuItem != null) {
                    int[] supportedOrderModes = menuItem.getSupportedOrderModes();
                    Intrinsics.checkNotNullExpressionValue(supportedOrderModes, "getSupportedOrderModes(...)");
                    if (ArraysKt.contains(supportedOrderModes, orderMode)) {
                        menuItems.add(menuItem);
                    }
                }
            }
        }

        return menuItems;
    }


    /**
     * Encapsulate all menu abstractions together
     */
    public static final class MenuState
    {
        /**
         * Created here and never reassigned in this class; populateFullMenu mutates this one
         * instance.
         */
        private FullMenu menu = new FullMenu();

        public MenuState()
        {
        }

        public final FullMenu getMenu()
        {
            return this.menu;
        }

    }
}
