/*
 * Sends a loyalty card number and phone number to the Engage API for member verification and
 * forwards the outcome to Kotlin callbacks. Only the callbacks are null-checked; cardNumber and
 * phoneNumber are passed on as given.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

public final class VerifyLoyaltyMemberByEmailTasker extends BaseTasker {

    public final void verifyLoyaltyMemberByEmail(String cardNumber, String phoneNumber, Function1<? super String, Unit> onSuccess, Function0 onFailure) {
        final Function1 successCallback = onSuccess;
        final Function0 failureCallback = onFailure;
        Intrinsics.checkNotNullParameter(successCallback, "onSuccess");
        Intrinsics.checkNotNullParameter(failureCallback, "onFailure");
        engageApiDirector.i().g(cardNumber, phoneNumber, new EngageCallbackHandler<String>("VERIFY LOYALTY MEMBER BY NOLO_AUTH_METHOD_EMAIL") {

            @Override
            public void onSuccess(int endpointId, String statusMsg) {
                // The status message is forwarded unchanged, with no empty or null check, unlike
                // the transform tasker, which rejects empty results.
                successCallback.invoke(statusMsg);
            }

            @Override
            public boolean onFailure(int endpointId, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // Any API failure collapses into a call to the argument-free failure callback.
                failureCallback.invoke();
                return false;
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
