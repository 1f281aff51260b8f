/*
 * Checks user-entered text, email, address lines, postal codes, phone numbers and password
 * strength, and maps the app culture to a country code. The postal, phone and country checks
 * switch on the culture string read from the injected settings butler. Cultures outside the six
 * listed ones fall back to a default: the postal code and phone checks accept any non-empty value,
 * and the country lookup uses the device locale. Apart from that butler the class keeps no state,
 * so calls can come in any order.
 */
package validation;

import android.util.Patterns;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

public class InputValidator {
    protected ISettingsButler settingsButler;

    public InputValidator() {
        super();
        // The culture-based checks below dereference settingsButler, so it must be set here before
        // any of them is called.
        EngageDaggerManager.getInjector().inject(this);
    }

    public boolean isValidText(String text) {
        boolean isValid = false;
        isValid = isNonBlank(text);
        return isValid;
    }

    /**
     * A single non-space character passes; otherwise the value needs at least two characters and
     * must begin and end with non-whitespace, so " a" fails and "a b" passes. An empty string
     * fails both branches, and null throws.
     */
    public static boolean isNonBlank(String value) {
        return (value.length() == 1 && value.charAt(0) != ' ')
                || Pattern.compile("^[^\\s]+.*[^\\s]$").matcher(value).find();
    }


    public boolean isValidEmail(String value) {
        CharSequence email;
        boolean isValid = false;
        if (value != null && !value.isEmpty()) {
            email = value;
            // matches() requires the whole string to fit the platform email pattern, not just a
            // substring of it.
            isValid = Patterns.EMAIL_ADDRESS.matcher(email).matches();
        }
        return isValid;
    }

    public boolean isValidAddressLine(String value) {
        boolean isValid = false;
        if (value != null && !value.isEmpty()) {
            // Allows 1 to 80 letters, digits, spaces and the listed punctuation, so "12 Main St."
            // passes and "Apt #4" fails on the '#'.
            String pattern = "^[a-zA-Z0-9 &/.(),'-]{1,80}$";
            isValid = Pattern.compile(pattern).matcher(value).matches();
        }
        return isValid;
    }

    public String getCountryCode() {
        String country;
        switch (settingsButler.getCulture()) {
            case "en-US":
                country = "US";
                break;
            case "en-CA":
                country = "CA";
                break;
            case "en-AU":
                country = "AU";
                break;
            case "en-GB":
                country = "GB";
                break;
            case "fr-FR":
                country = "FR";
                break;
            case "de-DE":
                country = "DE";
                break;
            // Listed cultures give two-letter codes, but this fallback returns the locale's
            // three-letter ISO code, so callers can receive either length.
            default:
                Locale loc = Locale.getDefault();
                country = loc.getISO3Country();
                break;
        }
        return country;
    }

    public boolean isValidPostalCode(String value) {
        // Starts true so that a non-empty value under an unlisted culture passes unchecked; a null
        // or empty value always fails.
        boolean isValid = true;
        if (value != null && !value.isEmpty()) {
            String pattern;
            switch (settingsButler.getCulture()) {
                case "en-US":
                case "de-DE":
                case "fr-FR":
                pattern = "(\\p{Digit}){5}"; // 5 digits
                isValid = Pattern.compile(pattern).matcher(value).matches();
                break;
                case "en-AU":
                pattern = "(\\p{Digit}){4}"; // 4 digits
                isValid = Pattern.compile(pattern).matcher(value).matches();
                break;
                case "en-CA":
                // Upper-casing makes the match case-insensitive, and the space is optional. The
                // lookaheads bar D, F, I, O, Q and U from every letter position and also W and Z
                // from the first, so "k1a 0b1" passes.
                pattern = "(?![DFIOQUWZ])[A-Z][0-9](?![DFIOQU])[A-Z] ?" +
                        "[0-9](?![DFIOQU])[A-Z][0-9]"; // A9A 9A9
                isValid = Pattern.compile(pattern)
                        .matcher(value.toUpperCase())
                        .matches();
                break;
                case "en-GB":
                // Exactly one space must separate the two parts, so "sw1a 1aa" passes but
                // "SW1A1AA" fails.
                pattern = "[A-Z]{1,2}[0-9R][0-9A-Z]? [0-9][A-Z]{2}";
                isValid = Pattern.compile(pattern)
                        .matcher(value.toUpperCase())
                        .matches();
                break;
            }
        } else {
            isValid = false;
        }
        return isValid;
    }

    public boolean isValidPhoneNumber(String value) {
        boolean isValid = false;
        if (value != null && !value.isEmpty()) {
            char[ ] chars = value.toCharArray();
            // Only digits are counted and separators are ignored, so "(555) 123-4567" counts 10
            // and passes for en-US.
            int count = 0;
            for (char c : chars) {
                if (Character.isDigit(c)) { // also counts non-ASCII Unicode digits
                    count++;
                }
            }

            switch (settingsButler.getCulture()) {
                case "en-US":
                case "en-CA":
                case "en-AU":
                    isValid = count == 10;
                    break;
                case "fr-FR":
                    isValid = count >= 10 && count <= 15;
                    break;
                case "de-DE":
                    isValid = count > 0 && count <= 15;
                    break;
                case "en-GB":
                    isValid = count >= 7 && count <= 15;
                    break;
                default:
                    isValid = true;

            }
        }
        return isValid;
    }

    /**
     * Each flag is set on its own, and a null value throws. The case flags compare the value with
     * upper- and lower-cased copies, so input with no letters gets false for both. A space counts
     * as a special character. "Passw0rd!!" sets all five flags to true.
     */
    public HashMap getPasswordRequirements(String value) {
        HashMap<String, Boolean> requirements = new HashMap<>();

        boolean isValid = false;
        // Lowercase chars found?
        isValid = !value.equals(value.toUpperCase());
        requirements.put("lowerCase", isValid);

        // Upper chars found?
        isValid = !value.equals(value.toLowerCase());
        requirements.put("upperCase", isValid);

        // Numbers found?
        isValid = value.matches(".*\\d.*");
        requirements.put("number", isValid);

        // Special chars found?
        isValid = value.matches(".*[^a-zA-Z0-9].*");
        requirements.put("specialCharacter", isValid);

        // At least 10 chars?
        isValid = value.length() >= 10;
        requirements.put("atLeastTenCharacters", isValid);

        return requirements;
    }
}
