/*
 * Lets the user set a new password for the email taken from the fragment arguments, then moves on
 * as after a login, whether or not the change succeeds. onViewCreated binds the two password
 * fields and sets up the submit button. When settingsButler requires complex passwords, it also
 * attaches validatorWatcher so the requirement widget follows each edit. The submit listener
 * checks the fields, then changePassword spins the button and calls changePasswordTasker. The
 * tasker's callbacks stop the spinner and navigate, either directly or after an error popup is
 * dismissed.
 */
package app.ui.account;

import kotlin.Unit;

import app.security.ValueEncoder;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.login.LoginBaseFragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.impl.ChangePasswordTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;
import com.norsarel.ao.core.ui.custom.widget.password.PasswordValidatorWidget;

import com.norsarel.ao.core.R;

/**
 * Implements the change password functionality
 */
public class ChangePasswordFragment extends LoginBaseFragment {

    private FloatingEditText passwordField;
    private FloatingEditText confirmPasswordField;
    private ButtonBlock submitButton;
    private PasswordValidatorWidget passwordValidator;

    /**
     * Set by ChangePasswordFragmentInjector and used only once a submit passes validation.
     */
    protected ChangePasswordTasker changePasswordTasker;

    /**
     * Builds the listener around the decoded email, so a click does not read the arguments again.
     * With complex passwords required, the validator must accept the new password and neither
     * field may report an error. Otherwise only the field errors count. A click that fails these
     * checks does nothing.
     */
    private View.OnClickListener createSubmitListener(String email) {
        return v -> {
            if (settingsButler.isComplexPasswordRequired()) {
                if(passwordValidator.isPasswordValid(passwordField.getText()) &&
                !passwordField.hasError() && !confirmPasswordField.hasError()) {
                    changePassword(email);
                }
            } else {
                if(!passwordField.hasError() && !confirmPasswordField.hasError()) {
                    changePassword(email);
                }
            }
        };
    }
    /**
     * Added only in complex-password mode. Before each edit the widget is shown and reset to
     * all-unmet, during the edit it is scored against the new text, and after the edit it hides
     * once the password passes. It therefore reappears on the next keystroke.
     */
    private final TextWatcher validatorWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            passwordValidator.setVisibility(View.VISIBLE);
            passwordValidator.showAllRequirementsUnmet();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            passwordValidator.updateRequirements(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (passwordValidator.isPasswordValid(s.toString())) {
                passwordValidator.setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }
    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.change_password_title);
    }
    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout; all view lookups and wiring happen in onViewCreated.
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomCropImageView bgImageView = view.findViewById(R.id.change_password_background);
        CustomTextView title = view.findViewById(R.id.change_password_title_text);
        passwordField = view.findViewById(R.id.change_password_new_field);
        confirmPasswordField = view.findViewById(R.id.change_password_confirm_field);
        submitButton = view.findViewById(R.id.change_password_submit_button);
        passwordValidator = view.findViewById(R.id.password_validator);


        loadBackground(bgImageView);

        title.setText(stringsManager.get(R.string.change_password_header));


        //Fields data
        passwordField.setPasswordInputType();
        passwordField.setHint(stringsManager.get(R.string.new_password_hint));
        passwordField.enablePasswordToggle();
        passwordField.setPasswordValidationEnabled(true);
        confirmPasswordField.setPasswordInputType();
        confirmPasswordField.setHint(stringsManager.get(R.string.confirm_password_hint));
        confirmPasswordField.enablePasswordToggle();
        confirmPasswordField.setMatchingField(passwordField);
        confirmPasswordField.setKeyboardDoneListener(submitButton);



        //Buttons
        submitButton.setTextRight(stringsManager.get(R.string.change_password_button));

        Bundle arguments = getArguments();
        // With no arguments the email is the empty string. Otherwise the stored argument string is
        // passed through ValueEncoder.convert with a fixed key before use.
        String email = arguments != null ?
                ValueEncoder.convert(
                arguments.getString("ps&hgnd#$gh12a41k"), "ENCRYPTION_KEY_PLACEHOLDER") : "";

        submitButton.setRightOnClickListener(createSubmitListener(email));

        // Hidden by default and shown only in complex-password mode, where the watcher then hides
        // or shows it as the text changes.
        passwordValidator.setVisibility(View.GONE);
        if (settingsButler.isComplexPasswordRequired()) {
            passwordField.addTextWatcher(validatorWatcher);
            passwordField.enableComplexPasswordMode();
            passwordValidator.setVisibility(View.VISIBLE);
        }
    }
    private void changePassword(String email) {
        setSubmitLoading(true);

        // Both callbacks clear the spinner.
        changePasswordTasker.changePassword(email, passwordField.getText(), this::onPasswordChanged, this::handleSubmitFailure);
    }
    private Unit onPasswordChanged() {
        setSubmitLoading(false);
        navigateAfterLogin();

        return Unit.INSTANCE;
    }
    /**
     * The notification passed in is ignored and replaced by a fixed change_password_error message.
     * Dismissing it still calls navigateAfterLogin, so a failed change also leaves this screen.
     */
    private Unit handleSubmitFailure(Notification notification) {
        setSubmitLoading(false);
        Notification newNotification = Notification.
                buildFromStringResource(R.string.change_password_error).
                setActionOnDismiss(this::onNotificationDismissed).build();
        showNotification(newNotification);

        return Unit.INSTANCE;
    }
    private void onNotificationDismissed() {
       navigateAfterLogin();
    }
    private void    setSubmitLoading(boolean loading) {
        // The right-hand button gets state 2 while loading and 0 otherwise.
        submitButton.setButtonRightState(loading ? 2 : 0);

    }
}
