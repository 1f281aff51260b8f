/*
 * Failure action handed to the stored-value load request. When invoked, it shows the load-failed
 * message as a snackbar on the captured activity, through the widget's public notification helper.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.ui.base.activity.BaseActivity;

import com.norsarel.ao.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class LoadFailureAction extends Lambda implements Function0 {
    final PaymentPhysicalStoredValueWidget widget;
    final BaseActivity activity;

    LoadFailureAction(PaymentPhysicalStoredValueWidget widget, BaseActivity activity) {
        super(0);
        this.widget = widget;
        this.activity = activity;
    }

    public final void showLoadFailure() {
        PaymentPhysicalStoredValueWidget.showNotification(widget, activity, R.string.stored_value_load_failed);
    }

    @Override
    public Object invoke() {
        showLoadFailure();
        return Unit.INSTANCE;
    }
}
