/*
 * Deletes a saved order for the current customer through the order history API and reports back
 * through two callbacks. On success, the historical orders are marked stale and the deleted order
 * id is passed to onSuccess. On failure, onFailure receives a lazily built snackbar notification.
 * A missing customer id fails immediately, without a request. Butlers are injected via inject(),
 * and their getters throw if injection has not happened.
 */
package com.norsarel.ao.core.control.tasker.orderhistory;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

import javax.inject.Inject;

public final class DeleteSavedOrderTasker extends BaseTasker {

    @Inject
    public ICustomerButler customerButler;
    /**
     * Built on first access, then reused for every later failure, both on the missing-id path and
     * on the API error path.
     */
    private final Lazy failureNotification$delegate = LazyKt.lazy(DeleteSavedOrderTasker$failureNotification$2.INSTANCE);
    @Inject
    public IOrderHistoryButler orderHistoryButler;

    private final Notification getFailureNotification() {
        Object value = this.failureNotification$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    public final void deleteSavedOrder(final long savedOrderId, final Function1 onSuccess, final Function1 onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        String customerId = getCustomerButler().getCustomerId();
        // With no customer id, onFailure gets the same notification as an API error, and the
        // method returns before any request is made.
        if (customerId == null) {
            onFailure.invoke(getFailureNotification());
            return;
        }
        this.engageApiDirector.getOrderHistoryApi().deleteSavedOrder(customerId, savedOrderId, new BaseTasker.EngageCallbackHandler<Void>("REMOVE SAVED ORDER") {
            @Override
            public void onSuccess(int i, Void result) {
                // History is marked stale before onSuccess runs, so the callback always runs after
                // the flag is set.
                DeleteSavedOrderTasker.this.getOrderHistoryButler().setHistoricalOrdersStale();
                onSuccess.invoke(savedOrderId);
            }

            @Override
            public boolean onFailure(int i, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // The error code and message are ignored. Callers only ever receive the fixed
                // failure notification.
                onFailure.invoke(DeleteSavedOrderTasker.this.getFailureNotification());
                return false;
            }
        });
    }

    public final ICustomerButler getCustomerButler() {
        ICustomerButler iCustomerButler = this.customerButler;
        if (iCustomerButler != null) {
            return iCustomerButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customerButler");
        return null;
    }

    public final IOrderHistoryButler getOrderHistoryButler() {
        IOrderHistoryButler iOrderHistoryButler = this.orderHistoryButler;
        if (iOrderHistoryButler != null) {
            return iOrderHistoryButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderHistoryButler");
        return null;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }
}
