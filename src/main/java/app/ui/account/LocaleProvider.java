package app.ui.account;

import java.util.Locale;

/**
 * The region phone numbers are typed in, for formatting them as the customer types.
 */
final class LocaleProvider {

    private LocaleProvider() {
    }

    /**
     * The device's country (ISO 3166 code, e.g. "US"); "US" when the device names none.
     */
    static String getCountryCode() {
        String country = Locale.getDefault().getCountry();
        return country == null || country.isEmpty() ? "US" : country;
    }
}
