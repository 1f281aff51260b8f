/*
 * Keeps the state for menu upsell suggestions: the site, menu and cart sales items that triggered
 * them, and the suggested menu item ids. The ids live in a MutableLiveData, so views registered
 * through setViewObserver are notified when they change. The trigger is recorded with
 * setTriggeringUpsellInfo and the ids with setSuggestedMenuItemIds. getSuggestedMenuItems then
 * resolves the ids through the menu butler, but only while the cart still matches the trigger.
 * clearCache returns every field to its empty state, with -1 for the site and menu ids. The cart
 * and menu butlers are injected by inject and must be set before suggestions are resolved.
 */
package com.norsarel.ao.core.control.butler.impl;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IUpsellButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public final class UpsellButler extends BaseButler<Void> implements IUpsellButler {

    @Inject
    public ICartButler cartButler;
    @Inject
    public IMenuButler menuButler;

    /**
     * Empty until a trigger is recorded, so it equals an empty cart's id set.
     */
    private Set<Integer> triggeringSalesItemIds = SetsKt.emptySet();
    private MutableLiveData<List<Integer>> suggestedMenuItemIds = new MutableLiveData<>();
    /**
     * -1 means no trigger has been recorded; clearCache restores it.
     */
    private int triggeringSiteId = -1;
    private int triggeringMenuId = -1;

    @Override
    public void clearCache() {
        triggeringSalesItemIds = SetsKt.emptySet();
        // setValue also notifies observers, so views see the suggestions vanish; LiveData requires
        // setValue on the main thread.
        suggestedMenuItemIds.setValue(CollectionsKt.emptyList());
        triggeringSiteId = -1;
        triggeringMenuId = -1;
    }

    @Override
    protected Void getStateInstance() {
        return null;
    }

    @Override
    protected String getStateKey() {
        return "";
    }

    @Override
    protected void inject() {
        // Fills cartButler and menuButler, which getSuggestedMenuItems dereferences.
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public int getTriggeringSiteId() {
        return triggeringSiteId;
    }

    @Override
    public int getTriggeringMenuId() {
        return triggeringMenuId;
    }

    @Override
    public Set<Integer> getTriggeringSalesItemIds() {
        return triggeringSalesItemIds;
    }

    public List<Integer> getSuggestedMenuItemIds() {
        final List<Integer> list = suggestedMenuItemIds.getValue();
        // The LiveData holds null until the first setValue, so callers get an empty list rather
        // than null.
        return list != null ? list : CollectionsKt.emptyList();
    }

    @Override
    public List<NoloMenuItem> getSuggestedMenuItems() {
        // Suggestions only apply while the cart holds exactly the items that triggered them
        final Set<Integer> cartSalesItemIds = CollectionsKt.toSet(getCartButler().getCartSalesItemIds());
        // Converting the cart ids to a set ignores order and duplicates: trigger {5, 7} matches
        // cart ids [7, 5, 5].
        if (Intrinsics.areEqual(triggeringSalesItemIds, cartSalesItemIds)) {
            // Ids are resolved for the cart's current order mode.
            return getMenuButler().getMenuItems(
                    getSuggestedMenuItemIds(),
                    getCartButler().getOrderMode()
            );
        }
        return CollectionsKt.emptyList();
    }

    @Override
    public void setTriggeringUpsellInfo(
            final int newSiteId,
            final int newMenuId,
            final Set<Integer> salesItemIds
    ) {
        triggeringSiteId = newSiteId;
        triggeringMenuId = newMenuId;
        // Keeps the caller's set itself, so later changes to that set change the comparison in
        // getSuggestedMenuItems.
        triggeringSalesItemIds = salesItemIds;
    }

    @Override
    public void setSuggestedMenuItemIds(final List<Integer> menuItemIdList) {
        suggestedMenuItemIds.setValue(menuItemIdList);
    }

    @Override
    public void setViewObserver(
            final LifecycleOwner owner,
            final Observer<List<Integer>> suggestionObserver
    ) {
        // The observer follows the owner's lifecycle: it gets the current value when active and is
        // removed when the owner is destroyed.
        suggestedMenuItemIds.observe(owner, suggestionObserver);
    }

    public final ICartButler getCartButler() {
        return this.cartButler;
    }

    public final IMenuButler getMenuButler() {
        return this.menuButler;
    }
}
