package com.norsarel.ao.core.control.butler.impl;

import android.content.Context;

import androidx.core.util.Pair;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.model.cart.CartALaCarteItem;
import com.norsarel.ao.core.model.cart.CartComboComponent;
import com.norsarel.ao.core.model.cart.CartComboItem;
import com.norsarel.ao.core.model.cart.CartComboItemGroup;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.cart.CartModifier;
import com.norsarel.ao.core.model.cart.CartModifierGroup;
import com.norsarel.ao.core.model.menu.FullMenu;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.engage.api.nolo.model.menu.NoloComboComponent;
import com.norsarel.engage.api.nolo.model.menu.NoloComboItemGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloComboLevel;
import com.norsarel.engage.api.nolo.model.menu.NoloDefaultOption;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;
import com.norsarel.engage.api.nolo.model.menu.NoloModifier;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierGroup;
import com.norsarel.engage.api.nolo.model.menu.NoloSalesItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloComboLineItemMapper;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.menu.error.ItemBuildException;

@Singleton
public class CreateCartElementsButler implements ICreateCartElementsButler {
    @Inject
    protected Context context;
    @Inject
    protected IMenuButler menuButler;
    @Inject
    protected IOrderSetupButler orderSetupButler;
    @Inject
    protected IOrderButler orderButler;
    @Inject
    protected ICartButler cartButler;

    /**
     * The constructor injects this instance's own fields, so every dependency is set as soon as
     * the object exists.
     */
    public CreateCartElementsButler() {
        EngageDaggerManager.getInjector().inject(this);
    }

    private CartALaCarteItem createALaCarteItem(FullMenu menu, int menuItemId, int quantity, boolean fullyValidate, int orderingMode)
            throws ItemBuildException {
        NoloMenuItem item = getMenuItemForCartItem(menu, menuItemId, orderingMode);
        // A combo id is rejected here with 2; combos are built by createComboItem.
        if (item.isCombo()) {
            throw new ItemBuildException(2);
        }
        LinkedHashMap<Integer, NoloSalesItem> salesItems = getSalesItemsForMenuItem(menu, item);
        int defaultItemId = item.getDefaultItemId();
        LinkedHashMap<Integer, CartModifierGroup> modifierGroups =
                getCartModifierGroupsForSalesItemList(menu, salesItems, new ArrayList<>(), defaultItemId, fullyValidate);
        return new CartALaCarteItem(item, salesItems, defaultItemId, modifierGroups, quantity);
    }

    /**
     * This creates a new cart combo item from a menu.
     * Default values are applied based on config, all default items and modifiers are selected.
     *
     * @param menu         The menu
     * @param menuItemId   The menuItemId
     * @param fullValidate If true then all fields are validated versus menu data, if not some fields are left
     *                     unset and
     *                     must be retrieved from a line item. This helps avoid failures on menu sync. Use false to load
     *                     items that were orders at a prior time, use true for validated existing items and
     *                     creating new items.
     * @param orderingMode order mode
     *
     * @return The CartComboItem
     * @throws ItemBuildException The line item contents do not match the menu
     */
    private CartComboItem createComboItem(FullMenu menu, int menuItemId, boolean fullValidate, int orderingMode)
            throws ItemBuildException {
        NoloMenuItem item = getMenuItemForCartItem(menu, menuItemId, orderingMode);
        if (!item.isCombo()) {
            throw new ItemBuildException(2);
        }

        LinkedHashMap<Integer, CartComboComponent> components =
                getCartComboComponentsForMenuItem(menu, item, fullValidate, orderingMode);

        Set<NoloComboLevel> levels = menu.getCombo(item.getId()).getLevels();

        // A newly built combo always starts with quantity 1.
        return new CartComboItem(item, components, levels, 1);
    }

