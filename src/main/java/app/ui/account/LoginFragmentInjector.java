package app.ui.account;

import m8.a_2;

import app.coordinator.LoginCoordinator;

/**
 * Static setter that stores the injected LoginCoordinator on LoginFragment.
 */
public abstract class LoginFragmentInjector implements a_2 {

    public static void setLoginTasker(LoginFragment instance, LoginCoordinator tasker) {
        instance.loginTasker = tasker;
    }
}
