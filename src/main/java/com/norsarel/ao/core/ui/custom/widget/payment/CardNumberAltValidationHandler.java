/*
 * Checks whether the card number is allowed for the widget's payment methods. It leaves the text
 * passed to isValid unused and reads the number straight from the widget's credit-card field. That
 * number and the widget's payment methods both go to PaymentValidator.isCardAllowed. getHint
 * returns the invalid-card-number message.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import payment.PaymentValidator;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public final class CardNumberAltValidationHandler implements FloatingEditText.Handler {
    final PaymentEntryWidget paymentEntryWidget;

    CardNumberAltValidationHandler(PaymentEntryWidget widget) {
        paymentEntryWidget = widget;
    }

    @Override
    public String getHint() {
        String hint = this.paymentEntryWidget.getStringsManager().get(R.string.cardNumberInvalid);
        Intrinsics.checkNotNullExpressionValue(hint, "get(...)");
        return hint;
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "currentText");
        // The validator and the payment methods come from the shared widget, so this check sees
        // the same state as the widget's other field handlers.
        PaymentValidator validator = this.paymentEntryWidget.getPaymentEntryWidgetProvider();
        FloatingEditText creditCardText = PaymentEntryWidget.getCreditCardEditText(this.paymentEntryWidget);
        // A credit-card field that was never set ends the check with
        // UninitializedPropertyAccessException, thrown by the Kotlin intrinsic.
        if (creditCardText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetCreditCard");
            creditCardText = null;
        }

        // The number comes from the field itself, not from the text argument, so the result
        // depends on the card field even when this handler is attached to another field.
        String cardNumber = creditCardText.getText();
        Intrinsics.checkNotNullExpressionValue(cardNumber, "getText(...)");
        return validator.isCardAllowed(cardNumber, PaymentEntryWidget.getPaymentMethods(this.paymentEntryWidget));
    }
}