    /**
     * Creates a list of CartComboComponents based on menu and config. Returns map of components indexed by componentId
     *
     * @param menu              menu
     * @param item              menu item
     * @param fullValidate      validate menu
     * @param hoistingOrderMode hositng order mode
     *
     * @return LinkedHashMap (Map has the property for FIFO insert, overwrite and iterate operations.)
     * of CartComboComponent
     * @throws ItemBuildException exception for build item
     */
    private LinkedHashMap<Integer, CartComboComponent> getCartComboComponentsForMenuItem(FullMenu menu, NoloMenuItem item,
                                                                                         boolean fullValidate, int hoistingOrderMode) throws ItemBuildException {
        // Components are keyed by componentId in menu order. A repeated id replaces the earlier
        // value but keeps its first position.
        List<NoloComboComponent> components = menu.getCombo(item.getId()).getComponents();
        LinkedHashMap<Integer, CartComboComponent> comboComponents = new LinkedHashMap<>();
        for (NoloComboComponent comboComponent : components) {
            LinkedHashMap<Integer, CartComboItemGroup> cartComboItemGroups =
                    getCartItemGroupsForComponent(menu, comboComponent, fullValidate, hoistingOrderMode);
            CartComboComponent cartComboComponent =
                    new CartComboComponent(comboComponent, cartComboItemGroups, fullValidate);
            comboComponents.put(comboComponent.getComponentId(), cartComboComponent);
        }
        return comboComponents;
    }

    /**
     * Create a list of CartModifierGroup elements.   Called recursively.
     *
     * @param menu              The full menu
     * @param modifierGroupIds  The list of modifier group IDs
     * @param idPath            The parent IDs.   For top level modifiers this is just the combo component / group ID pair
     * @param depth             How far down the full item stack this is.   Zero for item level, 1 for modifier level, etc.
     * @param defaultOptions    The default options on the parent item
     * @param fullyValidate     If true then all fields are validated versus menu data, if not some fields are left unset and must be retrieved from a line item.
     *                          This helps avoid failures on menu sync.   Use false to load items that were orders at a prior time, use true for validated existing items
     *                          and creating new items.
     *
     * @return A list of CartModifierGroup elements
     * @throws ItemBuildException Failure generating CartModifierGroup elements
     */
    private List<CartModifierGroup> getCartModifierGroups(FullMenu menu, List<Integer> modifierGroupIds, List<Long> idPath,
                                                          int depth, List<NoloDefaultOption> defaultOptions,
                                                          boolean fullyValidate) throws ItemBuildException {
        List<CartModifierGroup> modifierGroups = new ArrayList<>();
        for (Integer modifierGroupId : modifierGroupIds) {
            NoloModifierGroup baseModifierGroup = menu.getModifierGroup(modifierGroupId);
            if(baseModifierGroup != null) {
                // Each group gets its own copy of the parent path instead of sharing the caller's
                // list.
                List<Long> localIdPath = new ArrayList<>(idPath);
                CartModifierGroup modifierGroup = new CartModifierGroup(baseModifierGroup, depth, localIdPath);
                List<NoloModifier> modifiers = menu.getModifiers(modifierGroupId);

                for (NoloModifier baseModifier : modifiers) {
                    NoloDefaultOption modifierDefault = getModifierDefault(baseModifier.getModifierId(), modifierGroupId, defaultOptions);
                    // With fullyValidate and an available modifier, any matching default sets the
                    // quantity. Otherwise only a default with reason 1 applies, and only to an
                    // available modifier. An unavailable modifier always starts at 0.
                    int defaultQuantity = 0;
                    if (fullyValidate && baseModifier.isAvailable()) {
                        if (modifierDefault != null) {
                            defaultQuantity = modifierDefault.getDefaultQuantity();
                        }
                    } else if (modifierDefault != null && modifierDefault.getDefaultReason() == 1 &&
                            baseModifier.isAvailable()) {
                        defaultQuantity = modifierDefault.getDefaultQuantity();
                    }
                    // Price and weight are read for this group's id, so the same modifier can
                    // carry different values in different groups.
                    Money price = new Money(baseModifier.getPrice(baseModifierGroup.getModifierGroupId()));
                    int weight = baseModifier.getWeight(baseModifierGroup.getModifierGroupId());
                    CartModifier modifier = new CartModifier(baseModifier, modifierDefault,depth, price,
                            defaultQuantity, weight, modifierGroup.getIdPath());

                    int modifierId = modifier.getId();
                    // A modifier that appears among its own parents would recurse forever
                    for (Long id : modifier.getParents()) {
                        if (modifierId == id) {
                            modifierGroup.addCartModifier(modifier);
                            throw new ItemBuildException(8);
                        }
                    }
                    // Nested groups are built one level deeper, using this modifier's id path and
                    // its own default options. Recursion ends when a modifier has no nested groups
                    // or when the cycle check throws.
                    List<Integer> innerModifierGroupIds = menu.getNestedModifierGroupIds(baseModifier.getModifierId());
                    if (!innerModifierGroupIds.isEmpty()) {
                        List<CartModifierGroup> innerCartModifierGroups =
                                getCartModifierGroups(menu, innerModifierGroupIds, modifier.getIdPath(), depth + 1,
                                        baseModifier.getDefaultOptions(), fullyValidate);
                        modifier.addCartModifierGroups(innerCartModifierGroups);
                    }
                    modifierGroup.addCartModifier(modifier);
                }
                modifierGroups.add(modifierGroup);
            }
        }
        return modifierGroups;
    }

