/*
 * Holds one selectable group inside a combo component: its sales items keyed by sales item id, the
 * modifier groups for those items, and the id of the chosen item. The wrapped menu group answers
 * level and price questions for the chosen id, while the modifier groups add their selected prices
 * and their requirement checks. Modifier lookups, requirement checks and removal are limited to
 * the groups listed by the selected item. Pricing is the exception and sums every modifier group
 * held.
 */
package com.norsarel.ao.core.model.cart;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloComboItemGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class CartComboItemGroup {
    private final NoloComboItemGroup baseItemGroup;
    /**
     * Keyed by sales item id; insertion order decides the fallback selection in the constructor.
     */
    private final LinkedHashMap<Integer, NoloSalesItem> salesItems;
    private final LinkedHashMap<Integer, CartModifierGroup> cartModifierGroups;
    /**
     * First entry of the path built by getIdPath.
     */
    private final int parentId;
    /**
     * Key into salesItems. Nothing checks that it still matches an item, and getSelectedItem
     * returns null when it does not.
     */
    private int selectedSalesItemId;

    public CartComboItemGroup(NoloComboItemGroup baseItemGroup,
                              LinkedHashMap<Integer, NoloSalesItem> menuItemGroups,
                              LinkedHashMap<Integer, CartModifierGroup> cartModifierGroups,
                              int parentId,
                              int selectedSalesItemId) {
        this.baseItemGroup = baseItemGroup;
        this.salesItems = (menuItemGroups != null) ? menuItemGroups : new LinkedHashMap<>();
        this.cartModifierGroups = (cartModifierGroups != null)
                ? cartModifierGroups
                : new LinkedHashMap<>();
        this.parentId = parentId;

        // A selection missing from the items falls back to the first item inserted. With no items,
        // the id keeps the int default of 0.
        if (this.salesItems.containsKey(selectedSalesItemId)) {
            this.selectedSalesItemId = selectedSalesItemId;
        } else if (!this.salesItems.isEmpty()) {
            NoloSalesItem selectedSalesItem =
                this.salesItems.entrySet().iterator().next().getValue();
            this.selectedSalesItemId = selectedSalesItem.getSalesItemId();
        }
    }

    public boolean doesContainItem(int salesItemId) {
        return (salesItems != null && salesItems.containsKey(salesItemId));
    }

    public Set<Integer> getAvailableLevels() {
        return baseItemGroup.getAvailableLevels();
    }

    /**
     * The first path entry picks the modifier group by key, and the rest of the path is resolved
     * inside that group. An empty path gives null.
     */
    public CartModifier getCartModifier(List<Long> idPath) {
        int size = idPath.size();

        if (size > 0) {
            int groupId = idPath.get(0).intValue();
            CartModifierGroup parentGroup = getCartModifierGroup(groupId);
            return parentGroup.getNestedCartModifier(idPath.subList(1, size));
        } else {
            return null;
        }
    }

    public CartModifierGroup getCartModifierGroup(int index) {
        return this.cartModifierGroups.get(index);
    }

    public LinkedHashMap<Integer, CartModifierGroup> getCartModifierGroups() {
        return cartModifierGroups;
    }

    /**
     * Follows the selected item's own modifier group id order and skips ids this group does not
     * hold. No selected item, or no id list, gives an empty list.
     */
    public List<CartModifierGroup> getCartModifierGroupsForSelection() {
        NoloSalesItem selectedItem = getSelectedItem();

        if (selectedItem != null) {
            List<Integer> modGroupIds = selectedItem.getModifierGroupIds();

            if (modGroupIds != null) {
                List<CartModifierGroup> selectedCartModifierGroups = new ArrayList<>();
                for (Integer id : modGroupIds) {
                    if (cartModifierGroups.containsKey(id)) {
                        selectedCartModifierGroups.add(cartModifierGroups.get(id));
                    }
                }

                return selectedCartModifierGroups;
            }
        }

        return new ArrayList<>();
    }

    public String getDisplayName() {
        return baseItemGroup.getDisplayName();
    }

    /**
     * Returns two entries, the parent id and then this group's item group id, in the two-entry
     * shape that CartComboItem.getCartItemGroup reads.
     */
    public List<Long> getIdPath() {
        List<Long> idPath = new ArrayList<>();
        idPath.add((long) parentId);
        idPath.add((long) baseItemGroup.getItemGroupId());
        return idPath;
    }

    public NoloSalesItem getItem(int menuItemId) {
        return salesItems.get(menuItemId);
    }

    public int getItemCount() {
        return salesItems.size();
    }

    public int getItemGroupId() {
        return baseItemGroup.getItemGroupId();
    }

    public List<Integer> getItemIds() {
        return new ArrayList<>(salesItems.keySet());
    }

    public List<NoloSalesItem> getItems() {
        return new ArrayList<>(salesItems.values());
    }

    /**
     * Collects, group by group in the selected item's order, the selected modifiers each group
     * reports. includeTopLevel is passed through, while the other two flags are fixed at true and
     * false.
     */
    public List<CartModifier> getSelectedCartModifiers(boolean includeTopLevel) {
        NoloSalesItem selectedItem = getSelectedItem();

        if ((selectedItem != null) && selectedItem.hasModifierGroups()) {
            List<CartModifier> cartModifiers = new ArrayList<>();
            List<Integer> modifierGroupIds = selectedItem.getModifierGroupIds();
            for (Integer id : modifierGroupIds) {
                if (cartModifierGroups.containsKey(id)) {
                    CartModifierGroup modifierGroup = cartModifierGroups.get(id);
                    List<CartModifier> selectedModifiers =
                            modifierGroup.getSelectedModifiers(includeTopLevel, true, false);
                    for (CartModifier modifier : selectedModifiers) {
                        cartModifiers.add(modifier);
                    }
                }
            }

            return cartModifiers;
        }

        return new ArrayList<>();
    }

    public NoloSalesItem getSelectedItem() {
        return salesItems.get(this.selectedSalesItemId);
    }

    //LevelId of selected item
    public int getSelectedLevel() {
        // Uses whichever level the set's iterator returns first, so an item in several levels
        // yields just one of them.
        Set<Integer> selectedLevelIds = baseItemGroup.getLevelsOfItem(this.selectedSalesItemId);
        return selectedLevelIds.iterator().next();
    }

    public Set<Integer> getSelectedLevels() {
        return baseItemGroup.getLevelsOfItem(this.selectedSalesItemId);
    }

    /**
     * A null level costs nothing. Otherwise the item's price at that level is added to the
     * selected price of every modifier group held here, not only those of the selected item.
     */
    public Money getSelectedPriceAtComboLevel(Integer selectedLevel) {
        BigDecimal price;
        if (selectedLevel != null) {
            price = baseItemGroup.getPriceOfItemAtComboLevel(selectedLevel, this.selectedSalesItemId);
        } else {
            return new Money(0.0);
        }

        Money cartModifierPrice = new Money();

        for (CartModifierGroup cartModifierGroup : cartModifierGroups.values()
                ) {
            cartModifierPrice.plusAssign(cartModifierGroup.getSelectedPrice());
        }
        BigDecimal cartModifierPriceBD = cartModifierPrice.getValue();
        price = price.add(cartModifierPriceBD);

        return new Money(price);
    }

    public int[] getSupportedOrderModes() {
        return baseItemGroup.getSupportedOrderModes();
    }

    public boolean hasSelections() {
        // More than one item means there is an item to pick. A single item counts only if it has
        // modifier groups.
        if (salesItems.size() > 1) {
            return true;
        }

        NoloSalesItem selectedMenuItem = getSelectedItem();

        return ((selectedMenuItem != null) && selectedMenuItem.hasModifierGroups());
    }

    public boolean isAvailable() {
        // The group is available if any one item is; an empty group is unavailable.
        for (NoloSalesItem salesItem : salesItems.values()) {
            if (salesItem.isAvailable()) {
                return true;
            }
        }

        return false;
    }

    public boolean isDefault() {
        return baseItemGroup.isDefault();
    }

    /**
     * Requires a selected id that is present in salesItems, and a valid result from each modifier
     * group that item lists.
     */
    public boolean meetsRequirements() {
        if (getSelectedItem() == null) {
            return false;
        }

        for (CartModifierGroup modifierGroup : getCartModifierGroupsForSelection()) {
            if (!modifierGroup.meetsRequirements().isValid()) {
                return false;
            }
        }

        return true;
    }

    public boolean removeMatchingLineItemModifier(NoloLineItemModifier modifier) {
        List<CartModifierGroup> cartModifierGroups = getCartModifierGroupsForSelection();

        // Stops at the first group that removes the modifier.
        for (CartModifierGroup modifierGroup : cartModifierGroups) {
            if (modifierGroup.removeMatchingLineItemModifier(modifier)) {
                return true;
            }
        }

        return false;
    }

    void setSelectedLevel(int level) {
        // The menu group maps the level to the sales item to select; the id is not checked against
        // salesItems.
        this.selectedSalesItemId = baseItemGroup.getSalesItemIdForLevel(level);
    }

    public void setSelectedSalesItemId(int salesItemId) {
        this.selectedSalesItemId = salesItemId;
    }
}
