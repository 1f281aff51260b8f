/*
 * Validates and formats card input. Card numbers are parsed to a long, typed through CardUtils,
 * checked against an allowed-method list and mapped to an icon. Expiry text in MM/yy form is
 * parsed to the last day of its month, checked, and formatted back. Each instance injects itself
 * on construction, and getExpiryText reads a label through the inherited strings manager.
 */
package payment;

import kotlin.collections.ArraysKt;

import app.base.BaseStringsHolder;

import validation.CardUtils;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.R;

public final class PaymentValidator extends BaseStringsHolder {

    public PaymentValidator() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final boolean isCardNumberSupported(String cardNumber, String[] allowedPaymentMethods) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(allowedPaymentMethods, "allowedPaymentMethods");
        // Returns true for an undetected (INVALID) type or for a detected type whose string
        // appears in the list. Input with non-digits, or with more digits than a long holds, makes
        // parseLong throw NumberFormatException.
        return CardUtils.detectCardType(Long.parseLong(cardNumber)) == CardUtils.CardType.INVALID || ArraysKt.toList(allowedPaymentMethods).contains(CardUtils.detectCardType(Long.parseLong(cardNumber)).getStringCardType());
    }

    public final boolean isCardAllowed(String cardNumber, String[] allowedPaymentMethods) {
        Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
        Intrinsics.checkNotNullParameter(allowedPaymentMethods, "allowedPaymentMethods");
        String card = CardUtils.detectCardType(Long.parseLong(cardNumber)).getStringCardType();
        // INVALID gives false; a type listed in allowedPaymentMethods is passed on to
        // CardUtils.isValidCardNumber; a recognised type absent from the list gives true.
        return Intrinsics.areEqual(card, CardUtils.CardType.INVALID.getStringCardType()) ? false : (ArraysKt.contains(allowedPaymentMethods, card))? CardUtils.isValidCardNumber(cardNumber, allowedPaymentMethods) : true;
    }

    public final boolean isInputLongEnough(String currentText) {
        Intrinsics.checkNotNullParameter(currentText, "currentText");
        // Two characters are needed before a card type is guessed; for example, "4" is too short
        // and "41" is enough.
        return currentText.length() >= 2;
    }

    public final int getCardTypeId(String currentText) {
        Intrinsics.checkNotNullParameter(currentText, "currentText");
        if (isInputLongEnough(currentText)) {
            // Non-numeric or overflowing text falls back to the default icon instead of throwing.
            try {
                return CardUtils.getCardTypeResource(CardUtils.detectCardType(Long.parseLong(currentText)));
            } catch (NumberFormatException ignored) {}
        }
        return R.drawable.card_icon_default;
    }

    public final boolean isExpiryFormatValid(String expDateText) {
        Intrinsics.checkNotNullParameter(expDateText, "expDateText");
        return parseExpiryDate(expDateText) != null;
    }

    public final boolean isExpiryNotExpired(String expDateText) {
        Intrinsics.checkNotNullParameter(expDateText, "expDateText");
        return CardUtils.isExpiryValid(parseExpiryDate(expDateText));
    }

    public final Calendar parseExpiryDate(String expDateText) {
        Intrinsics.checkNotNullParameter(expDateText, "expDateText");
        if (expDateText.length() > 0) {
            try {
                // A new formatter is built on each call; with SimpleDateFormat's default lenient
                // parsing, an out-of-range month such as 13 rolls into the next year.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy", Locale.US);
                Calendar expDate = Calendar.getInstance();
                Date parsedDate = dateFormat.parse(expDateText);
                if (parsedDate != null) {
                    expDate.setTime(parsedDate);
                    // Moves to the last day of the parsed month by setting day 1, adding one month
                    // and subtracting one day; for example, an April input ends on the 30th, and
                    // February on the 28th or 29th.
                    expDate.set(Calendar.DAY_OF_MONTH, 1);
                    expDate.add(Calendar.MONTH, 1);
                    expDate.add(Calendar.DAY_OF_MONTH, -1);
                }
                return expDate;
            } catch (ParseException ignored) { }
        }
        // Empty or unparsable text gives null, which isExpiryFormatValid treats as an invalid
        // format.
        return null;
    }

    public final String formatExpiryDate(Calendar expDate) {
        Intrinsics.checkNotNullParameter(expDate, "expDate");
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM/yy", Locale.US);
        // Only month and year survive the round trip; the day set by parseExpiryDate is dropped.
        String format = dateFormat.format(expDate.getTime());
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }
    public final String getExpiryText(boolean isLandscape) {
        String text = getStringsManager().get(isLandscape ? R.string.expiry_text_landscape : R.string.expiry_text_portrait);
        Intrinsics.checkNotNullExpressionValue(text, "get(...)");
        return text;
    }
}
