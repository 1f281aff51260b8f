/*
 * Shows the email-and-password login page, which becomes the forgot-password page when its
 * arguments carry an email. A login click checks the inputs, records the credentials and calls the
 * login coordinator with the alternate-login values read from the arguments and a LoginCallback.
 * That callback, and the callbacks it chains, reach back through the static accessors here to
 * update the button, count failures, show the lockout dialog and finish the login. The login
 * button spins while a request is in flight, and whichever callback ends the attempt re-enables
 * it.
 */
package app.ui.account;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.navigation.params.HashedCredentialsParams;

import app.coordinator.LoginCoordinator;

import com.norsarel.ao.core.R;

import app.ui.login.LoginBaseFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

public class LoginFragment extends LoginBaseFragment {

    /**
     * Set by LoginFragmentInjector during inject(); onLoginClicked uses it, and
     * CustomerInfoCallback uses it again to repeat the login after two-factor setup.
     */
    LoginCoordinator loginTasker;

    private Toolbar toolbar;
    private FloatingEditText emailInput;
    private FloatingEditText passwordInput;
    private ButtonBlock loginButton;

    /**
     * Consecutive failed logins for lastLoginEmail; LoginCallback.onFailure raises it, and it is
     * reset to 0 when a different email is submitted.
     */
    private int failedAttempts;
    private String lastLoginEmail;
    /**
     * Kept from the last login click so that CustomerInfoCallback can log in again with the same
     * credentials.
     */
    private String loginUsername;
    private String loginPassword;

    /**
     * Read from the fragment arguments and passed unchanged with every login request; without
     * arguments they keep their defaults of 0 and null.
     */
    private int alternateLoginIdType;
    private String alternateLoginToken;
    private String alternateLoginImageUri;

    /**
     * True only when the arguments hold an email; it switches the layout, label, toolbar, back
     * behaviour and lifecycle calls to the forgot-password variant.
     */
    private boolean forgotPasswordFlow;
    private String forgotPasswordEmail;

    /**
     * One callback instance is reused for every login attempt, and the failure count it updates
     * lives on this fragment rather than on the callback.
     */
    private final LoginCoordinator.LoginCallback loginCallback = new LoginCallback(this);

    // accessors for the login callbacks
    static ButtonBlock getLoginButton(LoginFragment fragment) {
        return fragment.loginButton;
    }

    static String getLoginUsername(LoginFragment fragment) {
        return fragment.loginUsername;
    }

    static int getFailedAttempts(LoginFragment fragment) {
        return fragment.failedAttempts;
    }

    static String getLoginPassword(LoginFragment fragment) {
        return fragment.loginPassword;
    }

    static void setFailedAttempts(LoginFragment fragment, int failedAttempts) {
        fragment.failedAttempts = failedAttempts;
    }

    /**
     * Despite the name, this runs resetLoginFlow, which sets up flow data, navigates on and
     * re-enables the button.
     */
    static void finishLogin(LoginFragment fragment) {
        fragment.resetLoginFlow();
    }

    static void showAccountLocked(LoginFragment fragment) {
        fragment.showAccountLockedDialog();
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        toolbar = v.findViewById(R.id.toolbar);
        tvToolbarTitle = v.findViewById(R.id.toolbar_title);
        CustomTextView forgotPasswordText = v.findViewById(R.id.login_forgot_password_text);
        loginButton = v.findViewById(R.id.login_button_block);
        emailInput = v.findViewById(R.id.login_email_input);
        passwordInput = v.findViewById(R.id.login_password_input);
        ImageView loginImage = v.findViewById(R.id.login_image);
        BottomCropImageView backgroundImage = v.findViewById(R.id.login_background);
        ButtonBlock forgotPasswordButton = v.findViewById(R.id.login_forgot_password_block);

        forgotPasswordButton.setOnClickListener(forgotPasswordClickListener);

        emailInput.configureForLogin();
        emailInput.configureForEmail();
        passwordInput.configureForPassword();
        passwordInput.configureForLogin();
        passwordInput.setKeyboardDoneListener(loginButton);

        loginButton.setRightOnClickListener(loginClickListener);
        loginButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);

        loadBackground(backgroundImage);

        // Arguments are read after the views are set up. Missing keys give 0 or null, and
        // forgot-password mode is on only when an email is present, which also tells loginButler
        // to enter that flow.
        Bundle bundle = getArguments();
        if (bundle != null) {
            alternateLoginIdType = bundle.getInt("alternate_login_id_type");
            alternateLoginToken = bundle.getString("alternate_login_token");
            alternateLoginImageUri = bundle.getString("alternate_login_profile_image_uri");
            forgotPasswordEmail = bundle.getString("email");
            forgotPasswordFlow = (forgotPasswordEmail != null);
            if (forgotPasswordFlow) {
                loginButler.setForgotPasswordFlow();
            }
        }

