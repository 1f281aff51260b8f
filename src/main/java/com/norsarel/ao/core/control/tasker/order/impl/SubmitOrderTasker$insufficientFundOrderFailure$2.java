/*
 * A shared, stateless zero-argument function that builds a fresh insufficient-funds notification
 * on each invoke; SubmitOrderTasker's Lazy delegate calls it once and caches the result.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

final class SubmitOrderTasker$insufficientFundOrderFailure$2 extends Lambda implements Function0 {

    public static final SubmitOrderTasker$insufficientFundOrderFailure$2 INSTANCE = new SubmitOrderTasker$insufficientFundOrderFailure$2();

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(R.string.insufficient_funds_failure).build();
    }

    /**
     * Arity zero matches Function0.
     */
    SubmitOrderTasker$insufficientFundOrderFailure$2() {
        super(0);
    }
}
