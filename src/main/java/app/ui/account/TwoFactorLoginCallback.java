/*
 * Receives the result of the second login that CustomerInfoCallback starts after customer info is
 * saved for two-factor setup. It reaches the LoginFragment through the CustomerInfoCallback and
 * LoginCallback chain. Success finishes the login. Failure shows the generic login-failed notice
 * instead of the one it was given and re-enables the button. Email authentication sets up flow
 * data and opens the two-factor screen with the username and token, as LoginCallback does.
 */
package app.ui.account;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.navigation.NavigationTarget;
import app.navigation.params.EmailCredentialsParams;

import app.coordinator.LoginCoordinator;

import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

class TwoFactorLoginCallback implements LoginCoordinator.LoginCallback {

    final CustomerInfoCallback customerInfoCallback;

    TwoFactorLoginCallback(CustomerInfoCallback customerInfoCallback) {
        this.customerInfoCallback = customerInfoCallback;
    }

    @Override
    public void onSuccess(boolean didDoSetup) {
        LoginFragment.finishLogin(customerInfoCallback.loginCallback.loginFragment);
    }

    @Override
    public void onFailure(Notification notification) {
        // Unlike LoginCallback, failures here don't count toward the lockout.
        customerInfoCallback.loginCallback.loginFragment.showNotification(
                Notification.buildFromStringResource(R.string.login_failed).build());
        LoginFragment.getLoginButton(customerInfoCallback.loginCallback.loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }

    @Override
    public void onEmailAuthentication(String username, String token) {
        customerInfoCallback.loginCallback.loginFragment.loginButler.setupFlowData(false, true);
        customerInfoCallback.loginCallback.loginFragment.navigateToTargetFromInitiator(
                NavigationTarget.LOGIN_2FA_NEEDED,
                new EmailCredentialsParams(username, token));
        LoginFragment.getLoginButton(customerInfoCallback.loginCallback.loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }
}
