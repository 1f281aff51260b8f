package com.norsarel.ao.core.control.tasker.order.impl;

import functions.Function0;

import runtime.LambdaBase;

import com.norsarel.ao.core.ui.base.popup.Notification;

import resources.StringRes;

/**
 * Initializer for the genericFailure delegate. Lazy caches the result, so this runs at most once
 * per tasker.
 */
final class SubmitOrderTasker$genericFailure$2 extends LambdaBase implements Function0 {

    public static final SubmitOrderTasker$genericFailure$2 INSTANCE = new SubmitOrderTasker$genericFailure$2();

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(StringRes.generic_order_failure).build();
    }

    SubmitOrderTasker$genericFailure$2() {
        super(0);
    }
}
