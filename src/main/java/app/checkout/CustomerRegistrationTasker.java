/*
 * Registers a new customer, first updating the loyalty profile when loyalty is enabled and the
 * customer has a loyalty card number. On that path the profile is fetched, given the customer's
 * email and, for a non-empty country code, field 30, then saved. Only a successful save starts the
 * plain registration, while a failed fetch or save reports the loyalty-profile error. Both paths
 * end in CustomerLoginCallback, which uses the collaborators injected here.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfile;

import app.coordinator.SignUpCoordinator;
import com.norsarel.ao.core.R;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Default implementation of {@link SignUpCoordinator}, used as a tasker to register a customer.
 */

public class CustomerRegistrationTasker extends BaseTasker implements SignUpCoordinator {

    /**
     * Protected fields are reachable from the same package, where CustomerLoginCallback,
     * TwoFactorAuthCallback and CustomerTaskerInjector2 read or set them directly.
     */
    @Inject
    protected ICustomerButler customerButler;
    @Inject
    protected ISettingsButler settingsButler;
    @Inject
    protected LogoutTasker logoutTasker;
    @Inject
    protected IAuthenticationTasker authenticationTasker;
    @Inject
    protected IRegisterCustomerTasker registerCustomerTasker;
    @Inject
    protected UpdateLoyaltyProfileTasker updateLoyaltyProfileTasker;
    @Inject
    protected GetLoyaltyProfileTasker getLoyaltyProfileTasker;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Without loyalty or a card number, registration runs directly with the country code, and
     * CustomerLoginCallback syncs field 30 after login.
     */
    @Override
    public void addCustomer(final Customer customer, String password, String countryCodeUsedDuringSignup, final SignUpCallback callback) {
        if (settingsButler.isAlohaLoyaltyEnabled() && customer.hasLoyaltyCardNumber()) {
            registerWithLoyalty(customer, password, countryCodeUsedDuringSignup, callback);
        } else {
            registerCustomer(customer, password, countryCodeUsedDuringSignup, callback);
        }
    }

    /**
     * Fetches the profile by card number and writes the code through saveLoyaltyCompanyField; no
     * failure handler is given for the fetch.
     */
    @Override
    public void syncLoyaltyCompanyField(final Customer customer, String countryCodeUsedDuringSignup) {
        getLoyaltyProfileTasker.getLoyaltyProfile(customer.getLoyaltyCardNumber(), (Function1<? super LoyaltyProfile, Unit>) loyaltyProfile -> {
            return saveLoyaltyCompanyField(countryCodeUsedDuringSignup, loyaltyProfile);
        });
    }

    private void registerCustomer(Customer customer, String password, String countryCodeUsedDuringSignup, SignUpCallback callback) {
        registerCustomerTasker.addCustomer(customer, password, countryCodeUsedDuringSignup,
                new CustomerLoginCallback(this, countryCodeUsedDuringSignup, callback, customer, password));
    }

    private void registerWithLoyalty(Customer customer, String password, String countryCodeUsedDuringSignup,
                                     SignUpCallback callback) {
        getLoyaltyProfileTasker.getLoyaltyProfile(
                customer.getLoyaltyCardNumber(),
                (Function1<? super LoyaltyProfile, Unit>) loyaltyProfile -> updateLoyaltyThenRegister(customer, countryCodeUsedDuringSignup, password, callback, (LoyaltyProfile) loyaltyProfile),
                () -> reportLoyaltyFailure(callback)
        );
    }

    /**
     * Returns Unit to serve as a Kotlin lambda body; registration starts only inside the update's
     * success handler, so a failed update never registers the customer.
     */
    private Unit updateLoyaltyThenRegister(Customer customer, String countryCodeUsedDuringSignup, String password, SignUpCallback callback, LoyaltyProfile profile) {
        profile.setEmail(customer.getEmail());
        // company-defined field 30 receives the sign-up country code
        if (countryCodeUsedDuringSignup != null && !countryCodeUsedDuringSignup.isEmpty()) {
            profile.setCompanyDefinedField(30, countryCodeUsedDuringSignup);
        }
        updateLoyaltyProfileTasker.updateLoyaltyProfile(profile, () -> {
            return registerCustomerAfterUpdate(customer, password, callback);
        }, () -> {
            return reportUpdateFailure(callback);
        });
        return Unit.INSTANCE;
    }

    private Unit reportUpdateFailure(SignUpCallback callback) {
        notifyFailure(callback);
        return Unit.INSTANCE;
    }

    /**
     * Passes a null country code so CustomerLoginCallback skips a second field-30 sync, because
     * updateLoyaltyThenRegister already handled the code.
     */
    private Unit registerCustomerAfterUpdate(Customer customer, String password, SignUpCallback callback) {
        registerCustomer(customer, password, null, callback);
        return Unit.INSTANCE;
    }

    private Unit reportLoyaltyFailure(SignUpCallback callback) {
        notifyFailure(callback);
        return Unit.INSTANCE;
    }

    /**
     * With a null callback the failure goes unreported.
     */
    private void notifyFailure(SignUpCallback callback) {
        if (callback != null) {
            callback.onFailure(Notification.buildFromStringResource(R.string.loyalty_profile_error).build());
        }
    }

    /**
     * Writes field 30 without checking the code, since CustomerLoginCallback checks it before
     * calling syncLoyaltyCompanyField, and saves with no success or failure handler.
     */
    private Unit saveLoyaltyCompanyField(String countryCodeUsedDuringSignup, LoyaltyProfile loyaltyProfile) {
        loyaltyProfile.setCompanyDefinedField(30, countryCodeUsedDuringSignup);
        updateLoyaltyProfileTasker.updateLoyaltyProfile(loyaltyProfile);
        return Unit.INSTANCE;
    }
}