    private NoloDefaultOption getModifierDefault(Integer modifierId, Integer modifierGroupId,
                                                 List<NoloDefaultOption> defaultOptions) {
        for (NoloDefaultOption option : defaultOptions) {
            if (option.getModifierId() == modifierId && option.getModifierGroupId() == modifierGroupId) {
                return option;
            }
        }
        return null;
    }

    private LinkedHashMap<Integer, NoloSalesItem> getSalesItemsForItemGroup(FullMenu menu, NoloComboItemGroup group) {
        Collection<Integer> salesItemIds = group.getSalesItemIds();
        LinkedHashMap<Integer, NoloSalesItem> salesItemMap = new LinkedHashMap<>();
        // Sales item ids the menu cannot resolve are left out without an error. The result may be
        // empty, which yields an item group with no modifier groups.
        for (Integer id : salesItemIds) {
            NoloSalesItem salesItem = menu.getSalesItem(id);
            if(salesItem != null) {
                salesItemMap.put(id, salesItem);
            }
        }
        return salesItemMap;
    }

    private LinkedHashMap<Integer, NoloSalesItem> getSalesItemsForMenuItem(FullMenu menu, NoloMenuItem item)
            throws ItemBuildException {
        List<NoloSalesItem> salesItems = menu.getSalesItems(item.getId());
        // Fails with 7 when the menu resolves fewer sales items than the item lists, for example 3
        // ids but only 2 found.
        if (salesItems.size() < item.getSalesItemIds().size()) {
            throw new ItemBuildException(7);
        }
        LinkedHashMap<Integer, NoloSalesItem> salesItemMap = new LinkedHashMap<>();
        for (NoloSalesItem salesItem : salesItems) {
            salesItemMap.put(salesItem.getSalesItemId(), salesItem);
        }
        return salesItemMap;
    }

    /**
     * Selects the specified modifiers for the provided modifier groups from the line item.
     *
     * @param lineItem           The line item
     * @param modifierGroupMap   The map of CartModifierGroup IDs to CartModifierGroup objects
     *
     * @throws ItemBuildException The line item contents do not match the menu
     */
    private void reselectModifiers(NoloLineItem lineItem, LinkedHashMap<Integer, CartModifierGroup> modifierGroupMap)
            throws ItemBuildException {
        // Line modifiers whose group or modifier is not in the cart item are ignored. A matched
        // modifier that is unavailable fails the whole build with 8.
        List<NoloLineItemModifier> modifiers = lineItem.getModifiers();
        for (NoloLineItemModifier modifier : modifiers) {
            CartModifierGroup modifierGroup = modifierGroupMap.get(modifier.getItemOptionGroupId());
            if (modifierGroup != null) {
                CartModifier cartModifier = modifierGroup.getCartModifier(modifier.getSalesItemOptionId());
                if (cartModifier != null) {
                    if(!cartModifier.baseModifier.isAvailable()){
                        throw new ItemBuildException(8);
                    }
                    // Action 2 sets the quantity to 0 and leaves that modifier's nested selections
                    // untouched.
                    if (modifier.getAction() == 2) {
                        modifierGroup.setModifierQuantity(cartModifier.getId(), 0);
                    } else {
                        modifierGroup.setModifierQuantity(cartModifier.getId(), modifier.getQuantity());
                        selectNestedModifiers(cartModifier, modifier);
                    }
                }
            }
        }
    }

