/*
 * Holds the modifiers attached to one menu group, keyed by modifier id, while iteration always
 * follows the id order of the group's menu definition. It enforces the group's limits: minimum
 * items, maximum items, per-option maximum, distinct-option maximum and per-modifier weight.
 * Prices are summed through each selected modifier's subtree, and the configured free slots are
 * given to the cheapest priced units. The selection type is recomputed whenever a modifier is
 * added. Path lookups, validation and removal of order line modifiers recurse by alternating with
 * CartModifier.
 */
package com.norsarel.ao.core.model.cart;

import android.annotation.SuppressLint;

import androidx.core.util.Pair;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierGroup;
import com.norsarel.engage.api.nolo.model.order.NoloLineItemModifier;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class CartModifierGroup {
    public NoloModifierGroup baseModifierGroup;
    public int level;
    /**
     * Null until the first addCartModifier call; createClone copies it as it is.
     */
    ModifierSelectionType modifierSelectionType;
    /**
     * Must be set before modifiers are added, because getIdPath copies it; the no-argument
     * constructor leaves it null.
     */
    List<Long> parents;
    private HashMap<Integer, CartModifier> cartModifiers;

    public CartModifierGroup() {
        this.baseModifierGroup = new NoloModifierGroup();
        this.cartModifiers = new HashMap<>();
    }

    private int getMaxDistinctOptions() {
        return baseModifierGroup.getMaxDistinctOptions();
    }

    private int getMaximumItems() {
        int maxItems = baseModifierGroup.getMaximumItems();
        // A maximum of 0 or below is derived from the other limits instead. With 3 distinct
        // options and a per-option maximum of 2, the result is 6.
        return maxItems <= 0 ? getMaxDistinctOptions() * getPerOptionMaximum() : maxItems;
    }

    private int getPricedModifierCount() {
        int pricedCount = 0;
        // The loop bound is the attached count but the ids come from the definition, so only that
        // many leading definition ids are checked.
        for (int index = 0; index < cartModifiers.size(); ++index) {
            CartModifier cartModifier = cartModifiers.get(baseModifierGroup.getModifierIds().get(index));
            // Uses each modifier's own unit price, so a recipe option always counts as unpriced.
            if (cartModifier != null && cartModifier.getPrice(false, false).isGreaterThanZero()) {
                pricedCount++;
            }
        }

        return pricedCount;
    }

    /**
     * Exactly one required and one allowed gives radio buttons. A group where each option can be
     * taken at most once, or where the group allows only one, gives checkboxes. Anything else
     * gives quantity steppers. The maximum depends on how many modifiers are attached, which is
     * why this is rerun on every add.
     */
    private void setModifierSelectionType() {
        int minimum = baseModifierGroup.getMinimumItems();
        int maximum = getActualModifierGroupMaximum();

        if (minimum == 1 && maximum == 1) {
            modifierSelectionType = ModifierSelectionType.RADIO_BUTTON;
        } else if (baseModifierGroup.getPerOptionMaximum() == 1 || maximum == 1) {
            modifierSelectionType = ModifierSelectionType.CHECKBOXES;
        } else {
            modifierSelectionType = ModifierSelectionType.QUANTITY;
        }
    }

    public void addCartModifier(CartModifier cartModifier) {
        if (cartModifier != null) {
            // Replaces whatever parents the modifier had with this group's id path.
            cartModifier.setParents(getIdPath());
            cartModifiers.put(cartModifier.getId(), cartModifier);
            setModifierSelectionType();
        }
    }

    public void adjustModifierQuantity(int id, int adjustment) {
        CartModifier cartModifier = cartModifiers.get(id);
        if (cartModifier != null) {
            int newQuantity = cartModifier.getQuantity() + adjustment;
            // A decrease is applied only if the result stays at 0 or above; an adjustment of 0
            // changes nothing.
            if ((adjustment < 0) && (newQuantity >= 0)) {
                cartModifier.setQuantity(newQuantity);
            } else if (adjustment > 0) {
                int max = getMaximumItems();
                int selectedCount = getSelectedCount(true);
                int perOptionMaximum = getPerOptionMaximum();
                // An increase needs the weighted count before adding to be under the group
                // maximum, and the new quantity to be within the per-option maximum. A limit below
                // 1 means no limit.
                if (((max < 1) || (selectedCount < max)) && ((perOptionMaximum < 1) || newQuantity <= perOptionMaximum)) {
                    cartModifier.setQuantity(newQuantity);
                }
            }
        }
    }

    CartModifierGroup createClone() {
        CartModifierGroup clonedGroup = new CartModifierGroup();
        clonedGroup.baseModifierGroup = this.baseModifierGroup;
        clonedGroup.level = this.level;
        clonedGroup.parents = this.parents;
        clonedGroup.modifierSelectionType = this.modifierSelectionType;
        // Modifiers are cloned deeply; the menu group and the parents list are shared with the
        // original.
        clonedGroup.cartModifiers = new HashMap<Integer, CartModifier>();
        if (this.cartModifiers != null) {
            for (Map.Entry<Integer, CartModifier> entry : this.cartModifiers.entrySet()) {
                clonedGroup.cartModifiers.put(entry.getKey(), entry.getValue().createClone());
            }
        }
        return clonedGroup;
    }

    public int getActualModifierGroupMaximum() {
        int perOptionMaximum = getPerOptionMaximum();
        // With maximumItems 5, 3 distinct options and a per-option maximum of 2, the cap is min(5,
        // 6) = 5.
        int max = Math.min(getMaximumItems(), (getMaxDistinctOptions() * perOptionMaximum));
        int cartModifiersCount = cartModifiers.size();
        if (cartModifiersCount > 0) {
            // Two attached modifiers would then lower the cap to min(5, 4) = 4. With none
            // attached, this cap is skipped.
            max = Math.min(max, cartModifiersCount * perOptionMaximum);
        }

        return max;
    }

    public CartModifier getCartModifier(int modifierId) {
        return this.cartModifiers.get(modifierId);
    }

    public List<CartModifier> getCartModifierList() {
        List<CartModifier> cartModifierList = new ArrayList<>();
        // Has one entry per definition id, with null for ids that have no attached modifier.
        for (Integer modId : baseModifierGroup.getModifierIds()) {
            cartModifierList.add(cartModifiers.get(modId));
        }

        return cartModifierList;
    }

    /**
     * The id must be attached. With multiplied set, the unit price is subtracted once for each
     * free unit of this modifier: a unit price of 1.00, quantity 3 and two free units give 3.00 -
     * 2.00 = 1.00. Without it, the whole price becomes 0 as soon as any unit is free.
     */
    public Money getCartModifierPrice(int id, boolean recursive, boolean multiplied, boolean excludeFreeModifiers) {
        CartModifier cartModifier = getCartModifier(id);

        Money cmPrice = cartModifier.getPrice(recursive, multiplied);
        if (excludeFreeModifiers) {
            List<CartModifier> freeModifiers = getPriceExcludedModifiers();
            if (multiplied) {
                // The unit price leaves out nested groups, so nested prices are never reduced by
                // free slots.
                Money onePrice = cartModifier.getPrice(false, false);
                long selectedCount = 0;
                for (CartModifier modifier : freeModifiers) {
                    if (modifier.getId() == cartModifier.getId()) {
                        selectedCount++;
                    }
                }
                onePrice.timesAssign(selectedCount);
                cmPrice.minusAssign(onePrice);
            } else if (freeModifiers.contains(cartModifier)) {
                return new Money(0.0);
            }
        }

        return cmPrice;
    }

    public String getDisplayName() {
        if (this.baseModifierGroup.getDisplayName() != null && !this.baseModifierGroup.getDisplayName().isEmpty()) {
            return this.baseModifierGroup.getDisplayName();
        }
        return this.baseModifierGroup.getName();
    }

    public int getFreeCount() {
        return this.baseModifierGroup.getFreeModifiers();
    }

    public int getFreeModifierCountRemaining() {
        // Gives the free slots not yet used by priced units, and 0 when the group has no free
        // slots or all are used.
        int freeCount = getFreeCount();
        if (freeCount == 0) {
            return 0;
        }

        int modifiersSelected = getPriceExcludedModifiers().size();
        if (modifiersSelected < freeCount) {
            return freeCount - modifiersSelected;
        } else {
            return 0;
        }
    }

    public int getId() {
        return this.baseModifierGroup.getModifierGroupId();
    }

    public List<Long> getIdPath() {
        List<Long> parents = new ArrayList<>(this.parents);
        parents.add((long) getId());
        return parents;
    }

    public int getLevel() {
        return this.level;
    }

    public int getMinimumItems() {
        return this.baseModifierGroup.getMinimumItems();
    }

    public ModifierSelectionType getModifierSelectionType() {
        return modifierSelectionType;
    }

    /**
     * Reads one modifier id, then hands the rest to that modifier. For [42, 7, 9], modifier 42
     * resolves group 7 and then modifier 9. An empty path or an unknown id gives null.
     */
    CartModifier getNestedCartModifier(List<Long> ids) {
        if (ids.size() == 0) {
            return null;
        }

        CartModifier cartModifier = cartModifiers.get(ids.get(0).intValue());
        if (ids.size() == 1) {
            return cartModifier;
        } else if (cartModifier != null) {
            return cartModifier.getNestedCartModifier(ids.subList(1, ids.size()));
        }

        return null;
    }

    CartModifierGroup getNestedCartModifierGroup(List<Integer> ids) {
        // The first id is a modifier id. The remaining ids must not be empty, because the modifier
        // reads their first entry.
        CartModifier cartModifier = cartModifiers.get(ids.get(0));
        if (cartModifier != null) {
            return cartModifier.getCartModifierGroup(ids.subList(1, ids.size()));
        }

        return null;
    }

    public int getPerOptionMaximum() {
        return this.baseModifierGroup.getPerOptionMaximum();
    }

    public int getPerOptionMinimum() {
        return this.baseModifierGroup.getPerOptionMinimum();
    }

    public List<CartModifier> getPriceExcludedModifiers() {
        // The weighted count covers unpriced units too, and it caps how many free slots can apply.
        int selectedCount = getSelectedCount(true);

        List<CartModifier> modifiers = this.getSelectedModifiers(false, false, false);
        int freeCount = Math.min(this.baseModifierGroup.getFreeModifiers(), selectedCount);
        List<Pair<CartModifier, Double>> dropModifiers = new ArrayList<>();

        for (CartModifier modifier : modifiers) {
            Pair<CartModifier, Double> modifierPrice = Pair.create(modifier, modifier.getPrice(false, false).getValue().doubleValue());
            // Zero-priced units, including every recipe option, are never added, so they never use
            // up a free slot.
            if (modifierPrice.second != null && (double) modifierPrice.second > 0) {
                // Each unit is listed separately. With 2 free slots, A at 1.00 x2 and B at 0.50 x1
                // give [B, A, A], so B and one A are free.
                for (int it = 0; it < modifier.getQuantity(); ++it) {
                    dropModifiers.add(modifierPrice);
                }
            }
        }

        // cheapest modifiers become the free ones
        Collections.sort(dropModifiers, (o1, o2) -> Double.compare(o1.second, o2.second));

        // When there are fewer priced units than free slots, only the priced units become free.
        freeCount = Math.min(freeCount, dropModifiers.size());

        List<CartModifier> priceExcludedModifiers = new ArrayList<>();
        for (int it = 0; it < freeCount; ++it) {
            priceExcludedModifiers.add(dropModifiers.get(it).first);
        }

        return priceExcludedModifiers;
    }

    /**
     * Weighted, A (quantity 2, weight 1) and B (quantity 1, weight 3) count as 5; unweighted, they
     * count as 2 distinct selections.
     */
    public int getSelectedCount(boolean useWeight) {
        int count = 0;

        for (Integer cartModifierId : baseModifierGroup.getModifierIds()) {
            CartModifier cartModifier = cartModifiers.get(cartModifierId);
            if (cartModifier != null) {
                if (useWeight) {
                    count += (cartModifier.getQuantity() * cartModifier.getWeight());
                } else {
                    count += cartModifier.getQuantity() > 0 ? 1 : 0;
                }
            }
        }

        return count;
    }

    /**
     * A non-recipe modifier is listed when its quantity is above 0. With useNestedCartModifiers
     * set, its whole selected subtree follows it straight away.
     */
    public List<CartModifier> getSelectedModifiers(boolean useNestedCartModifiers, boolean excludeDefaults, boolean excludeUnchangedDefaults) {
        List<CartModifier> cartModifiers = new ArrayList<>();

        List<Integer> cartModifierIds = baseModifierGroup.getModifierIds();
        if (cartModifierIds != null) {
            for (Integer cartModifierId : cartModifierIds) {
                CartModifier cartModifier = this.cartModifiers.get(cartModifierId);
                if (cartModifier != null) {
                    int quantity = cartModifier.getQuantity();
                    List<CartModifier> nestedOptions = new ArrayList<>();
                    if (useNestedCartModifiers && quantity > 0) {
                        // Passes true as the first flag, so the whole subtree is flattened, not
                        // only the next level.
                        nestedOptions = cartModifier.getSelectedNestedCartModifiers(true, excludeDefaults, excludeUnchangedDefaults);
                    }

                    boolean hasNested = nestedOptions.size() > 0;
                    boolean isRecipeOption = cartModifier.isRecipeOption();
                    boolean nestedSelected = false;
                    if (isRecipeOption) {
                        boolean quantityChanged = quantity != cartModifier.getDefaultQuantity();
                        // Simplifies to: included when excludeUnchangedDefaults is set and the
                        // quantity equals the default, or when excludeDefaults is set and the
                        // quantity differs from it.
                        nestedSelected = !((!excludeUnchangedDefaults || quantityChanged) && (!excludeDefaults || !quantityChanged));
                    }

                    // With the first two flags both false, a recipe option never qualifies.
                    if ((quantity > 0 && (!isRecipeOption || hasNested)) || nestedSelected) {
                        cartModifiers.add(cartModifier);
                        cartModifiers.addAll(nestedOptions);
                    }
                }
            }
        }

        return cartModifiers;
    }

    public Money getSelectedPrice() {
        return getSelectedPrice(false);
    }

    public FreeModifierState hasFreeModifiers() {
        int freeModifiers = baseModifierGroup.getFreeModifiers();
        // NONE when the group has no free slots or no priced modifier; ALL when the free slots
        // cover the whole effective maximum; SOME otherwise.
        if (freeModifiers > 0 && getPricedModifierCount() > 0) {
            if (freeModifiers >= getActualModifierGroupMaximum()) {
                return FreeModifierState.ALL;
            }

            return FreeModifierState.SOME;
        }

        return FreeModifierState.NONE;
    }

    public boolean hasReachedDistinctMaximumSelections() {
        int currentSelections = getSelectedCount(false);
        int distinctMax = getMaxDistinctOptions();
        // A distinct maximum of 0 reports as reached even with nothing selected.
        return distinctMax <= currentSelections;
    }

    public boolean hasReachedMaximumSelections() {
        int max = getActualModifierGroupMaximum();
        // An effective maximum of 0 or below means the group never reports as full.
        if (max > 0 && max <= getSelectedCount(true)) {
            return true;
        }

        return false;
    }

    public CartModifier.Validity meetsRequirements() {
        // Every definition id must have an attached modifier, or the group is invalid at modifier
        // level.
        for (Integer cartModifierId : baseModifierGroup.getModifierIds()) {
            CartModifier cartModifier = cartModifiers.get(cartModifierId);
            int perOptionMaximum = getPerOptionMaximum();

            if (cartModifier != null) {
                int quantity = cartModifier.getQuantity();

                // Unlike adjustModifierQuantity, a per-option maximum below 1 is not treated as
                // unlimited here.
                if (quantity > perOptionMaximum) {
                    return CartModifier.Validity.MODIFIER_INVALID;
                }

                if (quantity > 0) {
                    // Only selected modifiers have their own nested groups validated.
                    if (!cartModifier.meetsRequirements().isValid()) {
                        return CartModifier.Validity.MODIFIER_INVALID;
                    }
                }
            } else {
                return CartModifier.Validity.MODIFIER_INVALID;
            }
        }

        //also validate the group itself
        int selectedCount = getSelectedCount(true);
        int distinctCount = getSelectedCount(false);
        int maxItems = getMaximumItems();
        if (selectedCount < getMinimumItems()) {
            return CartModifier.Validity.MODIFIER_GROUP_INVALID;
        }

        // The maximum here is already derived, so it is skipped only when the derived value is
        // also below 1.
        if ((maxItems >= 1) && (selectedCount > maxItems)) {
            return CartModifier.Validity.MODIFIER_GROUP_INVALID;
        }

        if (distinctCount > getMaxDistinctOptions()) {
            return CartModifier.Validity.MODIFIER_GROUP_INVALID;
        }

        // Also applies the attached-count cap from getActualModifierGroupMaximum.
        if (selectedCount > getActualModifierGroupMaximum()) {
            return CartModifier.Validity.MODIFIER_GROUP_INVALID;
        }

        return CartModifier.Validity.MODIFIER_GROUP_VALID;
    }

    public boolean removeMatchingLineItemModifier(NoloLineItemModifier lineItemModifier) {
        // A direct match needs the group id, the option id and the sequence number set during
        // serialization to agree; the matching modifier is then cleared to quantity 0.
        if (lineItemModifier.getItemOptionGroupId() == getId()) {
            int salesItemsId = lineItemModifier.getSalesItemOptionId();
            CartModifier cartModifier = cartModifiers.get(salesItemsId);

            if (cartModifier != null && cartModifier.getSequenceNumber() == lineItemModifier.getSequenceNumber()) {
                cartModifier.setQuantity(0);
                return true;
            }
        }

        // Only a line with a parent is searched for below; the first nested match ends the search.
        if (lineItemModifier.getParentSequenceNumber() > 0) {

            // These flags include every recipe option whatever its quantity, and the next check
            // skips those at 0.
            List<CartModifier> currentlySelectedModifiers = getSelectedModifiers(false, true, true);

            for (CartModifier currentlySelectedModifier : currentlySelectedModifiers) {
                if (currentlySelectedModifier.getQuantity() > 0) {

                    for (CartModifierGroup cartModifierGroup : currentlySelectedModifier.getCartModifierGroupList()) {
                        if (cartModifierGroup.removeMatchingLineItemModifier(lineItemModifier)) {
                            // If this group is invalid after the nested removal, the parent
                            // modifier is deselected as well.
                            if (!meetsRequirements().isValid()) {
                                currentlySelectedModifier.setQuantity(0);
                            }
                            return true;
                        }
                    }

                }
            }
        }
        return false;
    }

    public void setModifierQuantity(int id, int quantity) {
        // For radio groups every option is cleared first, so at most one stays selected. This loop
        // covers only as many leading definition ids as there are attached modifiers.
        if (getModifierSelectionType() == ModifierSelectionType.RADIO_BUTTON) {
            for (int index = 0; index < cartModifiers.size(); ++index) {
                CartModifier cartModifier = cartModifiers.get(baseModifierGroup.getModifierIds().get(index));
                if (cartModifier != null) {
                    cartModifier.setQuantity(0);
                }
            }
        }

        CartModifier cartModifier = cartModifiers.get(id);
        if (cartModifier != null) {
            // A negative quantity is ignored here, but the radio clearing above has already
            // happened.
            cartModifier.setQuantity(quantity);
        }
    }

    public boolean supportsPricedItems() {
        int pricedModifiers = getPricedModifierCount() * getPerOptionMaximum();
        int maxSelections = getActualModifierGroupMaximum();
        int freeModifiers = baseModifierGroup.getFreeModifiers();

        // True only when the free slots are fewer than both the priced capacity and the effective
        // maximum, where a value below 1 is ignored. Two priced modifiers, a per-option maximum of
        // 1 and 2 free slots give false.
        return ((pricedModifiers < 1) || (freeModifiers < pricedModifiers)) && ((maxSelections < 1) || (freeModifiers < maxSelections));

    }

    public Money getSelectedPrice(boolean skipFreeCalculation) {
        Money price = new Money();
        // Lists only direct, non-recipe selections; nested prices come in through getPrice(true,
        // true).
        List<CartModifier> selectedModifiers = getSelectedModifiers(false, false, false);

        for (CartModifier modifier : selectedModifiers) {
            price.plusAssign(modifier.getPrice(true, true));
        }

        if (!skipFreeCalculation) {
            // Each free unit takes off one unit price, without its nested groups.
            for (CartModifier modifier : getPriceExcludedModifiers()) {
                price.minusAssign(modifier.getPrice(false, false));
            }
        }

        return price;
    }

    /**
     * The selection type stays null until a modifier is added.
     */
    public CartModifierGroup(NoloModifierGroup baseGroup, int level, List<Long> parents) {
        this.baseModifierGroup = baseGroup;
        this.parents = parents;
        this.level = level;
        this.cartModifiers = new HashMap<>();
    }

    public enum FreeModifierState {
        NONE,
        ALL,
        SOME
    }

    public enum ModifierSelectionType {
        CHECKBOXES,
        RADIO_BUTTON,
        QUANTITY
    }
}
