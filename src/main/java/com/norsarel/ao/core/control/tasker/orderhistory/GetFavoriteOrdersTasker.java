/*
 * Fetches the current customer's saved orders through the order history API. On success it hands
 * the list to onSuccess; if the request fails it calls onFailure with no arguments. The customer
 * butler is injected via inject(), and its getter throws if that has not run.
 */
package com.norsarel.ao.core.control.tasker.orderhistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.engage.api.nolo.model.order.NoloSavedOrder;

import java.util.List;

import javax.inject.Inject;

public final class GetFavoriteOrdersTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        // Throws a Kotlin UninitializedPropertyAccessException naming the field, so the return
        // below is unreachable.
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final void getFavoriteOrders(final Function1<? super List<NoloSavedOrder>, Unit> onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        this.engageApiDirector.getOrderHistoryApi().getSavedOrders(getCustomerButler().getCustomerId(), new BaseTasker.EngageCallbackHandler<List<? extends NoloSavedOrder>>("GET SAVED ORDERS") {
            @Override
            public boolean onFailure(int i, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The error code and message are dropped. Because onFailure takes no arguments,
                // callers learn only that the request failed.
                onFailure.invoke();
                return false;
            }

            @Override
            public void onSuccess(int i, List<? extends NoloSavedOrder> list) {
                // The cast only narrows the wildcard list type to the callback's declared type.
                // The same list object is passed on, not a copy.
                onSuccess.invoke((List<NoloSavedOrder>) list);
            }
        });
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
