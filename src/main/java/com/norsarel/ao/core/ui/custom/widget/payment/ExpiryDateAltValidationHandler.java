/*
 * Checks that the expiry date in the widget's expiry field has not passed. isValid ignores its
 * text argument, reads the expiry field's current text and passes it to
 * PaymentValidator.isExpiryNotExpired. getHint returns the same expiration-date-invalid message as
 * the format check.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import payment.PaymentValidator;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public final class ExpiryDateAltValidationHandler implements FloatingEditText.Handler {
    final PaymentEntryWidget paymentEntryWidget;

    ExpiryDateAltValidationHandler(PaymentEntryWidget widget) {
        paymentEntryWidget = widget;
    }

    @Override
    public String getHint() {
        String hint = this.paymentEntryWidget.getStringsManager().get(R.string.expirationDateInvalid);
        Intrinsics.checkNotNullExpressionValue(hint, "get(...)");
        return hint;
    }

    @Override
    public boolean isValid(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "currentText");
        // The validator comes from the shared widget, the same one the card and format handlers
        // use.
        PaymentValidator validator = this.paymentEntryWidget.getPaymentEntryWidgetProvider();
        FloatingEditText expDateText = PaymentEntryWidget.getExpDateEditText(this.paymentEntryWidget);
        // An expiry field that was never set on the widget makes the Kotlin intrinsic throw
        // UninitializedPropertyAccessException.
        if (expDateText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetExpDatePicker");
            expDateText = null;
        }

        // The value is taken from the field, not from the argument, so the check sees the field's
        // text even when it is called for another field.
        String expDate = expDateText.getText();
        Intrinsics.checkNotNullExpressionValue(expDate, "getText(...)");
        return validator.isExpiryNotExpired(expDate);
    }
}
