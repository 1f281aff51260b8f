/*
 * Turns the integer result of a coupon request into the caller's success or failure callback for
 * the coupon widget. Status 0 runs onSuccess. Any other status is turned into a message by the
 * widget's order formatter, wrapped in a notification with a confirm button and passed to
 * onFailure.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentClutchLoyaltyCouponWidgetBinding;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.R;

final class CouponApplyCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    CouponApplyCallback(Function0<Unit> onSuccess, Function1<? super Notification, Unit> onFailure, PaymentClutchLoyaltyCouponWidget paymentClutchLoyaltyCouponWidget, PaymentClutchLoyaltyCouponWidgetBinding views) {
        super(1);
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.widget = paymentClutchLoyaltyCouponWidget;
        this.binding = views;
    }

    final Function0<Unit> onSuccess;
    final Function1<? super Notification, Unit> onFailure;
    final PaymentClutchLoyaltyCouponWidget widget;
    final PaymentClutchLoyaltyCouponWidgetBinding binding;

    /**
     * Both branches end by setting the apply button state back to 0, the counterpart of the state
     * 2 that onApplyCouponClick sets before the request starts.
     */
    public final void onCouponResult(int status) {
        if (status == 0) {
            this.onSuccess.invoke();
        } else {
            Notification build = Notification.buildFromMessage(widget.getOrderFormatter().formatCouponRejectionReason(status)).setConfirmStringResource(R.string.confirm).build();
            this.onFailure.invoke(build);
        }
        this.binding.applyButton.setButtonState(0);
    }

    public Unit invoke(Integer num) {
        onCouponResult(num);
        return Unit.INSTANCE;
    }
}
