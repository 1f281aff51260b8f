package account;

import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;

/**
 * Static setters for the fields AccountChangePasswordFragment adds to those of BasePageFragment.
 */
public final class AccountChangePasswordFragment_MembersInjector {
    private AccountChangePasswordFragment_MembersInjector() {
    }

    public static void injectChangePasswordTasker(AccountChangePasswordFragment instance, ChangePasswordTasker changePasswordTasker) {
        instance.changePasswordTasker = changePasswordTasker;
    }
}
