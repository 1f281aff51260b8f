/*
 * Runs as the action of the two-factor dialog opened by the sign-up callback: when invoked, it
 * marks the login flow data, navigates to the two-factor login with the stored email and password
 * while clearing the back stack, and resets Continue, reaching the fragment only through its
 * static accessors.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.navigation.params.EmailCredentialsParams;

final class TwoFactorLoginAction extends Lambda implements Function0 {
    final LoyaltySignUpFragment fragment;
    final String email;
    final String password;

    TwoFactorLoginAction(LoyaltySignUpFragment fragment, String email, String password) {
        super(0);
        this.fragment = fragment;
        this.email = email;
        this.password = password;
    }

    @Override
    public Object invoke() {
        navigateToTwoFactorLogin();
        return Unit.INSTANCE;
    }

    /**
     * The flow data is marked before navigating, in the same way a direct success does. The button
     * is reset last, after navigation has been requested.
     */
    public final void navigateToTwoFactorLogin() {
        LoyaltySignUpFragment.loginButlerOf(fragment).setupFlowData(true, true);
        LoyaltySignUpFragment.navigateFromInitiator(fragment, NavigationTarget.LOGIN_2FA_NEEDED, new EmailCredentialsParams(email, password), true);
        LoyaltySignUpFragment.setContinueButtonStateOf(fragment, false);
    }
}