    /**
     * Recurses through nested modifier groups and selects the specified modifier and quantity
     *
     * @param cartModifier The parent cart modifier to search for modifier groups
     * @param lineModifier The parent line item modifier to search for sub-modifiers
     */
    private void selectNestedModifiers(CartModifier cartModifier, NoloLineItemModifier lineModifier) {
        // Nested entries with no matching group or modifier are skipped. Matched quantities are
        // copied as given at each level.
        List<NoloLineItemModifier> modifiers = lineModifier.getModifiers();
        for (NoloLineItemModifier modifier : modifiers) {
            CartModifierGroup modifierGroup = cartModifier.getCartModifierGroup(modifier.getItemOptionGroupId());
            if (modifierGroup != null) {
                CartModifier cm = modifierGroup.getCartModifier(modifier.getSalesItemOptionId());
                if (cm != null) {
                    modifierGroup.setModifierQuantity(modifier.getSalesItemOptionId(), modifier.getQuantity());
                    selectNestedModifiers(cm, modifier);
                }
            }
        }
    }

    @Override
    public CartItem createCartItem(int item, int orderingMode) throws ItemBuildException {
        FullMenu fullMenu = menuButler.getFullMenu();
        NoloMenuItem item1 = fullMenu.getMenuItem(item);
        // An id missing from the menu takes the à la carte path, where getMenuItemForCartItem
        // fails with 2.
        if (item1 == null || !item1.isCombo()) {
            return createALaCarteItem(fullMenu, item, 1, true, orderingMode);
        }
        return createComboItem(fullMenu, item, true, orderingMode);
    }

    @Override
    public CartItem createCartItemFromLineItem(NoloLineItem lineItem, int orderMode) throws ItemBuildException {
        FullMenu fullMenu = menuButler.getFullMenu();
        // Built without full validation, so defaults follow the reason-1 rule. The quantity comes
        // from the line item.
        CartALaCarteItem cartItem = createALaCarteItem(fullMenu, lineItem.getMenuItemId(), lineItem.getQuantity(),
                false, orderMode);
        cartItem.setSpecialInstructions(lineItem.getSpecialInstructions());
        cartItem.setRecipientName(lineItem.getRecipientName());
        // The line item's sales item must belong to this menu item (else 6) and be available (else
        // 2).
        NoloSalesItem salesItem = cartItem.getSalesItem(lineItem.getSalesItemId());
        if (salesItem == null) {
            throw new ItemBuildException(6);
        }
        if (!salesItem.isAvailable()) {
            throw new ItemBuildException(2);
        }
        // The sales item is selected before modifiers are reapplied from the line item.
        cartItem.setSelectedSalesItem(lineItem.getSalesItemId());
        reselectModifiers(lineItem, cartItem.getCartModifierGroups());
        return cartItem;
    }

    /**
     * Creates a list of CartComboItemGroups based on menu and config. Returns map of CartComboItemGroups indexed by
     * itemGroupId
     * Will only return CartComboItemGroups if they contain items that can be ordered in OrderMode
     *
     * @param menu         menu
     * @param component    combo component
     * @param fullValidate validate combo component
     * @param orderingMode order mode
     *
     * @return LinkedHashMap (Map has the property for FIFO insert, overwrite and iterate operations.)
     * of CartComboItemGroup
     * @throws ItemBuildException exception for build item
     */
    public LinkedHashMap<Integer, CartComboItemGroup> getCartItemGroupsForComponent(FullMenu menu,
                                                                                    NoloComboComponent component,
                                                                                    boolean fullValidate,
                                                                                    int orderingMode) throws ItemBuildException {
        // Item groups that do not list the requested ordering mode are dropped. The break stops a
        // group that lists the mode twice from being added twice.
        List<NoloComboItemGroup> itemGroups = component.getItemGroups();
        List<NoloComboItemGroup> itemGroupsFiltered = new ArrayList<>();
        for (NoloComboItemGroup itemGroup : itemGroups) {
            int[] supportedOrderingModes= itemGroup.getSupportedOrderModes();
            for (int supportedOrderingMode : supportedOrderingModes) {
                if (supportedOrderingMode == orderingMode) {
                    itemGroupsFiltered.add(itemGroup);
                    break;
                }
            }
        }
        LinkedHashMap<Integer, CartComboItemGroup> cartComboItemGroupMap = new LinkedHashMap<>();

        for (NoloComboItemGroup itemGroup : itemGroupsFiltered) {
            LinkedHashMap<Integer, NoloSalesItem> salesItemMap = getSalesItemsForItemGroup(menu, itemGroup);

            // Top-level modifier groups of a combo carry the path [componentId, itemGroupId]. À la
            // carte items pass an empty path.
            List<Long> idPath = new ArrayList<>();
            idPath.add((long) component.getComponentId());
            idPath.add((long) itemGroup.getItemGroupId());

            int defaultItemId = itemGroup.getDefaultItemId();
            LinkedHashMap<Integer, CartModifierGroup> modifierGroups = getCartModifierGroupsForSalesItemList(menu,
                    salesItemMap, idPath, defaultItemId, fullValidate);
            CartComboItemGroup cartComboItemGroup = new CartComboItemGroup(itemGroup, salesItemMap, modifierGroups,
                    component.getComponentId(), defaultItemId);
            cartComboItemGroupMap.put(itemGroup.getItemGroupId(), cartComboItemGroup);
        }
        return cartComboItemGroupMap;
    }