        // In forgot-password mode the email is filled in and locked, the logo is hidden and the
        // toolbar title is shown; otherwise the logo image is loaded and the forgot-password text
        // and title are hidden.
        if (forgotPasswordFlow) {
            loginImage.setVisibility(View.GONE);
            emailInput.setText(forgotPasswordEmail);
            emailInput.setEnabled(false);
            forgotPasswordText.setText(stringsManager.get(R.string.forgot_password_message));
            tvToolbarTitle.setVisibility(View.VISIBLE);
            forgotPasswordButton.setTextRight(stringsManager.get(R.string.forgot_password_button));
        } else {
            toolbar.setBackgroundResource(R.color.toolbar_background);
            imageLoader.loadImage(ImageLoadConfig.newBuilder(loginImage)
                    .setImageName(getString(R.string.login_image_name))
                    .build());
            forgotPasswordText.setVisibility(View.GONE);
            tvToolbarTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with setForgotPasswordFlow in onViewCreated, so the butler leaves that flow when
        // this page is destroyed.
        if (forgotPasswordFlow) {
            loginButler.cancelForgotPasswordFlow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseActivity baseActivity = getBaseActivity();
        // Only the plain login page gets the transparent toolbar; the forgot-password page keeps
        // its coloured one.
        if (!forgotPasswordFlow) {
            baseActivity.setToolbarTransparent(toolbar);
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getFragmentLabel() {
        if (forgotPasswordFlow) {
            return stringsManager.get(R.string.forgot_password_title);
        }
        return " ";
    }

    private final View.OnClickListener loginClickListener = v -> onLoginClicked(v);

    private void onLoginClicked(View v) {
        // Nothing happens while either input reports an error, and in that case the button is not
        // set to spinning.
        if (!(emailInput.hasError() || passwordInput.hasError())) {
            getBaseActivity().hideSoftKeyboard();
            loginButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
            password = passwordInput.getText();
            loginUsername = emailInput.getText();
            // The failure count is per email: the first submission, or a different address than
            // last time, starts counting again from 0.
            if ((lastLoginEmail == null) || !lastLoginEmail.equals(loginUsername)) {
                lastLoginEmail = loginUsername;
                failedAttempts = 0;
            }

            loginPassword = passwordInput.getText();
            // The result comes back on loginCallback, which re-enables the button on failure or
            // moves the flow on after success.
            loginTasker.login(
                    loginUsername,
                    loginPassword,
                    alternateLoginIdType,
                    alternateLoginToken,
                    alternateLoginImageUri,
                    loginCallback);
        }
    }

    private final View.OnClickListener forgotPasswordClickListener = v -> onForgotPasswordClicked(v);

    private void onForgotPasswordClicked(View v) {
        // On the plain login page this opens forgot-password with the typed email unless the login
        // button reports state 2; on the forgot-password page the same button just goes back.
        if (!forgotPasswordFlow) {
            int loginButtonState = loginButton.getRightButtonState();
            if (loginButtonState != 2) {
                navigateToTargetFromInitiator(
                        NavigationTarget.FORGOT_PASSWORD_TEXT_PRESSED,
                        new HashedCredentialsParams(emailInput.getText(), null));
            }
        } else {
            navigateUp();
        }
    }

    /**
     * Runs when the user confirms the lockout dialog, and passes the typed email on to the next
     * screen.
     */
    private void navigateToAccountLockedYes() {
        navigateToTargetFromInitiator(
                NavigationTarget.ACCOUNT_LOCKED_POPUP_YES_PRESSED,
                new HashedCredentialsParams(emailInput.getText(), null));
    }

    private void resetLoginFlow() {
        loginButler.setupFlowData(false, true);

        navigateAfterLoginOrPasswordReset();
        loginButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
    }

    private void showAccountLockedDialog() {
        // the user has failed to log in more than 5 times
        showNotification(Notification.buildFromStringResource(R.string.login_account_locked)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setCancelStringResource(R.string.login_account_locked_cancel)
                .setConfirmStringResource(R.string.login_account_locked_confirm)
                .setActionOnConfirm(this::navigateToAccountLockedYes)
                .build());
    }

    /**
     * Open to LoginCallback and TwoFactorLoginCallback, which navigate for this page.
     */
    @Override
    protected void navigateToTargetFromInitiator(NavigationTarget target, NavigationParams params) {
        super.navigateToTargetFromInitiator(target, params);
    }
}
