/*
 * Supplies the coupon failure notification on demand through one shared no-argument function
 * object, which builds a fresh Notification from the coupon_apply_error string resource each time
 * it is invoked.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

final class ApplyCouponToOrderTasker$notification$2 extends Lambda implements Function0 {

    /**
     * The lazy delegate holds this single instance, so each tasker builds its notification at most
     * once.
     */
    public static final ApplyCouponToOrderTasker$notification$2 INSTANCE = new ApplyCouponToOrderTasker$notification$2();

    ApplyCouponToOrderTasker$notification$2() {
        super(0);
    }

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(R.string.coupon_apply_error).build();
    }
}
