/*
 * Sends a coupon to the order API for a site and order, and reports the outcome through two caller
 * callbacks. On a non-null response it rebuilds the unplaced order from the returned order and
 * financial summary and copies over the butler's current tip. It then stores that order in the
 * butler, records a promotion analytics event, and passes the coupon rejection reason to
 * onSuccess. An API failure and an empty response both hand onFailure the same lazily built error
 * notification. Both injected fields must be set before a response arrives, or their getters
 * throw.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.discounts.NoloAddCouponResult;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import javax.inject.Inject;

public final class ApplyCouponToOrderTasker extends BaseTasker {

    @Inject
    public IOrderButler orderButler;

    @Inject
    public EngageEcommerceAnalytics ecommerceAnalytics;

    // Failure notification, built on first use
    private final Lazy notification$delegate = LazyKt.lazy(ApplyCouponToOrderTasker$notification$2.INSTANCE);

    /**
     * Unwraps the lazy value, throwing if the builder ever yields null. The cast holds because
     * that builder returns a Notification.
     */
    private final Notification getNotification() {
        Object value = this.notification$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    public final void applyCouponToOrder(final long siteId, final long orderId, final String couponId, final Function1 onSuccess, final Function1 onFailure) {
        Intrinsics.checkNotNullParameter(couponId, "couponId");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        // The string is passed to the base handler as a label for this request.
        this.engageApiDirector.getOrderApi().addCouponToOrder(siteId, orderId, couponId, new EngageCallbackHandler<NoloAddCouponResult>("ADD COUPON TO ORDER") {
            @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke(ApplyCouponToOrderTasker.this.getNotification());
                return false;
            }

            @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker.EngageCallbackHandler
            public void onSuccess(int statusCode, NoloAddCouponResult object) {
                // A success status with a null body counts as a failure and falls through to the
                // same error notification.
                if (object != null) {
                    NoloOrder order = object.getOrder();
                    UnplacedOrder unplacedOrder = new UnplacedOrder(order, object.getFinancialSummary());
                    // The butler's stored tip is copied onto the new order before it replaces the
                    // old one, so the tip carries over to the replacement.
                    unplacedOrder.setTip(ApplyCouponToOrderTasker.this.getOrderButler().getTip());
                    ApplyCouponToOrderTasker.this.getOrderButler().setUnplacedOrder(unplacedOrder);
                    EngageEcommerceAnalytics analytics = ApplyCouponToOrderTasker.this.getEcommerceAnalytics();
                    // Analytics takes the order id as text, so 42 becomes "42".
                    String orderIdText = String.valueOf(orderId);
                    String couponIdText = couponId;
                    // This throws if the response held no order. By then the butler has already
                    // stored the new unplaced order.
                    Intrinsics.checkNotNull(order);
                    analytics.applyPromotion(orderIdText, couponIdText, order);
                    // onSuccess gets the rejection reason rather than a flag, so a successful call
                    // can still carry a coupon rejection.
                    onSuccess.invoke(object.getCouponRejectionReason());
                    return;
                }
                onFailure.invoke(ApplyCouponToOrderTasker.this.getNotification());
            }
        });
    }

    /**
     * Throws the uninitialized-property exception when injection has not set the field. The return
     * after it is never reached.
     */
    public final EngageEcommerceAnalytics getEcommerceAnalytics() {
        EngageEcommerceAnalytics engageEcommerceAnalytics = this.ecommerceAnalytics;
        if (engageEcommerceAnalytics != null) {
            return engageEcommerceAnalytics;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ecommerceAnalytics");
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

    @Override // com.norsarel.ao.core.control.tasker.base.BaseTasker
    protected void inject() {
        // Fills orderButler and ecommerceAnalytics through the app's injector.
        EngageDaggerManager.getInjector().inject(this);
    }
}
