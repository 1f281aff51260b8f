/*
 * Connects the stored-value checkbox's checked-change callback to a caller's listener. When
 * checked it shows the input container; when unchecked it clears both input errors and hides the
 * container.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;

import app.ui.binding.PaymentPhysicalStoredValueBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CheckedChangeAdapter extends Lambda implements Function1 {
    final PaymentPhysicalStoredValueBinding binding;
    final Function1 listener;

    CheckedChangeAdapter(Function1 listener, PaymentPhysicalStoredValueBinding binding) {
        super(1);
        this.listener = listener;
        this.binding = binding;
    }

    public final void invoke(boolean z) {
        listener.invoke(z);
        if (z) {
            binding.inputContainer.setVisibility(View.VISIBLE);
            return;
        }
        // Errors are cleared before hiding, so the hidden fields don't keep stale error state.
        binding.cardNumberInput.clearError();
        binding.pinInput.clearError();
        binding.inputContainer.setVisibility(View.GONE);
    }

    @Override
    public Object invoke(Object obj) {
        // The unboxing throws if the checkbox ever passes a null Boolean.
        invoke(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }
}
