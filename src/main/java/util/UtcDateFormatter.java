package util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats instants for the card server: UTC, to the second, as "2027-03-01T17:05:00Z".
 */
public final class UtcDateFormatter {

    private UtcDateFormatter() {
    }

    /**
     * Returns null for a null calendar.
     */
    public static String format(Calendar calendar) {
        if (calendar == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(calendar.getTime());
    }
}
