/*
 * Zero-argument Kotlin function that BasePaymentFragment hands to the physical stored value
 * widget. When invoked, it runs the fragment's split payment selection rules, or only refreshes
 * the totals when split payment is off.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.PaymentFragmentBinding;

import com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget;

final class SplitPaymentCheckAction extends Lambda implements Function0 {

    final PaymentPhysicalStoredValueWidget physicalWidget;
    final BasePaymentFragment fragment;
    final PaymentFragmentBinding binding;

    SplitPaymentCheckAction(PaymentPhysicalStoredValueWidget physicalWidget, BasePaymentFragment fragment, PaymentFragmentBinding binding) {
        // Arity 0 matches Function0.
        super(0);
        this.physicalWidget = physicalWidget;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public Object invoke() {
        invokeAction();
        return Unit.INSTANCE;
    }

    public final void invokeAction() {
        if (this.physicalWidget.getSettingsButler().isSplitPaymentEnabled()) {
            this.fragment.applyPhysicalSelection(this.binding);
        } else {
            this.fragment.refreshPaymentTotals();
        }
    }


}
