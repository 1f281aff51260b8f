/*
 * Provides one static setter per @Inject field of CustomerRegistrationTasker, seven in all. Each
 * setter assigns the given dependency straight into the protected field, which is reachable
 * because both classes share a package.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.IRegisterCustomerTasker;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.UpdateLoyaltyProfileTasker;

import dagger.MembersInjector;

/**
 * Abstract and implementing MembersInjector without an injectMembers body, so it cannot be
 * instantiated; only its static setters are usable directly.
 */
public abstract class CustomerTaskerInjector2 implements MembersInjector<CustomerRegistrationTasker> {
    public CustomerTaskerInjector2() {
    }

    /**
     * A null argument is stored as is; no setter checks its input.
     */
    public static void setAuthenticationTasker(CustomerRegistrationTasker instance, IAuthenticationTasker authenticationTasker) {
        instance.authenticationTasker = authenticationTasker;
    }

    public static void setCustomerButler(CustomerRegistrationTasker instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void setGetLoyaltyProfileTasker(CustomerRegistrationTasker instance, GetLoyaltyProfileTasker getLoyaltyProfileTasker) {
        instance.getLoyaltyProfileTasker = getLoyaltyProfileTasker;
    }

    public static void setLogoutTasker(CustomerRegistrationTasker instance, LogoutTasker logoutTasker) {
        instance.logoutTasker = logoutTasker;
    }

    public static void setRegisterCustomerTasker(CustomerRegistrationTasker instance, IRegisterCustomerTasker registerCustomerTasker) {
        instance.registerCustomerTasker = registerCustomerTasker;
    }

    /**
     * settingsButler is read first by addCustomer and by both callback classes, so it has to be
     * set before any sign-up starts.
     */
    public static void setSettingsButler(CustomerRegistrationTasker instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void setUpdateLoyaltyProfileTasker(CustomerRegistrationTasker instance, UpdateLoyaltyProfileTasker updateLoyaltyProfileTasker) {
        instance.updateLoyaltyProfileTasker = updateLoyaltyProfileTasker;
    }
}
