/*
 * Models a combo line in the cart as an ordered map of components, each holding item groups that
 * carry the chosen sales item, its modifiers and the combo levels it belongs to. The combo level
 * is not stored here: getSelectedLevel derives it each time from the selected groups.
 * getComboLevelPrice and getPrice build on that level, adding the level surcharge to the base
 * price and then each component's price at that level. getOrderInfo expands the combo into order
 * line items and per-unit combo records, numbering lines in sequence. Id paths of longs reach
 * groups and modifiers by walking the component key, then the group key, then the modifier path.
 */
package com.norsarel.ao.core.model.cart;

import androidx.core.util.Pair;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloComboLevel;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public class CartComboItem extends CartItem {

    /**
     * Components already handed out by getComponentAndItemGroupWithSalesItem. It is only ever
     * added to, so a component stays paired for the life of this object, and later lookups for the
     * same sales item move on to the next matching component.
     */
    private final Set<CartComboComponent> alreadyPairedComponents = new HashSet<>();

    /**
     * Keyed by the component index that getCartComboComponent and the first entry of an id path
     * look up. Insertion order sets the order of getComponents, getLineNumbers and the emitted
     * order line items.
     */
    protected LinkedHashMap<Integer, CartComboComponent> components;
    /**
     * Combo levels with their prices: the entry with id 0 is the base price and the other levels
     * are surcharges added on top of it.
     */
    protected Set<NoloComboLevel> availableLevels;

    /**
     * Only the component map is created here; availableLevels and the inherited fields stay unset.
     */
    protected CartComboItem() {
        components = new LinkedHashMap<>();
    }

    public CartComboItem(NoloMenuItem menuItem,
                         LinkedHashMap<Integer, CartComboComponent> components,
                         Set<NoloComboLevel> availableLevels,
                         int quantity) {
        super(menuItem, quantity);
        this.components = components;
        this.availableLevels = availableLevels;
    }

    @Override
    public boolean contains(int lineItemNumber) {
        for (CartComboComponent component : components.values()) {
            if (component.getLineItemNumber() == lineItemNumber) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean containsAny(List<Integer> lineItemNumbers) {
        for (CartComboComponent component : components.values()) {
            if (lineItemNumbers.contains(component.getLineItemNumber())) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean isCombo() {
        return true;
    }

    @Override
    boolean removeMatchingModifier(NoloLineItemModifier modifier) {
        List<CartComboComponent> comboComponents = getComponents();
        int modItemLineNumber = modifier.getItemLineNumber();

        // Only the first component whose line number matches is tried. Its selected group's answer
        // is returned even when false, without checking later components.
        for (CartComboComponent component : comboComponents) {
            if (component.getLineItemNumber() == modItemLineNumber) {
                CartComboItemGroup selectedGroup = component.getSelectedItemGroup();
                return selectedGroup.removeMatchingLineItemModifier(modifier);
            }
        }

        return false;
    }

    public Set<NoloComboLevel> getAvailableLevels() {
        return availableLevels;
    }

    public CartComboComponent getCartComboComponent(int index) {
        return (components.get(index));
    }

    /**
     * Reads exactly the first two entries, the component key and then the item group key, so the
     * list needs at least two elements. Returns null when no component has that key.
     */
    public CartComboItemGroup getCartItemGroup(List<Long> idPath) {
        CartComboComponent component = components.get(idPath.get(0).intValue());
        return (component != null) ? component.getCartItemGroup(idPath.get(1).intValue()) : null;
    }

    @Override
    public CartModifier getCartModifier(List<Long> idPath) {
        // Four or more entries are needed: two to reach the group, then a modifier group key and
        // at least one more step for the nested modifier inside it. Shorter paths give null.
        if (idPath.size() >= 4) {
            CartComboItemGroup group = getCartItemGroup(idPath.subList(0, 2));
            return (group != null) ? group.getCartModifier(idPath.subList(2, idPath.size())) : null;
        } else {
            return null;
        }
    }

    /**
     * Example: level 0 priced 5.00 and level 2 priced 1.50, with level 2 selected, gives 6.50. A
     * selected level missing from availableLevels adds zero, and a missing level 0 makes the base
     * zero.
     */
    public BigDecimal getComboLevelPrice() {
        int level = getSelectedLevel();
        BigDecimal basePrice = BigDecimal.ZERO;
        for (NoloComboLevel comboLevel : availableLevels) {
            if (comboLevel.getComboLevelId() == 0) {
                basePrice = comboLevel.getPrice();
                break;
            }
        }
        if (level == 0) {
            return basePrice;
        } else {
            BigDecimal levelPrice = BigDecimal.ZERO;
            for (NoloComboLevel comboLevel : availableLevels) {
                if (comboLevel.getComboLevelId() == level) {
                    levelPrice = comboLevel.getPrice();
                    break;
                }
            }
            return basePrice.add(levelPrice);
        }
    }

    /**
     * Finds which component holds a sales item, pairing each component at most once across calls.
     * With nothing paired yet it takes the first match; after that it takes the first match not
     * yet paired. If every match is already paired, the loop runs to the end: the component is the
     * last match, and the group is whatever the last component's lookup returned, which can be
     * null. The pair holds the component first and the group second.
     */
    public Pair getComponentAndItemGroupWithSalesItem(int salesItemId) {
        CartComboComponent returnComponent = null;
        CartComboItemGroup returnGroup = null;
        for (CartComboComponent component : getComponents()) {
            CartComboItemGroup containedSalesItem = component.getItemGroupWithItem(salesItemId);
            returnGroup = containedSalesItem;
            if (containedSalesItem != null) {
                if (!alreadyPairedComponents.isEmpty()) {
                    if (!alreadyPairedComponents.contains(component)) {
                        alreadyPairedComponents.add(component);
                        returnComponent = component;
                        break;
                    } else {
                        returnComponent = component;
                    }
                } else {
                    alreadyPairedComponents.add(component);
                    returnComponent = component;
                    break;
                }
            }
        }

        return new Pair<>(returnComponent, returnGroup);
    }

    public int getComponentCount() {
        return components.size();
    }

    public List<CartComboComponent> getComponents() {
        return new ArrayList<>(components.values());
    }

    /**
     * Level 0 is always enabled, and levels 1 and 2 are enabled when at least one selected group
     * offers them. With no selections all three are open. The loop stops early once both 1 and 2
     * are found.
     */
    public Set<Integer> getEnabledLevelsBasedOnSelections() {
        Set<Integer> enabledLevels = new HashSet<>();
        List<CartComboItemGroup> selectedItemGroups = getSelectedItemGroups();

        if (selectedItemGroups.isEmpty()) {
            enabledLevels.add(0);
            enabledLevels.add(1);
            enabledLevels.add(2);
        } else {
            boolean level1Enabled = false;
            boolean level2Enabled = false;
            for (CartComboItemGroup group : selectedItemGroups) {
                Set<Integer> comboLevels = group.getAvailableLevels();
                if (comboLevels.contains(1)) {
                    level1Enabled = true;
                }
                if (comboLevels.contains(2)) {
                    level2Enabled = true;
                }
                if (level1Enabled && level2Enabled) {
                    break;
                }
            }
            enabledLevels.add(0);

            if (level1Enabled) {
                enabledLevels.add(1);
            }
            if (level2Enabled) {
                enabledLevels.add(2);
            }
        }

        return enabledLevels;
    }

    @Override
    public int getLineItemCount() {
        // Each component becomes one line item per unit; for example, 3 components at quantity 2
        // give 6.
        return components.size() * quantity;
    }

    public List<Integer> getLineNumbers() {
        List<Integer> lineNumbers = new ArrayList<>();

        for (CartComboComponent component : components.values()) {
            lineNumbers.add(component.getLineItemNumber());
        }

        return lineNumbers;
    }

    /**
     * Builds one NoloComboItem per unit of quantity, each listing that unit's component mappers,
     * plus a flat list of all line items. Line numbers rise by one per emitted line, and the
     * sequence number continues after the previous line's last sequence number. With quantity 2,
     * three components and lineNumber 5, the lines are numbered 5 through 10. The advanced
     * counters stay local and are not returned to the caller.
     */
    public Pair getOrderInfo(int indexWithinOrder, int lineNumber, int seqNumber) {
        List<NoloCttLineItem> outputLineItems = new ArrayList<>();
        List<NoloComboItem> comboItems = new ArrayList<>();
        for (int i = 0; i < quantity; i++) {
            List<NoloComboLineItemMapper> componentLineItems = new ArrayList<>();
            for (CartComboComponent component : getComponents()) {
                Pair pair = component.getOrderInfo(indexWithinOrder,
                        lineNumber,
                        seqNumber,
                        menuItem,
                        specialInstructions,
                        recipientName);
                // A component that returns no pair or no line item is skipped and uses up no line
                // number.
                if (pair != null) {
                    if (pair.first != null) {
                        outputLineItems.add((NoloCttLineItem) pair.first);
                        componentLineItems.add((NoloComboLineItemMapper) pair.second);
                        lineNumber++;
                        seqNumber = ((NoloCttLineItem) pair.first).getLastSequenceNumber() + 1;
                    }
                }
            }
            comboItems.add(new NoloComboItem(menuItem.getPromoId(), componentLineItems));
            // Each unit of quantity counts as its own position in the order.
            indexWithinOrder++;
        }

        return new Pair<>(comboItems, outputLineItems);
    }

    @Override
    public Money getPrice(boolean includeQuantity) {
        // The level price is added to each component's selected price at the selected level.
        // getSelectedLevel is derived again on every pass of the loop.
        Money price = new Money(getComboLevelPrice());

        Money componentPriceChange = new Money();
        for (CartComboComponent component : components.values()) {
            componentPriceChange.plusAssign(component.getSelectedPriceAtComboLevel(getSelectedLevel()));
        }
        price.plusAssign(componentPriceChange);

        // Without the flag the result is the price of a single unit.
        if (includeQuantity) {
            price.timesAssign(quantity);
        }

        return price;
    }

    public List<CartComboItemGroup> getSelectedItemGroups() {
        List<CartComboItemGroup> selectedItemGroups = new ArrayList<>();
        for (CartComboComponent component : components.values()) {
            CartComboItemGroup groupSelected = component.getSelectedItemGroup();
            if (groupSelected != null) {
                selectedItemGroups.add(groupSelected);
            }
        }

        return selectedItemGroups;
    }

    /**
     * A level is chosen only if every selected group's item belongs to it, tried in the order 0,
     * 1, 2. Failing those, level 1 is used when every group is in level 1 or 2, and otherwise 0.
     * With no selections every check stays true and the result is 0. Example: groups at {1} and
     * {2} fail the 0, 1 and 2 checks but pass the mixed check, giving 1.
     */
    public Integer getSelectedLevel() {
        List<CartComboItemGroup> selectedItemGroups = getSelectedItemGroups();

        boolean checkLevelOne = true;
        boolean checkLevelTwo = true;
        boolean checkLevelZero = true;
        boolean checkMixed = true;
        for (CartComboItemGroup itemGroup : selectedItemGroups) {
            Set<Integer> selectedLevelsIds = itemGroup.getSelectedLevels();
            if (!selectedLevelsIds.contains(0)) {
                checkLevelZero = false;
            }
            boolean zeroFlag = false;
            boolean oneFlag = false;
            // zeroFlag is set by level 1 and oneFlag by level 2; either one keeps the mixed check
            // alive for this group.
            if (selectedLevelsIds.contains(1)) {
                zeroFlag = true;
            } else {
                checkLevelOne = false;
            }
            if (selectedLevelsIds.contains(2)) {
                oneFlag = true;
            } else {
                checkLevelTwo = false;
            }
            if (!(zeroFlag || oneFlag)) {
                checkMixed = false;
            }
            // Once no candidate can still hold, scanning stops and the result falls through to 0.
            if (!(checkLevelZero || checkLevelOne || checkLevelTwo || checkMixed)) {
                break;
            }

        }

        Integer returnVal;
        if (checkLevelZero) {
            returnVal = 0;
        } else if (checkLevelOne) {
            returnVal = 1;
        } else if (checkLevelTwo) {
            returnVal = 2;
        } else if (checkMixed) {
            returnVal = 1;
        } else {
            returnVal = 0;
        }

        return returnVal;

    }

    /**
     * Components with no selected sales item are left out, so the list can be shorter than the
     * component count.
     */
    public List<Integer> getSelectedSalesItemIds() {
        List<Integer> selectedSalesItemIds = new ArrayList<>();

        for (CartComboComponent component : components.values()) {
            NoloSalesItem item = component.getSelectedSalesItem();
            if (item != null) {
                selectedSalesItemIds.add(item.getSalesItemId());
            }
        }

        return selectedSalesItemIds;
    }

    @Override
    public boolean meetsRequirements() {
        // An empty combo meets its requirements, since no component can fail.
        for (CartComboComponent component : components.values()) {
            if (!component.meetsRequirements()) {
                return false;
            }
        }

        return true;
    }

    /**
     * The combo keeps no level of its own; getSelectedLevel later recomputes it from the groups'
     * selections.
     */
    public void setSelectedLevel(int level) {
        for (CartComboComponent component : components.values()) {
            component.setComponentLevel(level);
        }
    }
}
