/*
 * Static setter that stores the LoginCoordinator in LoginFragment's package-visible loginTasker
 * field by plain assignment.
 */
package app.ui.account;

import dagger.MembersInjector;

import app.coordinator.LoginCoordinator;

public abstract class LoginFragmentInjector implements MembersInjector {

    public static void setLoginTasker(LoginFragment instance, LoginCoordinator tasker) {
        instance.loginTasker = tasker;
    }
}
