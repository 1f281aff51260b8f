/*
 * Gives Dagger a static hook that sets PasswordResetFragment's package-private PasswordResetTasker
 * field directly, which works because both classes share a package.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker;

import dagger.MembersInjector;

public abstract class PasswordResetFragmentMembersInjector implements MembersInjector<PasswordResetFragment> {
    public static void injectPasswordResetTasker(PasswordResetFragment instance, PasswordResetTasker passwordResetTasker) {
        instance.passwordResetTasker = passwordResetTasker;
    }
}
