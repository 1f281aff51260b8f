package com.norsarel.ao.core.control.tasker.upsell;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IUpsellButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * Loads the menu items the site suggests with the sales items just added to the cart, into the
 * upsell butler, which the upsell widget observes.
 */
public class UpsellTasker extends BaseTasker {

    @Inject
    protected IUpsellButler upsellButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * A failed load leaves no suggestions, so nothing is offered.
     */
    public void loadUpsells(int siteId, int menuId, Set<Integer> salesItemIds) {
        upsellButler.setTriggeringUpsellInfo(siteId, menuId, salesItemIds);
        engageApiDirector.getMenuApi().getUpsellItems(siteId, menuId, new ArrayList<>(salesItemIds), new EngageCallbackHandler<List<Integer>>("GET UPSELL ITEMS") {
            @Override
            public void onSuccess(int statusCode, List<Integer> menuItemIds) {
                upsellButler.setSuggestedMenuItemIds(menuItemIds != null ? menuItemIds : new ArrayList<>());
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                upsellButler.setSuggestedMenuItemIds(new ArrayList<>());
                return false;
            }
        });
    }
}
