/*
 * Models one chosen menu option as a node in a tree that alternates modifier, group, modifier,
 * with each node keeping in parents the ids of the nodes above it. Adding a group stamps it with
 * this node's id path. Price, selection and validation all recurse from here through the attached
 * groups in menu definition order. getAsLineItemModifier flattens the selected subtree into order
 * line modifiers, numbering them depth-first. createClone copies the whole group subtree but keeps
 * the same menu objects, price and parents list.
 */
package com.norsarel.ao.core.model.cart;

import android.annotation.SuppressLint;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.menu.NoloDefaultOption;
import com.norsarel.engage.api.nolo.model.menu.NoloModifier;
import com.norsarel.engage.api.nolo.model.menu.NoloModifierModifierGroup;
import com.norsarel.engage.api.nolo.model.order.NoloCttLineItemModifier;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class CartModifier {
    public NoloModifier baseModifier;
    public HashMap<Integer, CartModifierGroup> cartModifierGroups;
    public int quantity;
    public int level;
    public Money price;
    /**
     * Ids from the root down to the enclosing group; the last element is read as the enclosing
     * group's id when serializing.
     */
    List<Long> parents;
    NoloDefaultOption defaultOption;
    /**
     * Set only by getAsLineItemModifier, so it stays 0 until the modifier has been serialized;
     * group removal matches on it.
     */
    int sequenceNumber;
    /**
     * How much one unit counts toward the group's weighted selection count (quantity times
     * weight).
     */
    private int weight;

    public CartModifier() {
        cartModifierGroups = new HashMap<>();
    }

    void addCartModifierGroup(CartModifierGroup group) {
        // This node's parents must already be set, because getIdPath copies them before appending
        // this id.
        group.parents = getIdPath();
        // Groups are keyed by id, so adding a second group with the same id replaces the first.
        cartModifierGroups.put(group.getId(), group);
    }

    public void addCartModifierGroups(List<CartModifierGroup> groups) {
        for (CartModifierGroup group : groups) {
            addCartModifierGroup(group);
        }
    }

    CartModifier createClone() {
        CartModifier cartModifier = new CartModifier();
        cartModifier.baseModifier = this.baseModifier;
        cartModifier.defaultOption = this.defaultOption;
        cartModifier.price = this.price;
        cartModifier.quantity = this.quantity;
        // The parents list is shared with the original rather than copied; each cloned group keeps
        // its own path.
        cartModifier.parents = this.parents;
        // Groups are cloned deeply, so quantity changes on the clone leave the original's
        // selections untouched.
        cartModifier.cartModifierGroups = new HashMap<>();
        if (this.cartModifierGroups != null) {
            for (Map.Entry<Integer, CartModifierGroup> entry : this.cartModifierGroups.entrySet()) {
                cartModifier.cartModifierGroups.put(entry.getKey(), entry.getValue().createClone());
            }
        }
        cartModifier.level = this.level;
        // sequenceNumber is not copied, so a clone reads 0 until it is serialized again.
        cartModifier.weight = this.weight;
        return cartModifier;
    }

    NoloCttLineItemModifier getAsLineItemModifier(int lineItemSequenceNumber, int sequenceNumber, int parentSequenceNumber) {
        // a recipe option that was removed is sent with quantity 1 and action code 2
        boolean hideQuantity = (getDefaultReason() == 1 && quantity == 0) ? true : false;
        // Numbering is depth-first: called with 5, this modifier takes 5 and its first nested
        // modifier is offered 6.
        this.sequenceNumber = sequenceNumber;
        sequenceNumber++;
        List<NoloCttLineItemModifier> modifiers = new ArrayList<NoloCttLineItemModifier>();
        // A removed recipe option sends none of its nested selections.
        if (!hideQuantity) {
            // Only direct selections are fetched, with defaults excluded; each nested modifier
            // recurses for its own subtree.
            for (CartModifier nestedModifier : getSelectedNestedCartModifiers(false, true, false)) {
                NoloCttLineItemModifier nestedLineItemModifier = nestedModifier.getAsLineItemModifier(lineItemSequenceNumber, sequenceNumber, this.sequenceNumber);
                modifiers.add(nestedLineItemModifier);
                // Advances the counter by the value the child reports, so the next sibling is
                // numbered after it.
                sequenceNumber += nestedLineItemModifier.getLastSequenceNumber();
            }
        }

        // The parent group id is the last entry of parents, so parents must not be empty here.
        return new NoloCttLineItemModifier(lineItemSequenceNumber, this.sequenceNumber, parentSequenceNumber,
                this.parents.get(this.parents.size() - 1).intValue(), baseModifier.getModifierId(),
                hideQuantity ? 1 : quantity, hideQuantity ? 2 : 0, modifiers);
    }

    public CartModifierGroup getCartModifierGroup(int groupId) {
        return cartModifierGroups.get(groupId);
    }

    public int getCartModifierGroupCount() {
        return cartModifierGroups.size();
    }

    /**
     * Order comes from the menu definition, not the map. Ids without an attached group are left
     * out of getCartModifierGroupList. With no groups attached, the result is empty.
     */
    public List<Integer> getCartModifierGroupIds() {
        List<Integer> ids = new ArrayList<>();
        if (cartModifierGroups.isEmpty()) {
            return ids;
        }

        List<Integer> onlyCartModifierGroupIds = new ArrayList<>();
        // Every group id in the menu definition is returned, including ids with no attached group,
        // so callers must look each one up and handle null.
        for (NoloModifierModifierGroup modifierModifierGroup : baseModifier.getModifierModifierGroups()) {
            onlyCartModifierGroupIds.add(modifierModifierGroup.getModifierGroupId());
        }
        return onlyCartModifierGroupIds;
    }

    public List<CartModifierGroup> getCartModifierGroupList() {
        List<CartModifierGroup> groupList = new ArrayList<>();
        for (Integer groupId : getCartModifierGroupIds()) {
            if (cartModifierGroups.containsKey(groupId)) {
                groupList.add(cartModifierGroups.get(groupId));
            }
        }
        return groupList;
    }

    int getDefaultQuantity() {
        // A modifier without a default option counts as having a default quantity of 0 and a
        // default reason of 0.
        return defaultOption == null ? 0 : defaultOption.getDefaultQuantity();
    }

    public int getDefaultReason() {
        return defaultOption == null ? 0 : defaultOption.getDefaultReason();
    }

    /**
     * Falls back from the non-empty display name, to the name, to an empty string.
     */
    public String getDisplayName() {
        if (baseModifier.getDisplayName() != null && !baseModifier.getDisplayName().isEmpty()) {
            return baseModifier.getDisplayName();
        } else {
            if (baseModifier.getName() != null) {
                return baseModifier.getName();
            }
        }

        return "";
    }

    public int getId() {
        return baseModifier.getModifierId();
    }

    public List<Long> getIdPath() {
        // Works on a copy, so appending this id never changes the parents list that clones share.
        List<Long> parents = new ArrayList<>(this.parents);
        parents.add((long) getId());
        return parents;
    }

    /**
     * A leading entry equal to this id is skipped, the next entry picks the group, and the rest is
     * resolved by that group. For own id 10, [10, 3, 42] returns modifier 42 of group 3. A path
     * holding only this id gives null, and the chosen group must be attached.
     */
    CartModifier getNestedCartModifier(List<Long> recipeParents) {
        if (recipeParents.get(0) == getId()) {
            recipeParents = recipeParents.subList(1, recipeParents.size());
        }

        return recipeParents.size() > 0 ? getCartModifierGroup(recipeParents.get(0).intValue()).getNestedCartModifier(recipeParents.subList(1, recipeParents.size())) : null;
    }

    public List<Long> getParents() {
        return parents;
    }

    public Money getPrice(boolean recursive, boolean multiplied) {
        Money price = new Money();
        // A recipe option (default reason 1) adds no price of its own, only the price of its
        // nested selections.
        if (getDefaultReason() != 1) {
            price.plusAssign(this.price);
        }
        if (recursive) {
            for (Integer cartModifierGroupId : this.getCartModifierGroupIds()) {
                CartModifierGroup group = cartModifierGroups.get(cartModifierGroupId);
                if (group != null) {
                    price.plusAssign(group.getSelectedPrice());
                }
            }
        }
        if (multiplied) {
            // The quantity multiplies the nested prices as well. With a price of 1.00, nested
            // selections worth 0.50 and quantity 2, the result is 3.00.
            price.timesAssign(this.getQuantity());
        }
        return price;
    }

    public int getQuantity() {
        return this.quantity;
    }

    /**
     * The flags are passed through unchanged to each group's getSelectedModifiers; results are
     * concatenated in group definition order.
     */
    List<CartModifier> getSelectedNestedCartModifiers(boolean returnAll, boolean excludeDefaults, boolean returnChangedOptions) {
        List<CartModifier> modifiers = new ArrayList<CartModifier>();
        if (this.cartModifierGroups != null) {
            for (Integer groupId : this.getCartModifierGroupIds()) {
                CartModifierGroup group = this.cartModifierGroups.get(groupId);
                if (group != null) {
                    modifiers.addAll(group.getSelectedModifiers(returnAll, excludeDefaults, returnChangedOptions));
                }
            }
        }

        return modifiers;
    }

    public int getSequenceNumber() {
        return sequenceNumber;
    }

    int getWeight() {
        return weight;
    }

    public boolean isAvailable() {
        return baseModifier.isAvailable();
    }

    boolean isRecipeOption() {
        return this.defaultOption != null && this.defaultOption.getDefaultReason() == 1;
    }

    public Validity meetsRequirements() {
        // Returns the first failing group's result, in definition order.
        for (CartModifierGroup modifierGroup : getCartModifierGroupList()) {
            if (modifierGroup != null) {
                Validity validity = modifierGroup.meetsRequirements();

                if (!validity.isValid()) {
                    return validity;
                }
            }
        }
        return Validity.MODIFIER_VALID;
    }

    void setParents(List<Long> parents) {
        this.parents = parents;
    }

    public void setQuantity(int quantity) {
        // A negative quantity is silently ignored and the old value is kept.
        if (quantity >= 0) {
            this.quantity = quantity;
        }
    }

    /**
     * Resolves a path of alternating group and modifier ids, skipping a leading entry equal to
     * this id. For own id 10, [10, 3, 42, 7] goes through group 3 and modifier 42 to group 7. Each
     * intermediate id must be attached.
     */
    public CartModifierGroup getCartModifierGroup(List<Integer> ids) {
        if (ids.get(0) == this.getId()) {
            ids = ids.subList(1, ids.size());
        }

        if (ids.size() == 1) {
            return getCartModifierGroup(ids.get(0));
        }

        return getCartModifierGroup(ids.get(0)).getNestedCartModifierGroup(ids.subList(1, ids.size()));
    }

    /**
     * Only MODIFIER_VALID and MODIFIER_GROUP_VALID count as valid; the invalid values tell whether
     * a modifier or a group failed.
     */
    public enum Validity {
        MODIFIER_VALID, MODIFIER_GROUP_VALID, MODIFIER_GROUP_INVALID, MODIFIER_INVALID;

        public boolean isValid() {
            return this == MODIFIER_GROUP_VALID || this == MODIFIER_VALID;
        }
    }

    /**
     * Starts with no groups, and sequenceNumber stays 0 until serialization.
     */
    public CartModifier(NoloModifier baseModifier, NoloDefaultOption defaultOption, int level, Money price, int quantity, int weight, List<Long> parents) {
        this.baseModifier = baseModifier;
        this.defaultOption = defaultOption;
        this.parents = parents;
        this.price = price;
        this.quantity = quantity;
        this.cartModifierGroups = new HashMap<>();
        this.level = level;
        this.weight = weight;
    }
}
