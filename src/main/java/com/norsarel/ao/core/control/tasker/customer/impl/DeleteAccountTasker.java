/*
 * Asks the customer API to delete the account with the given id and reports the outcome through
 * one of two no-argument callbacks; EngageCallbackHandler also tracks failures under the DELETE
 * CUSTOMER ACCOUNT label.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

public final class DeleteAccountTasker extends BaseTasker {
    public final void deleteCustomerAccount(String customerId, final Function0<Unit> onSuccess, final Function0<Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // A null or empty id skips the request and calls onFailure at once; customerId is the only
        // parameter not null-checked above, so null is an accepted input here.
        if (customerId != null && customerId.length() != 0) {
            this.engageApiDirector.getCustomerApi().deleteCustomerAccount(customerId, new EngageCallbackHandler<Void>("DELETE CUSTOMER ACCOUNT") {
                @Override
                public void onSuccess(int statusCode, Void response) {
                    onSuccess.invoke();
                }

                @Override
                public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                    Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                    Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                    onFailure.invoke();
                    return false;
                }
            });
        } else {
            onFailure.invoke();
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
