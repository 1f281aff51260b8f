/*
 * Drives a two-factor verification screen: the customer types a code, and the verify button sends
 * it to one of three taskers. Which one depends on whether the login butler reports an
 * account-deletion flow, a download-account-data flow, or neither. The plain login path answers
 * through verificationCallback, which counts failed codes and leaves the screen after three. The
 * resend button calls login again with the email and decoded password read from the arguments; its
 * answers come through resendCallback, which forwards success and new-code answers to
 * verificationCallback. The isNavigatingAway flag decides in onDestroy whether the customer is
 * logged out.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import kotlin.Unit;

import app.security.ValueEncoder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.ui.login.LoginBaseFragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.impl.LogoutTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import com.norsarel.ao.core.R;

import app.coordinator.LoginCoordinator;

import app.checkout.AccountDeletionFlowTasker;
import taskers.DownloadAccountDataTasker;

/**
 * Fragment used to verify a user's account via two-factor authentication
 */
public class AccountVerificationFragment extends LoginBaseFragment {

    private Toolbar toolbar;
    private FloatingEditText inputField;
    private ButtonBlock primaryButton, secondaryButton;

    /**
     * Set true only when an authenticated login navigates on. onDestroy logs out while it is still
     * false, and that includes after the deletion and download flows navigate away, since they
     * never set it.
     */
    private boolean isNavigatingAway = false;

    /**
     * Both are filled by readArguments from the fragment arguments; password is kept locally so
     * the resend button can call login again with it.
     */
    private String email;
    private String password;
    /**
     * Failed codes since the screen opened or since the last resend tap; the third failure ends
     * the screen.
     */
    private int attemptCount = 0;

    /**
     * Package-private so AccountVerificationFragmentInjector, in the same package, can assign them
     * directly.
     */
    LoginCoordinator verificationTasker;
    LogoutTasker logoutTasker;
    AccountDeletionFlowTasker accountDeletionTasker;
    DownloadAccountDataTasker downloadDataTasker;


    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Nothing is sent while the email is empty or the input shows an error. The button
            // only starts spinning once the code goes out, and each failure callback sets it back
            // to enabled.
            if (!email.isEmpty() && !inputField.hasError()) {
                String code = inputField.getText();

                primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);

