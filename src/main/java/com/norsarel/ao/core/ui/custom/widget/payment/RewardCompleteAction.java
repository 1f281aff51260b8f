/*
 * Runs when a reward request completes: it first calls the caller's onComplete, then sets the
 * apply button state back to 0, ending the state 2 that onApplyRewardClick set before the request.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentClutchLoyaltyCouponWidgetBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class RewardCompleteAction extends Lambda<Unit> implements Function0<Unit> {
    RewardCompleteAction( Function0<Unit> onComplete, PaymentClutchLoyaltyCouponWidgetBinding views) {
        super(0);
        this.onComplete = onComplete;
        this.binding = views;
    }

    final Function0<Unit> onComplete;
    final PaymentClutchLoyaltyCouponWidgetBinding binding;

    public final void onRewardComplete() {
        this.onComplete.invoke();
        this.binding.applyButton.setButtonState(0);
    }

    public Unit invoke() {
        onRewardComplete();
        return Unit.INSTANCE;
    }
}
