/*
 * Checks whether the number in the widget's credit-card field belongs to a supported card type. It
 * ignores the text passed to isValid, reads the field directly, and asks
 * PaymentValidator.isCardNumberSupported using the widget's payment methods. getHint returns the
 * card-type-not-supported message, which is worded differently from the invalid-number messages
 * used by the other card handlers.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import payment.PaymentValidator;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public final class CardNumberValidationHandler implements FloatingEditText.Handler {
    final PaymentEntryWidget paymentEntryWidget;

    CardNumberValidationHandler(PaymentEntryWidget widget) {
        paymentEntryWidget = widget;
    }

    @Override
    public String getHint() {
        String hint = this.paymentEntryWidget.getStringsManager().get(R.string.cardTypeNotSupported);
        Intrinsics.checkNotNullExpressionValue(hint, "get(...)");
        return hint;
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "currentText");
        // The validator and the payment methods both come from the shared widget. A change to the
        // widget's payment methods therefore changes this result on the next call, with no further
        // wiring.
        PaymentValidator validator = this.paymentEntryWidget.getPaymentEntryWidgetProvider();
        FloatingEditText creditCardText = PaymentEntryWidget.getCreditCardEditText(this.paymentEntryWidget);
        // If the credit-card field was never set, the Kotlin intrinsic throws
        // UninitializedPropertyAccessException instead of going on.
        if (creditCardText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetCreditCard");
            creditCardText = null;
        }

        // The text argument is left unused. The check always runs on whatever the card field holds
        // at the time of the call.
        String cardNumber = creditCardText.getText();
        Intrinsics.checkNotNullExpressionValue(cardNumber, "getText(...)");
        return validator.isCardNumberSupported(cardNumber, PaymentEntryWidget.getPaymentMethods(this.paymentEntryWidget));
    }
}
