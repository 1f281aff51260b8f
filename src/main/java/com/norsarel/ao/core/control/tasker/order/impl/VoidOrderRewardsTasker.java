/*
 * Asks the order API to void rewards for the given receipt parameter and revision, reporting back
 * through two callbacks that take no arguments. Unlike the other order taskers, it carries no
 * @Singleton annotation and declares no injected fields.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;

public final class VoidOrderRewardsTasker extends BaseTasker {
    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final void voidRewards(int $currentReceiptParam, int $revision, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        engageApiDirector.getOrderApi().voidRewards($currentReceiptParam, $revision, new EngageCallbackHandler<Void>("") {
            @Override
            public void onSuccess(int statusCode, Void result) {
                onSuccess.invoke();
            }

            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                // Null error details throw before onFailure runs; otherwise every error maps to
                // the single onFailure callback.
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke();
                return false;
            }
        });
    }
}
