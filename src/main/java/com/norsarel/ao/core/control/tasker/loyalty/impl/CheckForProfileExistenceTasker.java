/*
 * Asks the loyalty member API whether a profile exists for the given identifier and maps the
 * outcome to one of two callbacks, without reading any response body. A response routed to the
 * success handler runs onSuccess; a failed request runs onFailure.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

public final class CheckForProfileExistenceTasker extends BaseTasker {
    /**
     * Only the callbacks are checked for null; the identifier goes to the API as given.
     */
    public final void checkForProfileExistence(String identifier, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        engageApiDirector.getLoyaltyMemberApi().getProfileStatus(identifier, new BaseTasker.EngageCallbackHandler<Void>("GET LOYALTY PROFILE STATUS") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, Void body) {
                onSuccess.invoke();
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
