package app.coordinator;

import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;

/**
 * Registers a new customer and signs them in with the same email and password.
 */
public interface SignUpCoordinator {

    /**
     * @param countryCodeUsedDuringSignup the country code the customer picked; when set, the
     *                                    loyalty company field is synced after sign-in
     */
    void addCustomer(Customer customer, String password, String countryCodeUsedDuringSignup, SignUpCallback callback);

    /**
     * Writes the country code into the customer's loyalty profile.
     */
    void syncLoyaltyCompanyField(Customer customer, String countryCodeUsedDuringSignup);

    interface SignUpCallback {

        /**
         * Registered and signed in.
         */
        void onSuccess();

        /**
         * Registration failed; the notification says why.
         */
        void onFailure(Notification notification);

        /**
         * Registered, but the sign-in needs a two-factor code.
         */
        void onTwoFactorAuthenticationRequired(String username, String password);

        /**
         * Registered, but the sign-in afterwards failed, so the customer has to sign in again.
         */
        void onAuthenticationTokensNeeded();
    }
}
