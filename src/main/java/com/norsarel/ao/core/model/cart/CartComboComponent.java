/*
 * Models one slot of a combo, holding its item groups keyed by id and tracking which group is
 * selected, with -1 meaning none. The selected group supplies the sales item, modifiers, price and
 * requirement check, so each reports null, zero or false until a group is chosen. A combo level is
 * kept here and pushed into whichever group is selected, whichever of the level or the selection
 * changes first. getOrderInfo turns the selection into an order line plus a mapper tying it to its
 * combo line.
 */
package com.norsarel.ao.core.model.cart;

import androidx.core.util.Pair;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloComboComponent;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItemModifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CartComboComponent {
    private NoloComboComponent baseComponent;
    private int componentComboLevel = 0;
    private int selectedItemGroupId = -1;
    private LinkedHashMap<Integer, CartComboItemGroup> itemGroups;
    private int lineItemNumber;

    /**
     * With selectDefaultItemGroup set, the first group flagged default in insertion order is
     * selected; if none is, the selection stays -1.
     */
    public CartComboComponent(NoloComboComponent baseComponent, LinkedHashMap<Integer, CartComboItemGroup> itemGroups, boolean selectDefaultItemGroup) {
        this.baseComponent = baseComponent;
        this.itemGroups = itemGroups;
        if (selectDefaultItemGroup) {
            for (CartComboItemGroup itemGroup : itemGroups.values()) {
                if (itemGroup.isDefault()) {
                    selectedItemGroupId = itemGroup.getItemGroupId();
                    break;
                }
            }
        }
    }

    /**
     * Returns null when nothing is selected; otherwise quantity is fixed at 1 and modifiers are
     * numbered from modifierLevel, which advances by each modifier's last sequence number.
     */
    public NoloCttLineItem getAsLineItem(int lineNumber, int modifierLevel, int menuItemId, String specialInstructions, String recipientName) {
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem == null)
            return null;

        List<CartModifier> modifiers = getSelectedItemGroup().getSelectedCartModifiers(false);
        List<NoloCttLineItemModifier> modifierList = new ArrayList<NoloCttLineItemModifier>();
        for (CartModifier cartModifier : modifiers) {
            NoloCttLineItemModifier subModifierItem = cartModifier.getAsLineItemModifier(lineNumber, modifierLevel, 0);
            modifierList.add(subModifierItem);
            modifierLevel += subModifierItem.getLastSequenceNumber();
        }
        return new NoloCttLineItem(lineNumber, menuItemId, salesItem.getSalesItemId(), 1, specialInstructions, recipientName, modifierList);
    }

    public CartComboItemGroup getCartItemGroup(int itemGroupId) {
        return itemGroups.get(itemGroupId);
    }

    public List<CartComboItemGroup> getCartItemGroups() {
        // Returns a new list, so adding or removing entries does not change the map.
        return new ArrayList<>(itemGroups.values());
    }

    public int getId() {
        return baseComponent.getComponentId();
    }

    public int getItemGroupCount() {
        return itemGroups.size();
    }

    public CartComboItemGroup getItemGroupWithItem(int salesItemId) {
        for (CartComboItemGroup itemGroup : itemGroups.values()) {
            if (itemGroup.doesContainItem(salesItemId))
                return itemGroup;
        }
        return null;
    }

    public int getLineItemNumber() {
        return lineItemNumber;
    }

    public String getName() {
        return baseComponent.getName();
    }

    /**
     * The mapper pairs the chosen sales item id with the combo's line number and this component's
     * own line number; that number is stored for getLineItemNumber only when a pair is produced.
     */
    Pair<NoloCttLineItem, NoloComboLineItemMapper> getOrderInfo(int comboLineItemNumber, int lineItemNumber, int modifierLevel, NoloMenuItem menuItem, String specialInstructions, String recipientName) {
        NoloSalesItem salesItem = getSelectedSalesItem();
        if (salesItem != null) {
            NoloCttLineItem cttLineItem = getAsLineItem(lineItemNumber, modifierLevel, menuItem.getId(), specialInstructions, recipientName);
            NoloComboLineItemMapper comboMapper = new NoloComboLineItemMapper(salesItem.getSalesItemId(), comboLineItemNumber, lineItemNumber, menuItem.getDisplayName());
            this.lineItemNumber = lineItemNumber;
            return new Pair<>(cttLineItem, comboMapper);
        }
        return null;
    }

    public CartComboItemGroup getSelectedItemGroup() {
        return itemGroups.get(selectedItemGroupId);
    }

    public int getSelectedItemGroupId() {
        return selectedItemGroupId;
    }

    public Money getSelectedPriceAtComboLevel(int level) {
        CartComboItemGroup itemGroup = getSelectedItemGroup();
        return (itemGroup != null) ? itemGroup.getSelectedPriceAtComboLevel(level) : new Money();
    }

    public NoloSalesItem getSelectedSalesItem() {
        CartComboItemGroup itemGroup = getSelectedItemGroup();
        return (itemGroup != null) ? itemGroup.getSelectedItem() : null;
    }

    public boolean meetsRequirements() {
        CartComboItemGroup itemGroup = getSelectedItemGroup();
        return (itemGroup != null && itemGroup.meetsRequirements());
    }


    public void setComponentLevel(Integer componentLevel) {
        // The level is stored even with no selection so that setSelectedItemGroupId can apply it
        // to a group chosen later.
        componentComboLevel = componentLevel;
        if (selectedItemGroupId >= 0)
            getSelectedItemGroup().setSelectedLevel(componentLevel);
    }

    public void setSelectedItemGroupId(int selectedItemGroupId) {
        // The id must name an existing group, since the stored combo level is pushed to it
        // straight away.
        this.selectedItemGroupId = selectedItemGroupId;
        getCartItemGroup(selectedItemGroupId).setSelectedLevel(componentComboLevel);
    }
}
