/*
 * Wraps a caller's checkbox listener so that each checked-state change goes to that listener first
 * and then shows or hides the stored-value widget's container to match.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckedChangeCallback extends Lambda implements Function1 {

    final Function1 onChecked;
    final PaymentStoredValueWidget widget;

    CheckedChangeCallback(Function1 onChecked, PaymentStoredValueWidget widget) {
        super(1);
        this.onChecked = onChecked;
        this.widget = widget;
    }

    @Override
    public Object invoke(Object object) {
        // Unboxes the Boolean argument, so a null argument throws NullPointerException.
        this.invoke(((Boolean) object).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invoke(boolean checked) {
        this.onChecked.invoke(checked);
        // Goes through the static accessor because setVisibility(boolean) is private in the
        // widget.
        PaymentStoredValueWidget.access$setVisibility(this.widget, checked);
    }
}
