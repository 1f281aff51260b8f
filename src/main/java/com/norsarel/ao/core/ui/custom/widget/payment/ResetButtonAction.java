/*
 * Final action passed to a stored-value load. Invoking it puts the captured load button back into
 * state 0, the same state the widget's reset branch sets.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.ui.custom.widget.button.MediumIconButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetButtonAction extends Lambda implements Function0 {
    final MediumIconButton button;

    ResetButtonAction(MediumIconButton button) {
        super(0);
        this.button = button;
    }

    public final void resetButton() {
        button.setButtonState(0);
    }

    @Override
    public Object invoke() {
        resetButton();
        return Unit.INSTANCE;
    }
}
