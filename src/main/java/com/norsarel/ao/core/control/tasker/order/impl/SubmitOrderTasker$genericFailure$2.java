/*
 * A shared, stateless zero-argument function whose invoke builds a new generic order failure
 * notification; SubmitOrderTasker wraps it in a Lazy so it runs once per tasker.
 */
package com.norsarel.ao.core.control.tasker.order.impl;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

final class SubmitOrderTasker$genericFailure$2 extends Lambda implements Function0 {

    public static final SubmitOrderTasker$genericFailure$2 INSTANCE = new SubmitOrderTasker$genericFailure$2();

    @Override
    public final Notification invoke() {
        return Notification.buildFromStringResource(R.string.generic_order_failure).build();
    }

    /**
     * Arity zero matches Function0.
     */
    SubmitOrderTasker$genericFailure$2() {
        super(0);
    }
}
