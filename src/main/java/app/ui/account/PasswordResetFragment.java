/*
 * Asks for an email, prefilled from the "email" argument, and requests a password reset through
 * PasswordResetTasker. A submit tap with a valid email puts the button into loading state and
 * passes three callbacks. On success it navigates on with the email. On either kind of
 * notification it shows the notification and takes the button out of loading. The builder-based
 * notification also returns to the previous screen when confirmed.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.customer.impl.PasswordResetTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import javax.inject.Inject;

import app.navigation.params.HashedCredentialsParams;
import com.norsarel.ao.core.R;
import app.ui.login.LoginBaseFragment;

public class PasswordResetFragment extends LoginBaseFragment {
    /**
     * Set by Dagger through PasswordResetFragmentMembersInjector when inject runs.
     */
    @Inject PasswordResetTasker passwordResetTasker;

    private FloatingEditText emailField;
    private ButtonBlock submitButton;

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.PASSWORD_RESET, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        BottomCropImageView backgroundImage = view.findViewById(R.id.PASSWORD_RESET_BACKGROUND);
        CustomTextView tvTitle = view.findViewById(R.id.PASSWORD_RESET_TITLE);
        emailField = view.findViewById(R.id.PASSWORD_RESET_EMAIL);
        submitButton = view.findViewById(R.id.PASSWORD_RESET_SUBMIT_BUTTON);

        loadBackground(backgroundImage);

        tvTitle.setText(stringsManager.get(R.string.PASSWORD_RESET_TITLE));

        String emailBuffer = "";
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Bundle.getString returns null when the key is absent, so the field may then be set
            // to null.
            emailBuffer = arguments.getString("email");
        }

        emailField.setRequired();
        emailField.setEmailInputType();
        emailField.setText(emailBuffer);
        submitButton.setTextRight(stringsManager.get(R.string.PASSWORD_RESET_SUBMIT));
        submitButton.setRightOnClickListener(onSubmitClickListener);
    }

    /**
     * An instance field initializer, so it is set at construction and is non-null when
     * onViewCreated registers it above.
     */
    private final View.OnClickListener onSubmitClickListener = this::onSubmitClicked;

    private void onSubmitClicked(View ignored) {
        if (!emailField.hasValidationError()) {
            setSubmitLoading(true);
            // Captured for the success callback, so navigation uses the email as submitted even if
            // the field changes while the request runs.
            final String email = emailField.getText();

            passwordResetTasker.resetPassword(email,
                    () -> onResetSucceeded(email),
                    this::onResetNotification,
                    this::onResetNotificationWithAction);
        }
    }

    /**
     * Each callback returns Unit.INSTANCE so its method reference fits a Kotlin function type
     * returning Unit.
     */
    private Unit onResetSucceeded(String email) {
        setSubmitLoading(false);
        // Passes only the email; the second credential value is null.
        HashedCredentialsParams params = new HashedCredentialsParams(email, null);
        navigateToTargetFromInitiator(NavigationTarget.RESET_PASSWORD_BUTTON_PRESSED, params);
        return Unit.INSTANCE;
    }

    private Unit onResetNotification(Notification notification) {
        showNotification(notification);
        setSubmitLoading(false);
        return Unit.INSTANCE;
    }

    private Unit onResetNotificationWithAction(Notification.Builder builder) {
        // Attaches navigateUp as the confirm action before building, so confirming leaves this
        // screen.
        showNotification(builder.setActionOnConfirm(this::navigateUp).build());
        setSubmitLoading(false);
        return Unit.INSTANCE;
    }

    private void setSubmitLoading(boolean show) {
        // State 2 while the request runs, 0 otherwise.
        submitButton.setButtonRightState(show ? 2 : 0);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.PASSWORD_RESET_LABEL);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }
}