    /**
     * Gets the modifier groups for a list of sales items. The result set always contains exactly one copy of each
     * unique modifier group that is referenced in the list of sales items.
     *
     * @param menu Current menu
     * @param salesItemMap list of sales items
     * @param idPath parent paths
     * @param preferredSalesItemId preferred sales item id
     * @param fullValidate validate menu
     * @return LinkedHashMap (Map has the property for FIFO insert, overwrite and iterate operations.) of
     * CartModifierGroup
     * @throws ItemBuildException exception
     */
    public LinkedHashMap<Integer, CartModifierGroup> getCartModifierGroupsForSalesItemList(FullMenu menu,
                                                                                           LinkedHashMap<Integer,
                                                                                                   NoloSalesItem> salesItemMap,
                                                                                           List<Long> idPath,
                                                                                           int preferredSalesItemId,
                                                                                           boolean fullValidate) throws ItemBuildException {
        LinkedHashMap<Integer, CartModifierGroup> modifierGroupMap = new LinkedHashMap<>();
        if (!salesItemMap.isEmpty()) {
            List<NoloSalesItem> salesItemList = new ArrayList<>(salesItemMap.values());

            // The first sales item in the map needs to be the preferred one for the default item
            NoloSalesItem firstItem = salesItemList.get(0);
            // If no sales item matches preferredSalesItemId, the first in map order stays first.
            // For example, items 10, 20, 30 with preferred 20 are processed as 20, 10, 30.
            for (NoloSalesItem si : salesItemList) {
                if (si.getSalesItemId() == preferredSalesItemId) {
                    firstItem = si;
                    break;
                }
            }

            int firstItemId = firstItem.getSalesItemId();
            List<NoloSalesItem> firstSalesItemList = new ArrayList<>();
            firstSalesItemList.add(firstItem);

            List<NoloSalesItem> otherSalesItemList = new ArrayList<>();

            for (NoloSalesItem salesItem : salesItemList) {
                if(salesItem.getSalesItemId() != firstItemId){
                    otherSalesItemList.add(salesItem);
                }
            }

            firstSalesItemList.addAll(otherSalesItemList);

            for (NoloSalesItem salesItem : firstSalesItemList) {
                List<Integer> modifierGroupIds = new ArrayList<>();
                // A group already built for an earlier sales item is skipped. So a group shared by
                // several sales items carries the default options of the first one processed: if
                // 20 and 10 both use group 5, group 5 gets 20's defaults.
                for (Integer modifierGroupId : salesItem.getModifierGroupIds()) {
                    if (!modifierGroupMap.containsKey(modifierGroupId)) {
                        modifierGroupIds.add(modifierGroupId);
                    }
                }
                // Top-level modifier groups start at depth 1.
                List<CartModifierGroup> modifierGroups = getCartModifierGroups(menu, modifierGroupIds, idPath, 1,
                        salesItem.getDefaultOptions(), fullValidate);
                for (CartModifierGroup modifierGroup : modifierGroups) {
                    modifierGroupMap.put(modifierGroup.getId(), modifierGroup);
                }
            }
        }
        return modifierGroupMap;
    }

