/*
 * Continues sign-up once customer registration reports back. On success it may write the sign-up
 * country code into the loyalty profile. Then, only when a sign-up callback exists, it
 * authenticates with the new customer's email and password and hands the result to
 * TwoFactorAuthCallback, which reads this object's fields and uses callback directly; the null
 * guard here keeps that step from running without one. Failure goes straight to the sign-up
 * callback.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.customer.impl.BaseLoginTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;

import app.coordinator.SignUpCoordinator;

class CustomerLoginCallback implements BaseLoginTasker.LoginCallback {
    final CustomerRegistrationTasker customerRegistrationTasker;
    final String countryCodeUsedDuringSignup;
    final SignUpCoordinator.SignUpCallback callback;
    final Customer customer;
    final String password;

    CustomerLoginCallback(CustomerRegistrationTasker customerRegistrationTasker, String countryCodeUsedDuringSignup, SignUpCoordinator.SignUpCallback callback, Customer customer, String password) {
        this.customerRegistrationTasker = customerRegistrationTasker;
        this.countryCodeUsedDuringSignup = countryCodeUsedDuringSignup;
        this.callback = callback;
        this.customer = customer;
        this.password = password;
    }

    @Override
    public void onSuccess(boolean unverifiedOrder) {
        // The sync uses the customer held by customerButler, not the one passed in, and is skipped
        // for a null or empty country code.
        if (customerRegistrationTasker.settingsButler.isAlohaLoyaltyEnabled() && countryCodeUsedDuringSignup != null && !countryCodeUsedDuringSignup.isEmpty()) {
            customerRegistrationTasker.syncLoyaltyCompanyField(customerRegistrationTasker.customerButler.getCustomer(), countryCodeUsedDuringSignup);
        }
        if (callback != null) {
            customerRegistrationTasker.authenticationTasker.authenticate(customer.getEmail(), password, true, new TwoFactorAuthCallback(this));
        }
    }

    @Override
    public void onFailure(Notification notification) {
        if (callback != null) {
            callback.onFailure(notification);
        }
    }

}
