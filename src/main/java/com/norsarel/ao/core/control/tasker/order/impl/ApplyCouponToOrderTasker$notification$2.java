package com.norsarel.ao.core.control.tasker.order.impl;

import functions.Function0;

import runtime.LambdaBase;

import com.norsarel.ao.core.ui.base.popup.Notification;

import resources.StringRes;

/**
 * Lazy initializer for the tasker's failure notification, built from the coupon-apply error string
 * resource.
 */
final class ApplyCouponToOrderTasker$notification$2 extends LambdaBase implements Function0 {

    public static final ApplyCouponToOrderTasker$notification$2 INSTANCE = new ApplyCouponToOrderTasker$notification$2();

    ApplyCouponToOrderTasker$notification$2() {
        super(0);
    }

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(StringRes.coupon_apply_error).build();
    }
}
