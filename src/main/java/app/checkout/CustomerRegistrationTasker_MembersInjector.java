/*
 * An abstract class that declares dagger.MembersInjector for CustomerRegistrationTasker but holds
 * only static setters. Each setter writes one field of the tasker directly, so every one of those
 * fields must be reachable from package app.checkout. The setters depend on one another in no way
 * and can run in any order.
 */
package app.checkout;

/**
 * Sets the @Inject fields of CustomerRegistrationTasker.
 */
public abstract class CustomerRegistrationTasker_MembersInjector implements dagger.MembersInjector<CustomerRegistrationTasker> {
    /**
     * Stores the argument as given, null included, with no check. The other setters below do the
     * same.
     */
    public static void injectCustomerButler(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.butler.ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectSettingsButler(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectLogoutTasker(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker logoutTasker) {
        instance.logoutTasker = logoutTasker;
    }

    public static void injectAuthenticationTasker(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker authenticationTasker) {
        instance.authenticationTasker = authenticationTasker;
    }

    public static void injectRegisterCustomerTasker(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker registerCustomerTasker) {
        instance.registerCustomerTasker = registerCustomerTasker;
    }

    public static void injectUpdateLoyaltyProfileTasker(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker updateLoyaltyProfileTasker) {
        instance.updateLoyaltyProfileTasker = updateLoyaltyProfileTasker;
    }

    public static void injectGetLoyaltyProfileTasker(CustomerRegistrationTasker instance, com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker getLoyaltyProfileTasker) {
        instance.getLoyaltyProfileTasker = getLoyaltyProfileTasker;
    }
}
