/*
 * Handles a successful reward request. It writes the applied code into the selected loyalty data
 * captured at click time, saves that object back through the order butler, and then notifies the
 * caller.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.model.clutchloyalty.ClutchLoyaltySelectedData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RewardSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    RewardSuccessAction(PaymentClutchLoyaltyCouponWidget paymentClutchLoyaltyCouponWidget, ClutchLoyaltySelectedData clutchLoyaltySelectedData, Function0<Unit> onSuccess, String code) {
        super(0);
        this.widget = paymentClutchLoyaltyCouponWidget;
        this.data = clutchLoyaltySelectedData;
        this.onSuccess = onSuccess;
        this.text = code;
    }

    final PaymentClutchLoyaltyCouponWidget widget;
    final ClutchLoyaltySelectedData data;
    final Function0<Unit> onSuccess;
    final String text;

    /**
     * Order matters: the code is set on the data captured at click time and saved to the butler
     * before onSuccess runs, so the caller is notified only after the save.
     */
    public final void onRewardApplied() {
        final IOrderButler orderButler = this.widget.getOrderButler();

        final ClutchLoyaltySelectedData data = this.data;
        String code = this.text;
        Intrinsics.checkNotNull(code);
        data.setCouponCode(code);

        orderButler.setClutchLoyaltySelectedData(data);

        this.onSuccess.invoke();
    }

    public Unit invoke() {
        onRewardApplied();
        return Unit.INSTANCE;
    }
}
