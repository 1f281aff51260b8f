/*
 * Builds display strings for stored payment methods. It makes card nicknames from a masked account
 * number and an integer payment type, a nickname with a formatted expiry from a
 * NoloCustomerPayment, and labels for Braintree PaymentMethodType values. Every text comes from
 * the injected IStringsManager. The constructor fills that field through the Dagger injector, and
 * it is read through getStringsManager, which throws if the field is still null. getCardNickname
 * calls getPaymentMethodTypeString and relies on its empty result for unknown types to leave out
 * both the label and its trailing space.
 */
package com.norsarel.ao.core.control.formatter.impl;

import kotlin.jvm.internal.Intrinsics;

import com.braintreepayments.api.PaymentMethodType;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class PaymentFormatter {

    @Inject
    public IStringsManager stringsManager;

    public PaymentFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * The number needs more than four characters so the last four can be shown; a null or shorter
     * number gives the fallback string. Example: type 2 with a number ending 1234 gives the type-2
     * label, a space, then X-1234, while an unmapped type such as 9 gives just X-1234.
     */
    public final String getCardNickname(int paymentType, String maskedAccountNumber) {
        String nickname;
        if (maskedAccountNumber == null || maskedAccountNumber.length() <= 4) {
            nickname = getStringsManager().get(R.string.cardNicknameFallback);
            Intrinsics.checkNotNull(nickname);
        } else {
            String paymentMethodTypeString = getPaymentMethodTypeString(paymentType);
            if (paymentMethodTypeString.length() > 0) {
                paymentMethodTypeString = paymentMethodTypeString + " ";
            }
            // The last four characters are kept as they are, whatever masking characters come
            // before them.
            String lastDigits = maskedAccountNumber.substring(maskedAccountNumber.length() - 4);
            Intrinsics.checkNotNullExpressionValue(lastDigits, "substring(...)");
            nickname = paymentMethodTypeString + "X-" + lastDigits;
        }
        return nickname;
    }

    /**
     * Returns four bullets, the last four characters, then the expiry re-rendered from yyyy-MM-dd
     * to MM/yy. A number of four or fewer characters, a null or unparsable expiry, or a null parse
     * result all give the plain fallback string, which carries no digits at all.
     */
    public final String getCardNickNameWithExpDate(NoloCustomerPayment customerPayment) {
        Intrinsics.checkNotNullParameter(customerPayment, "customerPayment");
        String maskedAccountNumber = customerPayment.getMaskedAccountNumber();
        if (maskedAccountNumber != null && maskedAccountNumber.length() > 4) {
            String lastDigits = maskedAccountNumber.substring(maskedAccountNumber.length() - 4);
            Intrinsics.checkNotNullExpressionValue(lastDigits, "substring(...)");
            String maskedNumber = "••••" + lastDigits;
            // Locale.US on both patterns keeps parsing and the output digits independent of the
            // device locale.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            SimpleDateFormat outputFormat = new SimpleDateFormat("MM/yy", Locale.US);
            Calendar calendar = Calendar.getInstance();
            try {
                String expirationDate = customerPayment.getExpirationDate();
                if (expirationDate != null) {
                    Date date = inputFormat.parse(expirationDate);
                    if (date != null) {
                        calendar.setTime(date);
                        return maskedNumber + " exp. " + outputFormat.format(calendar.getTime());
                    }
                }
            } catch (ParseException ignored) {
                // an unparsable expiration date falls back to the generic nickname
            }
        }
        String fallback = getStringsManager().get(R.string.cardNicknameFallback);
        Intrinsics.checkNotNullExpressionValue(fallback, "get(...)");
        return fallback;
    }

    /**
     * PayPal and Google Pay get their own labels, the four card brands share one card label, and
     * every other enum constant takes the default label. A null argument throws before the switch
     * is reached.
     */
    public final String getBraintreeTypeLabel(PaymentMethodType paymentMethodType) {
        Intrinsics.checkNotNullParameter(paymentMethodType, "paymentMethodType");
        String label;
        switch (paymentMethodType) {
            case PAYPAL:
                label = getStringsManager().get(R.string.paypalTypeLabel);
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
            case GOOGLE_PAY:
                label = getStringsManager().get(R.string.googlePayTypeLabel);
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
            case VISA:
            case DISCOVER:
            case AMEX:
            case MASTERCARD:
                label = getStringsManager().get(R.string.cardTypeLabel);
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
            default:
                label = getStringsManager().get(R.string.defaultPaymentTypeLabel);
                Intrinsics.checkNotNullExpressionValue(label, "get(...)");
                return label;
        }
    }

    /**
     * Types 0 through 8 each map to their own string. Any other value, negative ones included,
     * returns an empty string without a lookup, which getCardNickname treats as having no label.
     */
    public final String getPaymentMethodTypeString(int paymentType) {
        IStringsManager strings;
        int stringId;
        switch (paymentType) {
            case 0:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType0;
                break;
            case 1:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType1;
                break;
            case 2:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType2;
                break;
            case 3:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType3;
                break;
            case 4:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType4;
                break;
            case 5:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType5;
                break;
            case 6:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType6;
                break;
            case 7:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType7;
                break;
            case 8:
                strings = getStringsManager();
                stringId = R.string.paymentMethodType8;
                break;
            default:
                return "";
        }
        String typeString = strings.get(stringId);
        Intrinsics.checkNotNullExpressionValue(typeString, "get(...)");
        return typeString;
    }

    /**
     * The return null is never reached, because the Kotlin intrinsic always throws, so callers can
     * treat the result as non-null.
     */
    public final IStringsManager getStringsManager() {
        IStringsManager stringsManager = this.stringsManager;
        if (stringsManager != null) {
            return stringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }
}
