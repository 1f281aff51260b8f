/*
 * Handles a failed reward request by putting the coupon code stored in the order butler's selected
 * loyalty data back into the field, then reporting a fixed error notification to onFailure.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentClutchLoyaltyCouponWidgetBinding;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.R;

final class RewardErrorCallback extends Lambda<Unit> implements Function1<Notification, Unit> {
    RewardErrorCallback(PaymentClutchLoyaltyCouponWidgetBinding views, PaymentClutchLoyaltyCouponWidget paymentClutchLoyaltyCouponWidget, Function1<? super Notification, Unit> onFailure) {
        super(1);
        this.binding = views;
        this.widget = paymentClutchLoyaltyCouponWidget;
        this.onFailure = onFailure;
    }

    final PaymentClutchLoyaltyCouponWidgetBinding binding;
    final PaymentClutchLoyaltyCouponWidget widget;
    final Function1<? super Notification, Unit> onFailure;

    /**
     * The incoming notification is checked for null but not forwarded; the caller always receives
     * the notification built from the reward error header and message resources.
     */
    public final void onRewardError(@NotNull Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");

        // The field shows the last code saved by RewardSuccessAction, or whatever code the
        // selected data held before that.
        binding.couponField.setText(widget.getOrderButler().getClutchLoyaltySelectedData().getCouponCode());

        this.onFailure.invoke(Notification.buildFromStringResource(R.string.reward_apply_error_message).setHeaderStringResource(R.string.reward_apply_error_header).build());
    }

    public Unit invoke(Notification notification) {
        onRewardError(notification);
        return Unit.INSTANCE;
    }
}
