/*
 * Receives the results of LoginFragment's email-and-password login and decides what happens next.
 * A failure counts toward a lockout and re-enables the login button. An authenticated success
 * either finishes the login or, when the company uses two-factor and the customer needs it, opens
 * the two-factor dialog, whose completion saves customer info through CustomerInfoCallback. An
 * email-authentication result sends the user to the two-factor screen with the username and token.
 */
package app.ui.account;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.navigation.NavigationTarget;
import app.navigation.params.EmailCredentialsParams;

import app.coordinator.LoginCoordinator;

import kotlin.Unit;

import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

class LoginCallback implements LoginCoordinator.LoginCallback {

    final LoginFragment loginFragment;

    LoginCallback(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    @Override
    public void onFailure(Notification notification) {
        LoginFragment.setFailedAttempts(loginFragment, LoginFragment.getFailedAttempts(loginFragment) + 1);
        // The counter is raised before the check, so the sixth failure in a row for the same email
        // gives a count of 6, which is over 5 and shows the locked dialog instead of the notice;
        // LoginFragment resets the count when a different email is submitted.
        if (LoginFragment.getFailedAttempts(loginFragment) > 5) {
            LoginFragment.showAccountLocked(loginFragment);
        } else {
            loginFragment.showNotification(notification);
        }

        LoginFragment.getLoginButton(loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }

    @Override
    public void onSuccess(boolean didDoSetup) {
        // A success report is not enough on its own: if the customer butler still reports no
        // authenticated user, the attempt is treated as a failed login.
        if (loginFragment.customerButler.isUserAuthenticated()) {
            // check to see if we need to make a call to set the customer info
            if (loginFragment.settingsButler.companyUsesTwoFactorAuthentication()
                    && loginFragment.customerButler.shouldRequestTwoFactorAuth()) {

                loginFragment.primingButler.requestTwoFactorAuthenticationDialog(
                        loginFragment.getBaseActivity(), this::updateCustomerInfo);
            } else {
                LoginFragment.finishLogin(loginFragment);
            }
        } else {
            loginFragment.showNotification(Notification.buildFromStringResource(R.string.login_failed).build());
            LoginFragment.getLoginButton(loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }
    }

    @Override
    public void onEmailAuthentication(String username, String token) {
        loginFragment.loginButler.setupFlowData(false, true);
        loginFragment.navigateToTargetFromInitiator(
                NavigationTarget.LOGIN_2FA_NEEDED,
                new EmailCredentialsParams(username, token));
        LoginFragment.getLoginButton(loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }

    /**
     * Runs after the two-factor dialog. It returns Unit.INSTANCE to fit the dialog's callback type.
     */
    private Unit updateCustomerInfo() {
        Customer customer = loginFragment.customerButler.getCustomer();
        customer.setAuthenticationMethod(1);
        loginFragment.setCustomerInfoTasker.setCustomerInfo(customer, new CustomerInfoCallback(this));
        return Unit.INSTANCE;
    }
}
