/*
 * Sends the profile through the loyalty API and runs one of two Kotlin callbacks, onSuccess or
 * onFailure, as the server answers; neither callback receives any data.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Saves a loyalty profile (Aloha loyalty) on the server.
 */
public class UpdateLoyaltyProfileTasker extends BaseTasker {

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Saves without telling anyone the outcome.
     */
    public void updateLoyaltyProfile(LoyaltyProfile profile) {
        // The no-op lambdas return Unit.INSTANCE because Function0<Unit> must return a value;
        // passing null instead would fail once the outcome arrives.
        updateLoyaltyProfile(profile, () -> Unit.INSTANCE, () -> Unit.INSTANCE);
    }

    /**
     * Both callbacks are invoked without a null check, so callers must pass non-null functions.
     */
    public void updateLoyaltyProfile(LoyaltyProfile profile, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
        engageApiDirector.getLoyaltyApi().updateLoyaltyProfile(profile, new EngageCallbackHandler<Void>("UPDATE LOYALTY PROFILE") {
            @Override
            public void onSuccess(int statusCode, Void data) {
                onSuccess.invoke();
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                onFailure.invoke();
                return false;
            }
        });
    }
}
