package app.navigation.params;

import app.navigation.base.NavigationParams;

import androidx.core.util.Pair;

import java.util.ArrayList;

public class LoyaltyLookupParams extends NavigationParams {

    public LoyaltyLookupParams(Pair<String, String> obfuscatedEmailAndPhone) {
        bundle.putString("loyalty_lookup_obfuscated_email", obfuscatedEmailAndPhone.first);
        bundle.putString("loyalty_lookup_phone_number", obfuscatedEmailAndPhone.second);
    }

    /**
     * Also stores the first email on its own; an empty list throws IndexOutOfBoundsException.
     */
    public LoyaltyLookupParams(String phoneNumber, ArrayList<String> obfuscatedEmails) {
        bundle.putString("loyalty_lookup_obfuscated_email", obfuscatedEmails.get(0));
        bundle.putStringArrayList("loyalty_lookup_obfuscated_emails", obfuscatedEmails);
        bundle.putString("loyalty_lookup_phone_number", phoneNumber);
    }

    /**
     * Uses email and card keys that neither of the other constructors writes.
     */
    public LoyaltyLookupParams(String email, String cardNumber) {
        bundle.putString("loyalty_lookup_email", email);
        bundle.putString("loyalty_lookup_card_number", cardNumber);
    }
}
