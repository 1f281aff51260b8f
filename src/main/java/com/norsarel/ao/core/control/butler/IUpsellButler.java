/*
 * Declares the upsell handoff: one call records the triggering site, menu and sales item ids,
 * another takes the suggested item ids, the getters read both back, and setViewObserver registers
 * an androidx Observer of id lists tied to a LifecycleOwner.
 */
package com.norsarel.ao.core.control.butler;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

import java.util.List;
import java.util.Set;

public interface IUpsellButler {
    int getTriggeringSiteId();
    int getTriggeringMenuId();
    Set<Integer> getTriggeringSalesItemIds();
    List<NoloMenuItem> getSuggestedMenuItems();
    void setTriggeringUpsellInfo(int siteId, int menuId, Set<Integer> originatorSalesItemId);
    void setSuggestedMenuItemIds(List<Integer> suggestedForSalesItemsIds);
    void clearCache();
    void setViewObserver(LifecycleOwner lifecycleOwner, Observer<List<Integer>> observer);
}
