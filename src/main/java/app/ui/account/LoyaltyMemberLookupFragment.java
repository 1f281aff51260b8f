/*
 * Asks the customer to type the full email matching a masked address passed in the arguments, then
 * checks it together with the phone number through a loyalty tasker. A match hands the typed and
 * returned emails to the inherited onLookupRequested. A miss counts an attempt, and after the
 * third the notification's dismissal leaves the screen. setLoading keeps the verify, cancel and
 * inherited submit buttons in step. Loading is undone on success, on dismissing a failure notice,
 * and before each navigation through the overridden navigateToTargetFromInitiator methods.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import app.navigation.base.NavigationParams;

import kotlin.Unit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import app.ui.login.LoyaltyLookupFragment;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.loyalty.impl.VerifyLoyaltyMemberByEmailTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import com.norsarel.ao.core.R;

/**
 * Fragment for looking up loyalty membership using the user's email
 */
public class LoyaltyMemberLookupFragment extends LoyaltyLookupFragment {

    private Toolbar toolbar;

    private FloatingEditText inputField;

    private ButtonBlock primaryButton, secondaryButton;

    VerifyLoyaltyMemberByEmailTasker verifyTasker;

    /**
     * Read in readArguments. The masked email is only displayed, while the phone number is sent
     * with each lookup.
     */
    private String obfuscatedEmail;
    private String phoneNumber;
    /**
     * Kept from the last verify tap so the success callback can pass it on together with the email
     * the tasker returns.
     */
    private String enteredEmail;

    /**
     * Never reset in this fragment, so the count runs for the life of the instance.
     */
    private int attemptCount = 0;

    private final View.OnClickListener clickListener = this::onVerifyClick;


    /**
     * Clears loading first, then passes the entered email and the one returned by the tasker to
     * the inherited onLookupRequested.
     */
    private Unit onLookupSucceeded(String email) {
        setLoading(false);
        onLookupRequested(enteredEmail, email);
        return Unit.INSTANCE;
    }

    private void restoreButtons() {
        setLoading(false);
    }

    /**
     * For example, the first and second failures show the failed message and leave the buttons
     * loading until it is dismissed. The third makes attemptCount 3 and shows the too-many message
     * with a confirm button; its dismissal calls navigateUp and does not restore the buttons.
     */
    private Unit onLookupFailed() {
        attemptCount++;
        if (attemptCount >= 3) {
            showNotification(Notification.buildFromStringResource(R.string.loyalty_email_lookup_too_many_attempts)
                    .setConfirmStringResource(R.string.notification_confirm)
                    .setActionOnDismiss(this::navigateUp)
                    .build());
        } else {
            showNotification(Notification.buildFromStringResource(R.string.loyalty_email_lookup_failed)
                    .setActionOnDismiss(this::restoreButtons)
                    .build());
        }

        return Unit.INSTANCE;
    }

    private void onVerifyClick(@NonNull View v) {
        // An input with an error sends nothing and leaves the buttons as they are.
        if (!inputField.hasError()) {
            setLoading(true);
            enteredEmail = inputField.getText();
            verifyTasker.verifyLoyaltyMemberByEmail(phoneNumber, enteredEmail, this::onLookupSucceeded, this::onLookupFailed);
        }
    }

    private void onCancelClick(@NonNull View v) {
        navigateUp();
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    private void readArguments() {
        Bundle b = getArguments();
        if (b != null) {
            obfuscatedEmail = b.getString("loyalty_lookup_obfuscated_email");
            phoneNumber = b.getString("loyalty_lookup_phone_number");
        }
    }

    /**
     * While loading, passes 2 to the verify button and 1 to cancel and submit; otherwise passes 0
     * to all three. submitButton is inherited and bound in onViewCreated, so this must not run
     * before the view is set up.
     */
    private void setLoading(boolean loading) {
        primaryButton.setButtonRightState(loading ? 2 : 0);
        secondaryButton.setButtonRightState(loading ? 1 : 0);
        submitButton.setButtonRightState(loading ? 1 : 0);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.loyalty_email_lookup_label);
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_loyalty_email_lookup, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init
        toolbar = view.findViewById(R.id.toolbar);
        BottomCropImageView backgroundImage =  view.findViewById(R.id.loyalty_email_background);

        CustomTextView tvTitle = view.findViewById(R.id.loyalty_email_title);
        CustomTextView tvMessage = view.findViewById(R.id.loyalty_email_message);
        CustomTextView tvObfuscatedEmail = view.findViewById(R.id.loyalty_email_obfuscated);

        inputField = view.findViewById(R.id.loyalty_email_input);
        primaryButton = view.findViewById(R.id.loyalty_email_verify_button);
        secondaryButton = view.findViewById(R.id.loyalty_email_cancel_button);
        submitButton = view.findViewById(R.id.loyalty_email_submit_button);

        toolbar.setBackgroundResource(R.color.toolbar_background);

        // retrieve arguments
        readArguments();

        // set strings
        tvTitle.setText(stringsManager.get(R.string.loyalty_email_lookup_title));
        tvMessage.setText(stringsManager.get(R.string.loyalty_email_lookup_message));
        // Relies on readArguments having run just above, since the masked address comes from it.
        tvObfuscatedEmail.setText(obfuscatedEmail);
        inputField.setHint(stringsManager.get(R.string.loyalty_email_lookup_hint));

        // buttons
        inputField.configureInput();

        inputField.applyInputOptions();
        inputField.setKeyboardDoneListener(primaryButton);

        primaryButton.setTextRight(stringsManager.get(R.string.loyalty_email_lookup_verify));
        primaryButton.setButtonLeftState(ButtonBlock.BUTTON_STATE_1_DISABLE);
        primaryButton.setRightOnClickListener(clickListener);

        secondaryButton.setTextRight(stringsManager.get(R.string.loyalty_email_lookup_cancel));
        secondaryButton.setRightOnClickListener(this::onCancelClick);

        submitButton.setTextRight(stringsManager.get(R.string.loyalty_email_lookup_submit));
        // submitClickListener is inherited; this fragment only supplies the label and binds the
        // button.
        submitButton.setRightOnClickListener(submitClickListener);

        loadBackground(backgroundImage);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    protected void navigateToTargetFromInitiator(NavigationTarget target) {
        // Both overloads clear loading before delegating, so no navigation through the initiator
        // leaves the buttons in their loading states.
        setLoading(false);
        super.navigateToTargetFromInitiator(target);
    }

    @Override
    protected void navigateToTargetFromInitiator(NavigationTarget target, NavigationParams params) {
        setLoading(false);
        super.navigateToTargetFromInitiator(target, params);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setToolbarTransparent(toolbar);
    }
}
