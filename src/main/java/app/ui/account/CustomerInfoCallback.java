/*
 * Handles the result of saving customer info during two-factor setup after a login. On success it
 * logs in again with the username and password that LoginFragment kept from the last login click,
 * passing a TwoFactorLoginCallback that links back to this object. On failure it shows the generic
 * login-failed notice and re-enables the login button.
 */
package app.ui.account;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;

import com.norsarel.ao.core.R;

class CustomerInfoCallback implements ISetCustomerInfoTasker.SetCustomerInfoCallback {

    final LoginCallback loginCallback;

    CustomerInfoCallback(LoginCallback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess() {
        LoginFragment loginFragment = loginCallback.loginFragment;
        loginFragment.loginTasker.login(
                LoginFragment.getLoginUsername(loginFragment),
                LoginFragment.getLoginPassword(loginCallback.loginFragment),
                new TwoFactorLoginCallback(this));
    }

    @Override
    public void onFailure(Notification notification) {
        loginCallback.loginFragment.showNotification(
                Notification.buildFromStringResource(R.string.login_failed).build());
        LoginFragment.getLoginButton(loginCallback.loginFragment).setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }
}
