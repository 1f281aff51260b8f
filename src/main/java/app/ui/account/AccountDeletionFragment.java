/*
 * Confirms an account deletion by having the user prove they own the signed-in account before
 * deletionTasker deletes it. A click on the confirm button runs onConfirmClicked, which picks one
 * of four paths: a password deletion, a two-factor hand-off to another screen, a Google sign-in
 * whose result returns through signInLauncher, or a Facebook deletion. The deletion paths report
 * through the shared onSuccessAction and onFailureAction fields. On success, the two-factor path
 * instead navigates to LOGIN_2FA_NEEDED.
 */
package app.ui.account;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.checkout.AccountDeletionFlowTasker;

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

public class AccountDeletionFragment extends AccountPageFragment {

    /**
     * Set by AccountDeletionFragmentInjector.injectDeletionTasker. It must be present before any
     * confirm click or sign-in result, because every deletion call goes through it.
     */
    protected AccountDeletionFlowTasker deletionTasker;
    /**
     * Registered as a field initializer, since the Activity Result API needs registration before
     * the fragment starts. The callback reads the success and failure actions only when a result
     * arrives, after every field is set. Any result other than RESULT_OK shows an error.
     */
    ActivityResultLauncher signInLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // The result Intent goes to the tasker as it is, together with the same
                        // success and failure actions the password path uses.
                        deletionTasker.deleteAccountWithGoogleLogin(data, onSuccessAction, onFailureAction);
                    } else {
                        showDeletionError();
                    }
                }
            });
    /**
     * These are kept as fields so every deletion path reports through the same two actions. Each
     * returns Unit because the tasker methods take Kotlin Function0 callbacks.
     */
    private final Function0 onSuccessAction = this::navigateToDeletionSuccess;
    private final Function0 onFailureAction = this::onDeletionFailed;
    private final IAuthenticationTasker.AuthenticationCallback authenticationCallback = new IAuthenticationTasker.AuthenticationCallback() {
        @Override
        public void onSuccess(NoloAuthenticationResult result) {
            // Records the deletion flow in loginButler before leaving for the two-factor screen,
            // which receives the entered email and password as EmailCredentialsParams.
            loginButler.setAccountDeletionFlow();
            navigateToTargetFromInitiator(NavigationTarget.LOGIN_2FA_NEEDED,
                    new EmailCredentialsParams(emailField.getText(), passwordField.getText()));
        }

        @Override
        public void onFailure() {
            showDeletionError();
        }
    };
    private final View.OnClickListener confirmClickListener = this::onConfirmClicked;

    public AccountDeletionFragment() {
        super();
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleText.setText(stringsManager.get(R.string.account_deletion_message));
        continueButton.setTextRight(stringsManager.get(R.string.account_deletion_button));
        continueButton.setOnClickListener(confirmClickListener);
    }

    /////// Confirm BUTTON LOGIC //////
    private void showDeletionError() {
        // Re-enables the button that onConfirmClicked left spinning. The message depends on
        // alternativeAccountsShown: alternate_login_failed when alternative accounts are shown,
        // login_failed otherwise.
        continueButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        Notification notification = alternativeAccountsShown ?
                Notification.buildFromStringResource(R.string.alternate_login_failed).build() :
                Notification.buildFromStringResource(R.string.login_failed).build();
        showNotification(notification);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.account_deletion_title);
    }

    ///// LISTENER LOGIC /////

    private Unit navigateToDeletionSuccess() {
        navigateToTargetFromInitiator(NavigationTarget.ACCOUNT_DELETION_SUCCESSFUL);
        return Unit.INSTANCE;
    }

    private Unit onDeletionFailed() {
        showDeletionError();
        return Unit.INSTANCE;
    }

    private void onConfirmClicked(View v) {
        // The button spins first. Each failing path ends in showDeletionError, which re-enables
        // it, while the success paths navigate away.
        continueButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
        String emailEntered = emailField.getText();
        // String.equals is case-sensitive, so an email that differs only in letter case falls
        // through to the alternative-account branch or to the error. Example: the typed email
        // matches and the customer has two-factor on, so authenticate runs, and on success the
        // user goes to the two-factor screen instead of deleting here.
        if (emailEntered.equals(customerButler.getCustomer().getEmail())) {
            if (customerButler.getCustomer().enabledTwoFactorAuth()) {
                authenticationTasker.authenticate(emailEntered, passwordField.getText(),
                        false, authenticationCallback);
            } else {
                deletionTasker.deleteAccountWithCredentials(emailEntered, passwordField.getText(),
                        onSuccessAction,
                        onFailureAction);
            }
        } else if (alternativeAccountsShown) {
            // Alternate account type 2 takes the Google sign-in intent. Every other type goes to
            // the Facebook deletion, with this fragment passed in.
            if(customerButler.getAlternateAccountIdType() == 2){
                launchSignIn();
            } else{
                deletionTasker.deleteAccountWithFacebookLogin(this, onSuccessAction,
                        onFailureAction);
            }
        } else {
            // The email does not match and no alternative accounts are shown, so no tasker is
            // called and the error appears at once.
            showDeletionError();
        }
    }
    private void launchSignIn(){
        // The result of this intent reaches signInLauncher's callback, not this method.
        Intent signInIntent = googleLoginTasker.requestSignInIntent(getBaseActivity());
        signInLauncher.launch(signInIntent);
    }
}
