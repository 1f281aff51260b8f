/*
 * Checks the card-number field and updates the card-brand logo as the text changes. isValid sets
 * the logo to the image the widget's validator picks for the current text, then reports whether
 * the text is long enough. getHint returns the invalid-card-number message.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.widget.ImageView;

import com.norsarel.ao.core.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

public final class CardLogoHandler implements FloatingEditText.Handler {
    final PaymentEntryWidget paymentEntryWidget;

    CardLogoHandler(PaymentEntryWidget widget) {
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
        // When the widget's logo view was never set, the Kotlin intrinsic below throws
        // UninitializedPropertyAccessException, so the method never goes on without a view.
        ImageView logo = PaymentEntryWidget.getCreditCardLogo(this.paymentEntryWidget);
        if (logo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("creditCardLogo");
            logo = null;
        }

        // This runs on every validation call, so the logo also changes for text that is still too
        // short and fails the check.
        logo.setImageResource(paymentEntryWidget.getPaymentEntryWidgetProvider().getCardTypeId(text));
        return paymentEntryWidget.getPaymentEntryWidgetProvider().isInputLongEnough(text);
    }
}
