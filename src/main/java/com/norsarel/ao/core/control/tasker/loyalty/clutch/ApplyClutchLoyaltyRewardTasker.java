/*
 * Applies a chosen loyalty reward to the current order through the loyalty API and reports the
 * outcome through caller-supplied callbacks. The request uses the site and order IDs held by the
 * injected order butler. When the response has a body, the returned order and financial summary
 * replace the butler's unplaced order, the tip already set is kept, and a promotion event goes to
 * analytics. A failed request or an empty body hands the lazily built error notification to the
 * failure callback. Both dependencies must be injected before applyReward runs, or their getters
 * throw.
 */
package com.norsarel.ao.core.control.tasker.loyalty.clutch;

import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.analytics.EngageEcommerceAnalytics;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.order.NoloOrderResults;

import java.math.BigDecimal;

import javax.inject.Inject;

/**
 * Tasker to apply a selected loyalty reward.
 */
public final class ApplyClutchLoyaltyRewardTasker extends BaseTasker {

    @Inject
    public IOrderButler orderButler;

    @Inject
    public EngageEcommerceAnalytics ecommerceAnalytics;

    /**
     * Built on first access and then cached, so every failure reported by one tasker instance
     * hands out the same Notification object.
     */
    private final Lazy notification$delegate = LazyKt.lazy(ApplyClutchLoyaltyRewardTasker$notification$2.INSTANCE);

    private final Notification getNotification() {
        Object value = this.notification$delegate.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Notification) value;
    }

    /**
     * Reports the applied promotion to analytics, keyed by the order number converted to text,
     * with an empty second argument.
     */
    private final void trackPromotion(int orderNumber, String rewardId, String offerId, NoloOrder noloOrder) {
        rewardId.length();
        offerId.length();
        getEcommerceAnalytics().applyPromotion(String.valueOf(orderNumber), "", noloOrder);
    }

    /**
     * All six arguments must be non-null or the checks throw before any request is made. On each
     * response either onSuccess or onFailure runs, and onComplete is invoked last in both
     * handlers.
     */
    public final void applyReward(final String couponCode, final String offerId, final BigDecimal bankableDollarsAmount, final Function0 onSuccess, final Function1<? super Notification, Unit> onFailure, final Function0 onComplete) {
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(offerId, "offerId");
        Intrinsics.checkNotNullParameter(bankableDollarsAmount, "bankableDollarsAmount");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onFailure, "onFailure");
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        engageApiDirector.getClutchLoyaltyApi().applyLoyaltyReward(getOrderButler().getCurrentSiteId(), getOrderButler().getCurrentOrderId(), couponCode, offerId, bankableDollarsAmount, new BaseTasker.EngageCallbackHandler<NoloOrderResults>("APPLY CLUTCH LOYALTY REWARD") {
            @Override
            public boolean onFailure(int statusCode, String errorCode, String errorMessage) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
                onFailure.invoke(getNotification());
                onComplete.invoke();
                return false;
            }

            @Override
            public void onSuccess(int statusCode, NoloOrderResults body) {
                // A response without a body counts as a failure: the caller gets the same error
                // notification as for a failed request, and onSuccess is not called.
                if (body != null) {
                    NoloOrder order = body.getOrder();
                    IOrderButler orderButler = ApplyClutchLoyaltyRewardTasker.this.getOrderButler();
                    UnplacedOrder unplacedOrder = new UnplacedOrder(body.getOrder(), body.getFinancialSummary());
                    // The new unplaced order replaces the previous one, so the tip is copied from
                    // the butler first; otherwise a tip the customer already chose would be lost
                    // in the swap.
                    unplacedOrder.setTip(ApplyClutchLoyaltyRewardTasker.this.getOrderButler().getTip());
                    orderButler.setUnplacedOrder(unplacedOrder);
                    // Analytics runs only once the butler holds the updated order, and before the
                    // caller's onSuccess.
                    ApplyClutchLoyaltyRewardTasker.this.trackPromotion(order.getOrderId(), couponCode, offerId, order);
                    onSuccess.invoke();
                } else {
                    onFailure.invoke(getNotification());
                }
                onComplete.invoke();
            }
        });
    }

    /**
     * Returns the injected analytics; if the field was never set, it throws an
     * uninitialized-property exception naming the field rather than returning null.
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

    @Override
    protected void inject() {
        // Fills the @Inject fields through the app's injector; the getters throw until those
        // fields are set.
        EngageDaggerManager.getInjector().inject(this);
    }

}
