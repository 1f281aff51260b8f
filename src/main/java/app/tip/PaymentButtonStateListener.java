/*
 * Maps the card widget's completion flag to the continue button: state 0 when input is complete, 1
 * otherwise. setupCardWidget passes a new instance, holding the fragment binding, to
 * bindCreditCard.
 */
package app.tip;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.ui.binding.PaymentFragmentBinding;

final class PaymentButtonStateListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
    final PaymentFragmentBinding binding;

    PaymentButtonStateListener(PaymentFragmentBinding paymentFragmentBinding) {
        super(1);
        this.binding = paymentFragmentBinding;
    }

    @Override
    public Unit invoke(Boolean isComplete) {
        this.binding.buttonBlock.setButtonRightState(isComplete ? 0 : 1);
        return Unit.INSTANCE;
    }
}
