/*
 * Formats customer data for display and dialing: names with optional word capitalization, phone
 * numbers grouped by the culture setting, and international numbers with a country code chosen
 * from that culture. The settings butler's culture string picks the branch in both phone methods,
 * and the injected validator supplies the country code for non-Australian formatting. The
 * constructor injects its own fields, so both must be bound before any phone method runs.
 */
package com.norsarel.ao.core.control.formatter.impl;

import validation.InputValidator;

import android.telephony.PhoneNumberUtils;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.model.customer.Customer;

import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CustomerFormatter implements ICustomerFormatter {

    /**
     * Package-private so the injector in this package can assign it.
     */
    @Inject
    InputValidator customerValidation;
    @Inject
    ISettingsButler settingsButler;

    public CustomerFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * This method is used to format a phone number to a domestic phone number.
     */
    private String formatAustralianPhoneNumber(String phoneNumber) {
        StringBuilder output = new StringBuilder();
        if (phoneNumber != null) {
            // Only the second character is checked: "0412345678" gives "0412 345 678" and
            // "0298765432" gives "02 9876 5432". Input shorter than six characters is copied
            // unchanged, and null gives "".
            if (phoneNumber.length() >= 7 && phoneNumber.charAt(1) == '4') {
                //format the phone number in a form of #### ### [starting from the 8th digit]
                output.append(phoneNumber.substring(0, 4));
                output.append(" ");
                output.append(phoneNumber.substring(4, 7));
                output.append(" ");
                output.append(phoneNumber.substring(7));
            } else if (phoneNumber.length() >= 6) {
                //format the phone number in a form of ## #### [starting from the 7th digit]
                output.append(phoneNumber.substring(0, 2));
                output.append(" ");
                output.append(phoneNumber.substring(2, 6));
                output.append(" ");
                output.append(phoneNumber.substring(6));
            } else {
                output.append(phoneNumber);
            }
        }
        return output.toString();
    }

    /**
     * Trims the input, splits on single spaces, upper-cases each word's first letter and
     * lower-cases the rest in the US locale: "mARY ann" gives "Mary Ann".
     */
    private String capitalize(String inString) {
        if (inString == null || inString.isEmpty()) {
            return "";
        }
        try {
            String[] words = inString.trim().split(" ");
            StringBuilder capitalizedWord = new StringBuilder();
            // Whitespace-only input trims to an empty first word, so the result is "".
            if (words[0].length() > 0) {
                capitalizedWord.append(Character.toUpperCase(words[0].charAt(0)));
                capitalizedWord.append(
                        words[0].subSequence(1, words[0].length()).toString().toLowerCase(
                                Locale.US));
                for (int j = 1; j < words.length; j++) {
                    capitalizedWord.append(" ");
                    capitalizedWord.append(Character.toUpperCase(words[j].charAt(0)));
                    capitalizedWord.append(
                            words[j].subSequence(1, words[j].length()).toString().toLowerCase(
                                    Locale.US));
                }
            }
            return capitalizedWord.toString();
        } catch (StringIndexOutOfBoundsException exception) {
            return inString;
        }
    }

    /**
     * Replaces a leading zero of the number with the given code, or puts the code
     * in front of the number otherwise.
     */
    private void addAreaCode(StringBuilder number, String areaCode) {
        // An empty number gets the code alone. Example: "0123" with "+44" becomes "+44123"; "123"
        // becomes "+44123" as well.
        if (number.length() > 0 && number.charAt(0) == '0') {
            number.replace(0, 1, areaCode);
        } else {
            number.insert(0, areaCode);
        }
    }

    @Override
    public String getInternationalPhoneNumber(String phoneNumber) {
        StringBuilder number = new StringBuilder(phoneNumber);
        // US and Canadian numbers always get "+1" prepended, even with a leading zero:
        // "5551234567" gives "+15551234567". The other listed cultures go through addAreaCode, and
        // any other culture returns the number unchanged.
        switch (settingsButler.getCulture()) {
            case "en-US":
            case "en-CA":
                number.insert(0, "+1");
                break;
            case "en-GB":
                addAreaCode(number, "+44");
                break;
            case "fr-FR":
                addAreaCode(number, "+33");
                break;
            case "de-DE":
                addAreaCode(number, "+49");
                break;
            case "en-AU":
                addAreaCode(number, "+61");
                break;
        }
        return number.toString();
    }

    @Override
    public String getFormattedCustomerName(final Customer customer, boolean shouldCapitalize) {
        if (customer == null) {
            return "";
        }
        String formattedName;
        if (shouldCapitalize) {
            formattedName = capitalize(customer.getFirstName())
                    + " " + capitalize(customer.getLastName());
        } else {
            formattedName = customer.getFirstName() + " " + customer.getLastName();
        }

        return formattedName;
    }

    @Override
    public String getFormattedPhoneNumber(Customer customer) {
        String formattedNumber = null;
        if (customer != null && customer.getVoicePhone() != null &&
                !customer.getVoicePhone().isEmpty()) {
            // format phone numbers according to culture
            if (settingsButler.getCulture().equals("en-AU")) {
                formattedNumber = formatAustralianPhoneNumber(customer.getVoicePhone());
            } else {
                formattedNumber = PhoneNumberUtils.formatNumber(customer.getVoicePhone(),
                        customerValidation.getCountryCode());
            }
        }

        // PhoneNumberUtils.formatNumber can return null, and a missing phone leaves the value
        // null; both give "".
        return formattedNumber == null ? "" : formattedNumber;
    }
}
