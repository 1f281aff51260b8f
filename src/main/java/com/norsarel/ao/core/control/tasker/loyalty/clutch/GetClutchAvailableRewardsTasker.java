/*
 * Fetches the loyalty program balances available to the current customer and hands them to a
 * caller callback. The customer ID comes from the customer butler. The site comes from the cart,
 * or from a configured default site when the cart has none. On success the callback receives a
 * list, empty when the response has none, and a drawer-update event is posted. On failure only the
 * no-argument failure callback runs.
 */
package com.norsarel.ao.core.control.tasker.loyalty.clutch;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.bus.event.DrawerUpdateEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyProgramBalance;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyRewardsResult;

import java.util.List;

import javax.inject.Inject;

/**
 * Tasker to get a list of available rewards.
 */
public final class GetClutchAvailableRewardsTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    @Inject
    public ICartButler cartButler;

    @Inject
    public ISettingsButler settingsButler;

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void getProgramBalances(final Function1 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // A cart site ID above zero wins, so a cart on site 42 queries site 42, while a cart site
        // of 0 or below falls back to the default site from settings. The cart getter is called
        // twice, once for the test and once for the value.
        engageApiDirector.getClutchLoyaltyApi().fetchRewards(getCustomerButler().getCustomerId(), getCartButler().getCartSiteId() > 0 ? getCartButler().getCartSiteId() : getSettingsButler().getClutchLoyaltyDefaultSiteId(), new BaseTasker.EngageCallbackHandler<NoloClutchLoyaltyRewardsResult>("GET CLUTCH AVAILABLE REWARDS") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, NoloClutchLoyaltyRewardsResult body) {
                // A missing body, a null list and an empty list all end up as one empty list, so
                // onSuccess never receives null from this handler.
                List<NoloClutchLoyaltyProgramBalance> programBalances = body != null ? body.getProgramBalances() : null;
                if (programBalances != null && !programBalances.isEmpty()) {
                    onSuccess.invoke(programBalances);
                } else {
                    onSuccess.invoke(CollectionsKt.emptyList());
                }
                // Posted after every successful response, the empty case included; the failure
                // path posts no event.
                eventBus.post(new DrawerUpdateEvent());
            }
        });
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler iSettingsButler = this.settingsButler;
        if (iSettingsButler != null) {
            return iSettingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
