/*
 * Passes an error notification from the coupon request straight to the caller's onFailure
 * callback. It then sets the apply button state back to 0, leaving the state 2 that was set on
 * click.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentClutchLoyaltyCouponWidgetBinding;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

final class CouponErrorCallback extends Lambda<Unit> implements Function1<Notification, Unit> {
    CouponErrorCallback(Function1<? super Notification, Unit> onFailure, PaymentClutchLoyaltyCouponWidgetBinding views) {
        super(1);
        this.onFailure = onFailure;
        this.binding = views;
    }

    final Function1<? super Notification, Unit> onFailure;
    final PaymentClutchLoyaltyCouponWidgetBinding binding;

    /**
     * The notification is forwarded unchanged, unlike the non-zero status path, which builds its
     * own notification.
     */
    public final void onError(@NotNull Notification it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.onFailure.invoke(it);
        this.binding.applyButton.setButtonState(0);
    }

    public Unit invoke(Notification notification) {
        onError(notification);
        return Unit.INSTANCE;
    }
}
