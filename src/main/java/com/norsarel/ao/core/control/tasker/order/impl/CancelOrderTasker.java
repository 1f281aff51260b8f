/*
 * Cancels a placed order through the order API and then updates the local state that depends on
 * it. cancelPendingOrder sends the site, order and customer ids. Both a normal success and a
 * failure with error code 705 go to handleSuccess. handleSuccess records a refund with analytics
 * when the order is still held as pending, cancels the feedback notification, marks loyalty data
 * stale, drops the pending order and then runs the caller's success callback. Any other failure
 * only runs the failure callback. The four collaborators are field-injected by inject().
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class CancelOrderTasker extends BaseTasker {

    /**
     * Public so the members injector can assign it directly. Read it through
     * getEcommerceAnalytics(), which throws if it was never set.
     */
    @Inject
    public EngageEcommerceAnalytics ecommerceAnalytics;

    @Inject
    public INotifyFeedbackTasker notifyFeedbackTasker;

    @Inject
    public IOrderButler orderButler;

    @Inject
    public ILoyaltyButler loyaltyButler;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The order must carry a customer, because its customer id is read here and sent with the site
     * and order ids.
     */
    public final void cancelPendingOrder(final NoloOrder order, final Function0 onSuccess, final Function0 onFailure) {
        Intrinsics.checkNotNullParameter(order, "order");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        engageApiDirector.getOrderApi().cancelOrder(order.getSiteId(), order.getOrderId(), order.getCustomer().getCustomerId(), new EngageCallbackHandler<Void>("CANCEL ORDER") {
            @Override
            public void onSuccess(int responseCode, Void response) {
                CancelOrderTasker.this.handleSuccess(order, onSuccess);
            }

            @Override
            public boolean onFailure(int responseCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                // Error code 705 is handled the same way as a successful cancellation
                if (Intrinsics.areEqual("705", errorCode)) {
                    CancelOrderTasker.this.handleSuccess(order, onSuccess);
                    // This is the only path in this handler that returns true. Other failures run
                    // onFailure and return false.
                    return true;
                }
                onFailure.invoke();
                return false;
            }
        });
    }

    private final void handleSuccess(NoloOrder noloOrder, Function0 onSuccess) {
        int orderId = noloOrder.getOrderId();
        // The lookup must come before removePendingOrder below, or the order and its financial
        // summary would be gone when the refund is recorded.
        PendingOrder pendingOrder = getOrderButler().getPendingOrder(orderId);
        // An order that is not held locally skips only the analytics step. The rest of the cleanup
        // still runs.
        if (pendingOrder != null) {
            getEcommerceAnalytics().refundPurchase(pendingOrder.getOrder(), pendingOrder.getFinancialSummary());
        }
        getNotifyFeedbackTasker().cancelNotification();
        getLoyaltyButler().setLoyaltyDataStale();
        getOrderButler().removePendingOrder(orderId);
        // The caller's callback runs last, after every local update above has been made.
        onSuccess.invoke();
    }

    public final EngageEcommerceAnalytics getEcommerceAnalytics() {
        EngageEcommerceAnalytics engageEcommerceAnalytics = this.ecommerceAnalytics;
        if (engageEcommerceAnalytics != null) {
            return engageEcommerceAnalytics;
        }
        // Throws for a lateinit-style field that was never set, so the return null after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("ecommerceAnalytics");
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

    public final INotifyFeedbackTasker getNotifyFeedbackTasker() {
        INotifyFeedbackTasker iNotifyFeedbackTasker = this.notifyFeedbackTasker;
        if (iNotifyFeedbackTasker != null) {
            return iNotifyFeedbackTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("notifyFeedbackTasker");
        return null;
    }

    public final IOrderButler getOrderButler() {
        IOrderButler iOrderButler = this.orderButler;
        if (iOrderButler != null) {
            return iOrderButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("orderButler");
        return null;
    }
}