                // Deletion is checked before download, so if both flows were reported the deletion
                // tasker would be used. Only the plain login path goes through
                // verificationCallback and its attempt counting.
                if (loginButler.isAccountDeletionFlow()) {
                    accountDeletionTasker.deleteAccountWithTwoFactorCode(email, code, this::onAccountDeletionSuccess, this::onAccountDeletionFailure);
                } else if (loginButler.isDownloadAccountDataFlow()) {
                    downloadDataTasker.verifyTwoFactorCode(email, code, this::onDownloadDataSuccess, this::onDownloadDataFailure);
                } else {
                    verificationTasker.verifyTwoFactorCode(email, code, verificationCallback);
                }
            }
        }

        // These callbacks return Unit.INSTANCE to match the function types the taskers accept.
        // Success navigates from the flow's initiator without setting isNavigatingAway.
        private Unit onAccountDeletionSuccess() {
            navigateToTargetFromInitiator(NavigationTarget.ACCOUNT_DELETION_SUCCESSFUL);
            return Unit.INSTANCE;
        }

        // Failures in the deletion and download flows show the same generic message and leave
        // attemptCount alone, so they never lead to the three-strike exit.
        private Unit onAccountDeletionFailure() {
            primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            showNotification(Notification.buildFromStringResource(R.string.two_factor_request_failed).build());
            return Unit.INSTANCE;
        }

        private Unit onDownloadDataSuccess() {
            navigateToTargetFromInitiator(NavigationTarget.DOWNLOAD_DATA_SUCCESSFUL);
            return Unit.INSTANCE;
        }

        private Unit onDownloadDataFailure() {
            primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            showNotification(Notification.buildFromStringResource(R.string.two_factor_request_failed).build());
            return Unit.INSTANCE;
        }
    };

    /**
     * Resend shows its button loading before calling the tasker. The attempt count is reset
     * straight away, not when the resend succeeds, so each new code gets three fresh tries.
     */
    private final View.OnClickListener secondaryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            secondaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);

            // Uses the stored email and decoded password. The answer comes back through
            // resendCallback, so a failed resend is never counted as a bad code.
            verificationTasker.login(email, password, resendCallback);

            attemptCount = 0;
        }
    };

    /**
     * The resend's own answers, so that a code that fails while a resend is in flight still counts
     * as a failed code. A failed resend resets only its own button.
     */
    private final LoginCoordinator.LoginCallback resendCallback = new LoginCoordinator.LoginCallback() {
        // verificationCallback is read when the call arrives, after every field initializer has
        // run, so forwarding to it works even though it is declared later.
        @Override
        public void onSuccess(boolean isForcedPasswordChange) {
            verificationCallback.onSuccess(isForcedPasswordChange);
        }

        @Override
        public void onFailure(Notification notification) {
            // Only the resend button is re-enabled; the verify button and attemptCount are left as
            // they are.
            showNotification(Notification.buildFromStringResource(R.string.account_verification_resend_failed).build());
            secondaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }

        @Override
        public void onEmailAuthentication(String message, String detail) {
            verificationCallback.onEmailAuthentication(message, detail);
        }
    };

    /**
     * Answers code submissions, and the resend's success and new code through resendCallback.
     */
    private final LoginCoordinator.LoginCallback verificationCallback = new LoginCoordinator.LoginCallback() {
        /**
         * Navigates on when the customer is authenticated, otherwise shows an error
         */
        @Override
        public void onSuccess(boolean isForcedPasswordChange) {
            // A success callback alone is not enough: the customer must also be reported
            // authenticated before the flag is set and onDestroy's logout is skipped.
            if (customerButler.isUserAuthenticated()) {
                isNavigatingAway = true;
                navigateAfterLoginOrPasswordReset();
            } else {
                // User is not authenticated
                showNotification(Notification.buildFromStringResource(R.string.authentication_failed).build());
                // Both buttons are re-enabled because this path is reached from a code submission
                // and also, through resendCallback, from a resend.
                primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                secondaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            }
        }

        /**
         * Shows the failure; after three failed codes the screen is left
         *
         * @param notification notification to show
         */
        @Override
        public void onFailure(Notification notification) {
            // The verify button is re-enabled even on the final failure. For example, the first
            // and second failures show the tasker's own notification. The third makes attemptCount
            // 3 and shows the too-many-attempts message, whose dismissal calls navigateBack.
            primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

            attemptCount++;
            if (attemptCount < 3) {
                showNotification(notification);
            } else {
                showNotification(Notification.buildFromStringResource(R.string.account_verification_too_many_attempts)
                        .setActionOnDismiss(this::navigateBack)
                        .build());
            }
        }

        /**
         * Called when a new verification code was sent
         */
        @Override
        public void onEmailAuthentication(String message, String detail) {
            // Reached through resendCallback once a new code is sent, so it re-enables the resend
            // button; attemptCount was already cleared when the button was tapped.
            showNotification(Notification.buildFromStringResource(R.string.account_verification_code_resent).build());
            secondaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }

        // Gives the dismiss action a method of this callback to refer to; it only calls the
        // fragment's navigateUp.
        private void navigateBack() {
            navigateUp();
        }
    };

    /**
     * Called from onViewCreated, so email and password are set only once the view exists; with no
     * arguments both keep their previous values.
     */
    private void readArguments() {
        Bundle b = getArguments();
        if (b != null) {
            email = b.getString("email");
            // The password argument is decoded before use. The inherited password and the
            // local copy used for resends both receive the same decoded value.
            super.password = password = ValueEncoder.decode(b.getString("ps&hgnd#$gh12a41k"), "ENCRYPTION_KEY_PLACEHOLDER");
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_verification, container, false);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.account_verification_label);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init
        toolbar = view.findViewById(R.id.toolbar);
        // tvToolbarTitle is an inherited field, bound here before it is used two steps below.
        tvToolbarTitle = view.findViewById(R.id.toolbar_title);

        BottomCropImageView backgroundImage = view.findViewById(R.id.account_verification_background);
        CustomTextView tvMessage = view.findViewById(R.id.account_verification_message);
        inputField = view.findViewById(R.id.account_verification_input);
        primaryButton = view.findViewById(R.id.account_verification_verify_button);
        secondaryButton = view.findViewById(R.id.account_verification_resend_button);

        toolbar.setBackgroundResource(R.color.toolbar_background);
        tvToolbarTitle.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);

        // retrieve arguments
        readArguments();

        // strings
        tvMessage.setText(stringsManager.get(R.string.account_verification_message));
        inputField.setHint(stringsManager.get(R.string.account_verification_hint));

        // buttons
        inputField.configureInput();
        inputField.setKeyboardDoneListener(primaryButton);

        primaryButton.setTextRight(stringsManager.get(R.string.account_verification_verify));
        primaryButton.setRightOnClickListener(clickListener);
        // Both buttons start enabled; after this, only the listeners and callbacks above switch
        // them between spinning and enabled.
        primaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

        secondaryButton.setTextRight(stringsManager.get(R.string.account_verification_resend));
        secondaryButton.setRightOnClickListener(secondaryClickListener);
        secondaryButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

        loadBackground(backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only once, using the toolbar bound in onViewCreated.
        getBaseActivity().setToolbarTransparent(toolbar);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Log the customer out unless the screen is left after a successful login
        if (!isNavigatingAway) {
            logoutTasker.logout();
        }
    }
}
