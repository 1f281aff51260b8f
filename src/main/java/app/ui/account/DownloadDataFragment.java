/*
 * Re-checks the signed-in customer's credentials before moving on to the download-data success
 * screen. onConfirmClicked chooses between a password login, a two-factor hand-off, a Google
 * sign-in returned through signInLauncher, and a Facebook login, all run through downloadTasker.
 * The login paths share onSuccessAction, which opens DOWNLOAD_DATA_SUCCESSFUL, and
 * onFailureAction, which shows the error. On success, the two-factor path instead leaves for
 * LOGIN_2FA_NEEDED.
 */
package app.ui.account;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.checkout.CustomerLoginTasker2;

import app.navigation.NavigationTarget;

import app.navigation.params.EmailCredentialsParams;

import app.ui.login.AccountPageFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.auth.NoloAuthenticationResult;

import com.norsarel.ao.core.R;

public class DownloadDataFragment extends AccountPageFragment {

    /**
     * Set by DownloadDataFragmentInjector; every login path below goes through it.
     */
    protected CustomerLoginTasker2 downloadTasker;
    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment starts. The callback reads onSuccessAction and
     * onFailureAction only once a result arrives, when both are set. Non-OK results show an error.
     */
    ActivityResultLauncher signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // The result Intent is passed as it is, with the same two actions the
                        // password path uses.
                        downloadTasker.loginWithGoogle(data, onSuccessAction, onFailureAction);
                    } else {
                        showDownloadError();
                    }
                }
            });
    /**
     * Held as Function0 fields so the tasker methods can call back into this fragment; each
     * returns Unit.
     */
    private final Function0 onSuccessAction = this::navigateToDownloadSuccess;
    private final Function0 onFailureAction = this::onDownloadFailed;
    private final IAuthenticationTasker.AuthenticationCallback authenticationCallback = new IAuthenticationTasker.AuthenticationCallback() {
        @Override
        public void onSuccess(NoloAuthenticationResult result) {
            // Records the download-data flow in loginButler before the two-factor screen opens
            // with the entered email and password.
            loginButler.setDownloadAccountDataFlow();
            navigateToTargetFromInitiator(NavigationTarget.LOGIN_2FA_NEEDED,
                    new EmailCredentialsParams(emailField.getText(), passwordField.getText()));
        }

        @Override
        public void onFailure() {
            showDownloadError();
        }
    };
    private final View.OnClickListener confirmClickListener = this::onConfirmClicked;

    public DownloadDataFragment() {
        super();
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText.setText(stringsManager.get(R.string.download_data_message));
        continueButton.setTextRight(stringsManager.get(R.string.download_data_button));
        continueButton.setOnClickListener(confirmClickListener);
    }

    /////// Confirm BUTTON LOGIC //////
    private void showDownloadError() {
        // Restores the enabled state that onConfirmClicked replaced with a spinner. The message is
        // alternate_login_failed when alternative accounts are shown, and login_failed otherwise.
        continueButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        Notification notification = alternativeAccountsShown ?
                Notification.buildFromStringResource(R.string.alternate_login_failed).build() :
                Notification.buildFromStringResource(R.string.login_failed).build();
        showNotification(notification);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.download_data_title);
    }

    ///// LISTENER LOGIC /////

    private Unit navigateToDownloadSuccess() {
        navigateToTargetFromInitiator(NavigationTarget.DOWNLOAD_DATA_SUCCESSFUL);
        return Unit.INSTANCE;
    }

    private Unit onDownloadFailed() {
        showDownloadError();
        return Unit.INSTANCE;
    }

    private void onConfirmClicked(View v) {
        continueButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
        String emailEntered = emailField.getText();
        // String.equals is case-sensitive, so the typed email must match the customer's stored
        // email exactly to reach the password or two-factor paths.
        if (emailEntered.equals(customerButler.getCustomer().getEmail())) {
            if (customerButler.getCustomer().enabledTwoFactorAuth()) {
                authenticationTasker.authenticate(emailEntered, passwordField.getText(),
                        false, authenticationCallback);
            } else {
                downloadTasker.loginWithCredentials(emailEntered, passwordField.getText(),
                        onSuccessAction,
                        onFailureAction);
            }
        } else if (alternativeAccountsShown) {
            // Type 2 launches Google sign-in. Every other type goes to the Facebook login with
            // this fragment.
            if (customerButler.getAlternateAccountIdType() == 2) {
                launchSignIn();
            } else {
                downloadTasker.loginWithFacebook(this, onSuccessAction,
                        onFailureAction);
            }
        } else {
            // No matching email and no alternative accounts: the error shows at once and no tasker
            // is called.
            showDownloadError();
        }
    }

    private void launchSignIn() {
        // The result reaches signInLauncher's callback, which calls loginWithGoogle or shows the
        // error.
        Intent signInIntent = googleLoginTasker.requestSignInIntent(getBaseActivity());
        signInLauncher.launch(signInIntent);
    }
}
