/*
 * Represents one menu item in the cart with its possible sales items, the chosen one, and its
 * modifier groups keyed by group id. Pricing, requirement checks and serialization all start from
 * the selected sales item and visit only the modifier groups it lists, so changing the selection
 * changes which groups count. getAsLineItem must run before contains, containsAny or
 * removeMatchingModifier give useful answers, because it records the line number they compare
 * against.
 */
package com.norsarel.ao.core.model.cart;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItemModifier;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartALaCarteItem extends CartItem {
    /**
     * Line number assigned by the last getAsLineItem call; zero until then.
     */
    private int lineItemNumber;
    /**
     * Insertion order matters: the constructor falls back to the first entry.
     */
    protected LinkedHashMap<Integer, NoloSalesItem> salesItems;
    protected LinkedHashMap<Integer, CartModifierGroup> cartModifierGroups;
    private int selectedSalesItemId;

    public boolean contains(int lineItemNumber) {
        return this.lineItemNumber == lineItemNumber;
    }

    public boolean containsAny(List<Integer> lineItemNumber) {
        return lineItemNumber.contains(this.lineItemNumber);
    }

    /**
     * Each modifier is numbered from the running modifierlevel, which then advances by that
     * modifier's last sequence number so the next one does not reuse numbers; starting at 0 with a
     * first modifier ending at 3, the second begins at 3.
     */
    public NoloCttLineItem getAsLineItem(int itemNumber, int modifierlevel) {
        List<NoloCttLineItemModifier> modifierList = new ArrayList<>();
        for (CartModifier cartModifier : getSelectedCartModifiers(false)) {
            NoloCttLineItemModifier subModifierItem = cartModifier.getAsLineItemModifier(itemNumber, modifierlevel, 0);
            modifierlevel += subModifierItem.getLastSequenceNumber();
            modifierList.add(subModifierItem);
        }
        lineItemNumber = itemNumber;
        return new NoloCttLineItem(itemNumber, menuItem.getId(), selectedSalesItemId, quantity, specialInstructions, recipientName, modifierList);
    }

    /**
     * The first id picks a top-level group and the remaining ids walk down through nested groups;
     * an empty path returns null.
     */
    public CartModifier getCartModifier(List<Long> groupIds) {
        int total = groupIds.size();
        if (total > 0)
            return getCartModifierGroup(groupIds.get(0).intValue()).getNestedCartModifier(groupIds.subList(1, total));
        return null;
    }

    public CartModifierGroup getCartModifierGroup(int modifierGroupId) {
        return cartModifierGroups.get(modifierGroupId);
    }

    public LinkedHashMap<Integer, CartModifierGroup> getCartModifierGroups() {
        return cartModifierGroups;
    }

    /**
     * Ordered by the selected sales item's group ids, skipping ids with no group here; empty when
     * no sales item is selected.
     */
    public List<CartModifierGroup> getCartModifierGroupsForSelection() {
        List<CartModifierGroup> list = new ArrayList<>();
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem != null) {
            List<CartModifierGroup> sublist = new ArrayList<>();
            for (Integer id : salesItem.getModifierGroupIds()) {
                CartModifierGroup modifierGroup = cartModifierGroups.get(id);
                if (modifierGroup != null)
                    sublist.add(modifierGroup);
            }
            list.addAll(sublist);
        }
        return list;
    }

    /**
     * Base price plus each listed group's selected price, multiplied by quantity only when asked:
     * price 5, modifiers totalling 1 and quantity 3 give 18, or 6 without quantity. With no
     * selected sales item the result is zero.
     */
    public Money getPrice(boolean includeQuantity) {
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem != null) {
            Money total = new Money(salesItem.getPrice());
            if (salesItem.hasModifierGroups()) {
                for (Integer groupId : salesItem.getModifierGroupIds()) {
                    if (cartModifierGroups.containsKey(groupId))
                        total.plusAssign(cartModifierGroups.get(groupId).getSelectedPrice());
                }
            }

            int tmpquantity = 1;
            if (includeQuantity)
                tmpquantity = quantity;
            total.timesAssign(tmpquantity);

            return total;
        }
        return new Money();
    }

    public NoloSalesItem getSalesItem(int salesItemId) {
        return salesItems.get(salesItemId);
    }

    public int getSalesItemCount() {
        return salesItems.size();
    }

    /**
     * Follows the menu item's sales id order; an id missing from the map adds a null entry.
     */
    public List<NoloSalesItem> getSalesItemList() {
        List<NoloSalesItem> list = new ArrayList<NoloSalesItem>();
        for (Integer id : menuItem.getSalesItemIds())
            list.add(salesItems.get(id));
        return list;
    }

    public List<CartModifier> getSelectedCartModifiers(boolean includeQuantity) {
        List<CartModifier> selectedModifiers = new ArrayList<CartModifier>();
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem != null) {
            for (Integer id : salesItem.getModifierGroupIds()) {
                if (cartModifierGroups.containsKey(id))
                    selectedModifiers.addAll(cartModifierGroups.get(id).getSelectedModifiers(includeQuantity, true, false));
            }
        }
        return selectedModifiers;
    }

    public NoloSalesItem getSelectedSalesItem() {
        return salesItems.get(selectedSalesItemId);
    }

    public int getSelectedSalesItemId() {
        return selectedSalesItemId;
    }

    public boolean isCombo() {
        return false;
    }

    /**
     * Groups listed by the sales item but absent here are skipped and a null id list passes; only
     * a missing selected sales item or a failing present group gives false.
     */
    public boolean meetsRequirements() {
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem != null) {
            List<Integer> modifierGroupsId = salesItem.getModifierGroupIds();
            if (modifierGroupsId != null) {
                for (Integer modifierGroupId : modifierGroupsId) {
                    if (!cartModifierGroups.containsKey(modifierGroupId))
                        continue;
                    if (!cartModifierGroups.get(modifierGroupId).meetsRequirements().isValid())
                        return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * A modifier from another line is rejected first; otherwise groups are tried in selection
     * order and the first removal ends the search.
     */
    public boolean removeMatchingModifier(NoloLineItemModifier lineItemModifier) {
        if (lineItemModifier.getItemLineNumber() != lineItemNumber)
            return false;

        for (CartModifierGroup modifierGroup : getCartModifierGroupsForSelection()) {
            if (modifierGroup.removeMatchingLineItemModifier(lineItemModifier))
                return true;

        }
        return false;
    }

    /**
     * The argument is compared as a sales item id, not a position: the selection changes only if
     * the id is in the menu item's list, present in the map and available, and otherwise stays as
     * it was.
     */
    public void setSelectedSalesItem(int salesItemIndex) {
        for (Integer salesItemId : menuItem.getSalesItemIds()) {
            NoloSalesItem salesItem = getSalesItem
                    (salesItemIndex);
            if ((salesItemId.intValue() == salesItemIndex) && (salesItem != null) && (salesItem.isAvailable())) {
                selectedSalesItemId = salesItemIndex;
                break;
            }
        }
    }

    public CartALaCarteItem() {
        salesItems = new LinkedHashMap<Integer, NoloSalesItem>();
        cartModifierGroups = new LinkedHashMap<Integer, CartModifierGroup>();
    }

    public CartALaCarteItem(NoloMenuItem menuItem, LinkedHashMap<Integer, NoloSalesItem> salesItems, int selectedSalesItemId, LinkedHashMap<Integer, CartModifierGroup> cartModifierGroups, int quantity) {
        super(menuItem, quantity);
        this.salesItems = salesItems;
        // Fall back to the first sales item when the requested one is not offered
        if (salesItems.containsKey(Integer.valueOf(selectedSalesItemId)))
            this.selectedSalesItemId = selectedSalesItemId;
        else
            this.selectedSalesItemId = ((NoloSalesItem) ((Map.Entry) salesItems.entrySet().iterator().next()).getValue()).getSalesItemId();
        this.cartModifierGroups = cartModifierGroups;
    }

    @Override
    public int getLineItemCount() {
        // An a la carte item serializes to a single line item with its modifiers nested inside it.
        return 1;
    }
}
