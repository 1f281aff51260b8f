package app.address;

import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;

/**
 * Static setters for the fields AccountViewFragment adds to those of BasePageFragment.
 */
public final class AccountViewFragment_MembersInjector {
    private AccountViewFragment_MembersInjector() {
    }

    public static void injectLogoutTasker(AccountViewFragment instance, LogoutTasker logoutTasker) {
        instance.logoutTasker = logoutTasker;
    }
}
