/*
 * Dagger member-injection helper whose one static method assigns the given ChangePasswordTasker to
 * the fragment's protected changePasswordTasker field.
 */
package app.ui.account;

import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;

import dagger.MembersInjector;

/**
 * Dependency injection for the change password fragment
 */
public abstract class ChangePasswordFragmentInjector implements MembersInjector {
    public static void injectChangePasswordTasker(ChangePasswordFragment instance, ChangePasswordTasker tasker) {
        instance.changePasswordTasker = tasker;
    }
}
