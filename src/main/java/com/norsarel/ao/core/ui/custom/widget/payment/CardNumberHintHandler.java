/*
 * Checks the security code entered in a field against the card number held in the widget's
 * credit-card field. getHint returns the security-code-invalid message. isValid fails only when
 * the code is invalid and CVV entry is enabled.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import validation.CardUtils;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public final class CardNumberHintHandler implements FloatingEditText.Handler {
    final PaymentEntryWidget paymentEntryWidget;

    CardNumberHintHandler(PaymentEntryWidget widget) {
        paymentEntryWidget = widget;
    }

    @Override
    public String getHint() {
        String hint = this.paymentEntryWidget.getStringsManager().get(R.string.securityCodeInvalid);
        Intrinsics.checkNotNullExpressionValue(hint, "get(...)");
        return hint;
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "currentText");
        // The card number is read here because whether a code is valid depends on the card it
        // belongs to.
        FloatingEditText creditCardText = PaymentEntryWidget.getCreditCardEditText(this.paymentEntryWidget);
        if (creditCardText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetCreditCard");
            creditCardText = null;
        }

        // This amounts to "code valid or CVV disabled". For example, a bad code with CVV enabled
        // gives false. With CVV disabled, any text gives true, even an empty one.
        return !CardUtils.isCvvValid(creditCardText.getText(), text) && PaymentEntryWidget.isCvvEnabled(this.paymentEntryWidget) ? false : true;
    }
}