    /**
     * Given a menu and itemId, return the item if it exists and can be ordered in a specific OrderMode
     *
     * @param menu menu
     * @param itemId menuItem ID
     * @param orderingMode OrderMode
     * @return NoloMenuItem menu item
     * @throws ItemBuildException thrown if there's a mismatch between line item and menu
     */
    public NoloMenuItem getMenuItemForCartItem(FullMenu menu, int itemId, int orderingMode) throws ItemBuildException {
        NoloMenuItem item = menu.getMenuItem(itemId);
        if (item == null) {
            throw new ItemBuildException(2);
        }
        int[] supportedOrderModes = item.getSupportedOrderModes();
        boolean menuSupportsCurrentOrderMode = false;
        // The item must list the requested ordering mode, else it fails with 2, the same code used
        // for an unknown item.
        for (int supportedOrderMode : supportedOrderModes) {
            if (supportedOrderMode == orderingMode) {
                menuSupportsCurrentOrderMode = true;
            }
        }
        if (!menuSupportsCurrentOrderMode) {
            throw new ItemBuildException(2);
        }
        return item;
    }

    /**
     * Creates a new cart combo item from a model from a line item contained in a historical order.
     *
     * @param order        Order object
     * @param comboItem    Combo item that describes the order
     * @param orderingMode hoisting order mode
     * @param missingItems The items that prevented the order from being completely created
     *
     * @return The CartComboItem
     * @throws ItemBuildException The line item contents do not match the menu. Get details in missingItems
     */
    @Override
    public CartItem createCartItemFromLineItem(HistoricalOrder order, NoloComboItem comboItem, int orderingMode,
                                               List<String> missingItems) throws ItemBuildException {
        FullMenu fullMenu = menuButler.getFullMenu();
        // The combo's menu item is found by promo id; no match fails with 1.
        NoloMenuItem baseItem = fullMenu.getMenuItemFromPromoId(comboItem.getPromoId());
        if (baseItem == null) {
            throw new ItemBuildException(1);
        }
        // Built without full validation so that a combo from an earlier order can still load
        // against the current menu.
        CartComboItem cartComboItem = createComboItem(fullMenu, baseItem.getId(), false, orderingMode);

        List<NoloComboLineItemMapper> lineItemMappers = comboItem.getLineItemMappers();
        int componentCount = cartComboItem.getComponentCount();
        // Each component needs exactly one mapped line item. A combo with 3 components needs 3
        // mappers, else it fails with 4.
        if (lineItemMappers.size() != componentCount) {
            throw new ItemBuildException(4);
        }

        for (NoloComboLineItemMapper mapper : lineItemMappers) {
            NoloLineItem lineItem = order.getLineItem(mapper.getLineItemNumber());
            // A mapper pointing at a line number absent from the order fails with 0.
            if (lineItem == null) {
                throw new ItemBuildException(0);
            }
            int lineItemSalesItemId = lineItem.getSalesItemId();
            Pair<CartComboComponent, CartComboItemGroup> componentIndexMap =
                    cartComboItem.getComponentAndItemGroupWithSalesItem(lineItemSalesItemId);
            CartComboComponent cartComponent = componentIndexMap.first;
            CartComboItemGroup cartItemGroup = componentIndexMap.second;
            // The line item's name is added to missingItems before throwing. The code is 3 when no
            // component holds its sales item, and 5 when a component does but no item group within
            // it does.
            if (cartComponent == null) {
                missingItems.add(lineItem.getName());
                throw new ItemBuildException(3);
            } else if (cartItemGroup == null) {
                missingItems.add(lineItem.getName());
                throw new ItemBuildException(5);
            }
            // Selection runs component, then item group and sales item, then modifiers, each
            // within the one chosen before it.
            cartComponent.setSelectedItemGroupId(cartItemGroup.getItemGroupId());
            cartItemGroup.setSelectedSalesItemId(lineItemSalesItemId);
            reselectModifiers(lineItem, cartItemGroup.getCartModifierGroups());
        }
        return cartComboItem;
    }
}
