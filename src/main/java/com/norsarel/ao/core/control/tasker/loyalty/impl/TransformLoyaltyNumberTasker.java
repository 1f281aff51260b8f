/*
 * Turns a raw loyalty number into its transformed card number through the Engage API and reports
 * the outcome through one of two Kotlin callbacks. The request is handed to engageApiDirector with
 * an anonymous EngageCallbackHandler, whose two overrides decide which callback fires.
 * Dependencies are supplied when BaseTasker calls the inject() override.
 */
package com.norsarel.ao.core.control.tasker.loyalty.impl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyTransformCardNumberResponse;

public final class TransformLoyaltyNumberTasker extends BaseTasker {

    public final void transformLoyaltyNumber(String loyaltyNumber, Function1 onSuccess, Function0 onFailure) {
        final Function1 successCallback = onSuccess;
        final Function0 failureCallback = onFailure;
        Intrinsics.checkNotNullParameter(loyaltyNumber, "loyaltyNumber");
        Intrinsics.checkNotNullParameter(successCallback, "onSuccess");
        Intrinsics.checkNotNullParameter(failureCallback, "onFailure");
        // The callbacks are copied into final locals so the anonymous handler can capture them;
        // the string label tags this request for the handler.
        engageApiDirector.i().e(loyaltyNumber, new EngageCallbackHandler<LoyaltyTransformCardNumberResponse>("TRANSFORM LOYALTY NUMBER") {

            @Override
            public void onSuccess(int endpointId, LoyaltyTransformCardNumberResponse resource) {
                CharSequence transformedNumber = resource != null ? resource.getTransformedCardNumber() : null;

                // An empty result counts as failure: a response whose transformed number is "" has
                // length 0, so onFailure runs rather than onSuccess being handed an empty number.
                if (transformedNumber != null && transformedNumber.length() != 0) {
                    successCallback.invoke(transformedNumber);
                }
                else {
                    failureCallback.invoke();
                }
            }


            @Override
            public boolean onFailure(int endpointId, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The error code and message are checked for null but not forwarded; callers only
                // learn that the request failed.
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
