package formatting;

import java.util.Calendar;
import java.util.Locale;

/**
 * Writes a card's expiration date the way the order server reads it.
 */
public final class ExpirationDateFormatter {

    private ExpirationDateFormatter() {
    }

    /**
     * The month and two-digit year, e.g. "07/27"; null for no date.
     */
    public static String format(Calendar expirationDate) {
        if (expirationDate == null) {
            return null;
        }
        return String.format(Locale.US, "%02d/%02d", expirationDate.get(Calendar.MONTH) + 1, expirationDate.get(Calendar.YEAR) % 100);
    }
}
