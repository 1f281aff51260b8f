/*
 * Loads the current customer's extended loyalty standings by loyalty card number and stores them
 * in the loyalty butler. Results reach the caller only as a completion signal. onCompletion fires
 * after both success and failure, so any result must be read from the butler.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.jvm.internal.Intrinsics;

import apicallback.EngageApiCallback;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.ILoyaltyPlanTasker;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyExtendedStandings;

import javax.inject.Inject;

public final class LoyaltyPlanTasker extends BaseTasker implements ILoyaltyPlanTasker {

    @Inject
    public ILoyaltyButler loyaltyButler;

    @Inject
    public ICustomerButler customerButler;

    /**
     * Wraps the caller's callback in an API handler; each response ends in exactly one
     * onCompletion call.
     */
    private final EngageApiCallback getLoyaltyPlanCallback(final ILoyaltyPlanTasker.LoyaltyPlanCallback loyaltyPlanCallback) {
        return new BaseTasker.EngageCallbackHandler<LoyaltyExtendedStandings>("GET EXTENDED STANDINGS") {

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                loyaltyPlanCallback.onCompletion();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, LoyaltyExtendedStandings body) {
                // With no body, the previously stored standings stay as they are, yet completion
                // is still signalled, so the caller cannot tell an empty response from fresh data.
                if (body != null) {
                    getLoyaltyButler().setExtendedStandings(body);
                }
                loyaltyPlanCallback.onCompletion();
            }
        };
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final ILoyaltyButler getLoyaltyButler() {
        ILoyaltyButler iLoyaltyButler = this.loyaltyButler;
        if (iLoyaltyButler != null) {
            return iLoyaltyButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("loyaltyButler");
        return null;
    }

    @Override
    public void getLoyaltyPlan(ILoyaltyPlanTasker.LoyaltyPlanCallback loyaltyPlanCallback) {
        // A null callback skips the request entirely, because there would be nothing to notify.
        if (loyaltyPlanCallback != null) {
            engageApiDirector.getLoyaltyApi().getExtendedStandings(getCustomerButler().getLoyaltyCardNumber(), getLoyaltyPlanCallback(loyaltyPlanCallback));
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
