/*
 * Assigns the four taskers that AccountVerificationFragment needs through static setters, one per
 * field. The setters rely on the fragment's fields being package-private in this same package.
 * Each setter only overwrites its field and does no check on the value passed.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;

import dagger.MembersInjector;

import app.coordinator.LoginCoordinator;

import app.checkout.AccountDeletionFlowTasker;
import taskers.DownloadAccountDataTasker;

public abstract class AccountVerificationFragmentInjector implements MembersInjector {

    public static void injectAccountDeletionTasker(AccountVerificationFragment instance, AccountDeletionFlowTasker accountDeletionTasker) {
        instance.accountDeletionTasker = accountDeletionTasker;
    }

    public static void injectDownloadDataTasker(AccountVerificationFragment instance, DownloadAccountDataTasker downloadDataTasker) {
        instance.downloadDataTasker = downloadDataTasker;
    }

    public static void injectVerificationTasker(AccountVerificationFragment instance, LoginCoordinator verificationTasker) {
        instance.verificationTasker = verificationTasker;
    }

    public static void injectLogoutTasker(AccountVerificationFragment instance, LogoutTasker logoutTasker) {
        instance.logoutTasker = logoutTasker;
    }
}
