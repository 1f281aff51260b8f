/*
 * Finishes sign-up after authentication by reading the sign-up callback, customer and password
 * from the CustomerLoginCallback that created it.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthResponse;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

class TwoFactorAuthCallback implements IAuthenticationTasker.AuthenticationCallback {
    final CustomerLoginCallback loginCallback;

    TwoFactorAuthCallback(CustomerLoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    /**
     * Asks for a second factor only when the company uses two-factor authentication and the
     * response says the method is email; a missing result or response falls through to plain
     * success.
     */
    @Override
    public void onSuccess(NoloAuthenticationResult authResult) {
        if (loginCallback.customerRegistrationTasker.settingsButler.companyUsesTwoFactorAuthentication() &&
                authResult != null) {
            NoloAuthResponse response = authResult.getAuthResponse();

            if (response != null && response.isAuthMethodEmail()) {
                loginCallback.callback.onTwoFactorAuthenticationRequired(loginCallback.customer.getEmail(), loginCallback.password);
                return;
            }
        }

        loginCallback.callback.onSuccess();
    }

    /**
     * Logs out before asking for authentication tokens.
     */
    @Override
    public void onFailure() {
        loginCallback.customerRegistrationTasker.logoutTasker.logout();

        loginCallback.callback.onAuthenticationTokensNeeded();
    }
}
