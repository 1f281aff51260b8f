/*
 * Lets a user look up a loyalty account by either an account number or a phone number, one at a
 * time. Text watchers on the two inputs disable the other input and set accountMode or phoneMode.
 * The search button then strips non-digits from the active input and calls either the
 * member-emails tasker or the phone lookup coordinator. Results navigate on, hand the phone digits
 * to onLookupRequested, or show an error, and setLoading toggles both buttons around each request.
 */
package app.ui.account;

import kotlin.Unit;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetMemberObfuscatedEmailsTasker;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;

import java.util.ArrayList;
import java.util.List;

import com.norsarel.ao.core.R;

import app.navigation.NavigationTarget;
import app.navigation.params.LoyaltyLookupParams;

import app.coordinator.LoyaltyMemberLookupCoordinator;

import app.ui.login.BaseLoyaltyLookupFragment;

import validation.InputValidator;

public class LoyaltyLookupFragment extends BaseLoyaltyLookupFragment {

    /**
     * Set by LoyaltyLookupFragmentInjector; the validators and lookups here rely on these three
     * fields being filled by inject().
     */
    LoyaltyMemberLookupCoordinator phoneLookupTasker;

    InputValidator lookupValidator;

    GetMemberObfuscatedEmailsTasker memberEmailsTasker;

    private Toolbar toolbar;
    private CustomTextView messageText;
    private FloatingEditText accountInput;
    private FloatingEditText phoneInput;
    private ButtonBlock buttonBlock;

    private String accountDigits;
    private String phoneDigits;

    /**
     * The watchers keep at most one of these true, since each sets its own flag and clears the
     * other. Both stay false until something is typed, and a search in that state shows the lookup
     * error.
     */
    private boolean accountMode = false;
    private boolean phoneMode = false;

    private final FloatingEditText.Validator phoneValidator = new FloatingEditText.Validator() {
        @Override
        public String getErrorMessage() {
            return stringsManager.get(R.string.loyalty_lookup_invalid_input);
        }

        @Override
        public boolean isValid(String text) {
            // Matches the whole string against one or more ASCII digits, so an empty field, spaces
            // or dashes fail; for example "5551234" passes and "555-1234" does not.
            return text.matches("[0-9]+");
        }
    };

    private final FloatingEditText.Validator accountValidator = new FloatingEditText.Validator() {
        @Override
        public String getErrorMessage() {
            return stringsManager.get(R.string.loyalty_lookup_invalid_input);
        }

        @Override
        public boolean isValid(String text) {
            return lookupValidator.isValidText(text);
        }
    };

    // typing a phone number disables the account input until the phone input is cleared
    private final TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Example: typing a first digit while the account input is enabled gives length 1, so
            // phone mode starts and the account input is disabled; deleting back to length 0
            // re-enables it and ends phone mode. Typing more digits changes nothing, because the
            // account input is already disabled.
            int length = s.length();
            if (accountInput.isEnabled() && (length > 0)) {
                phoneMode = true;
                accountMode = false;
                accountInput.setEnabled(false);
            } else if ((length == 0) && !accountInput.isEnabled()) {
                accountInput.setEnabled(true);
                phoneMode = false;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    // typing an account number disables the phone input until the account input is cleared
    private final TextWatcher accountWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Mirror of the phone watcher, with the two inputs swapped.
            int length = s.length();
            if (phoneInput.isEnabled() && (length > 0)) {
                accountMode = true;
                phoneMode = false;
                phoneInput.setEnabled(false);
            } else if ((length == 0) && !phoneInput.isEnabled()) {
                phoneInput.setEnabled(true);
                accountMode = false;
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    private final LoyaltyMemberLookupCoordinator.LookupCallback phoneLookupCallback =
            new LoyaltyMemberLookupCoordinator.LookupCallback() {

        @Override
        public void onSuccess() {
            // The phone lookup reports success without data, so the phoneDigits stored at click
            // time are passed on with a null first argument.
            LoyaltyLookupFragment.this.onLookupRequested(null, phoneDigits);
            setLoading(false);
        }

        @Override
        public void onFailure() {
            // Failure goes through showLookupError, which also ends the loading state.
            showLookupError();
        }
    };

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
        return inflater.inflate(R.layout.fragment_loyalty_lookup, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        toolbar = view.findViewById(R.id.toolbar);
        toolbar.setBackgroundResource(R.color.toolbar_background);
        tvToolbarTitle = view.findViewById(R.id.toolbar_title);
        tvToolbarTitle.setVisibility(View.GONE);

        BottomCropImageView backgroundImage = view.findViewById(R.id.loyalty_lookup_background);
        messageText = view.findViewById(R.id.loyalty_lookup_message);
        accountInput = view.findViewById(R.id.loyalty_lookup_account_input);
        phoneInput = view.findViewById(R.id.loyalty_lookup_phone_input);
        buttonBlock = view.findViewById(R.id.loyalty_lookup_search_block);
        submitButton = view.findViewById(R.id.loyalty_lookup_submit_block);

        messageText.setText(stringsManager.get(R.string.loyalty_lookup_message));

        accountInput.setHint(stringsManager.get(R.string.loyalty_lookup_account_hint));
        accountInput.addValidator(accountValidator);
        accountInput.addTextWatcher(accountWatcher);
        // Pressing done on the keyboard in either input triggers the search button, not the submit
        // button.
        accountInput.setKeyboardDoneListener(buttonBlock);

        phoneInput.setHint(stringsManager.get(R.string.loyalty_lookup_phone_hint));
        phoneInput.addValidator(phoneValidator);
        phoneInput.addTextWatcher(phoneWatcher);
        phoneInput.setKeyboardDoneListener(buttonBlock);

        buttonBlock.setTextRight(stringsManager.get(R.string.loyalty_lookup_search));
        buttonBlock.setRightOnClickListener(lookupClickListener);

        submitButton.setTextRight(stringsManager.get(R.string.loyalty_lookup_submit));
        submitButton.setRightOnClickListener(submitClickListener);

        loadBackground(backgroundImage);
    }

    @Override
    public void onResume() {
        super.onResume();
        getBaseActivity().setToolbarTransparent(toolbar);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.loyalty_lookup_title);
    }

    /**
     * Bound to the search button; despite the handler's name, the separate submit button uses
     * submitClickListener.
     */
    private final View.OnClickListener lookupClickListener = v -> onSubmitClicked(v);

    private void onSubmitClicked(View v) {

        // Account mode is checked first, but the watchers never leave both modes true. An input
        // with a validation error, or no mode at all, leads to the lookup error.
        if (accountMode && !accountInput.hasError()) {
            setLoading(true);
            // Non-digits are removed before the request, so "12 34-56" becomes "123456"; the
            // stored digits are reused in the navigation params.
            accountDigits = accountInput.getText().replaceAll("\\D+", "");

            memberEmailsTasker.getMemberObfuscatedEmails(accountDigits,
                    (List<String> t) -> navigateToLookupResult(t), this::onEnrollFailure);

        } else if (phoneMode && !phoneInput.hasError()) {
            setLoading(true);
            phoneDigits = phoneInput.getText().replaceAll("\\D+", "");

            // phoneDigits is kept in a field because the callback reads it when the lookup
            // succeeds.
            phoneLookupTasker.lookup(phoneDigits, phoneLookupCallback);
        } else {
            showLookupError();
        }
    }

    /**
     * Returns Unit.INSTANCE because the tasker's failure callback is typed to return Unit.
     */
    private Unit onEnrollFailure() {
        showLookupError();
        return Unit.INSTANCE;
    }

    private Unit navigateToLookupResult(List<String> obfuscatedEmails) {

        NavigationTarget target = NavigationTarget.LOYALTY_LOOKUP_SUCCESS;

        // Exactly one email goes straight to the selected account; any other count, including
        // zero, goes to the list result.
        if (obfuscatedEmails.size() == 1) {
            target = NavigationTarget.LOYALTY_LOOKUP_ACCOUNT_SELECTED;
        }

        navigateToTargetFromInitiator(
                target,
                new LoyaltyLookupParams(accountDigits, (ArrayList<String>) obfuscatedEmails));
        setLoading(false);
        return Unit.INSTANCE;
    }

    /**
     * Every failure path ends here: a notice, a replaced message text and both buttons re-enabled.
     */
    private void showLookupError() {
        showNotification(Notification.buildFromStringResource(R.string.loyalty_lookup_failed)
                .setConfirmStringResource(R.string.loyalty_lookup_failed_confirm)
                .build());
        messageText.setText(stringsManager.get(R.string.loyalty_lookup_failed_message));
        setLoading(false);
    }

    /**
     * true makes the search button spin and disables submit so a second request can't start; false
     * re-enables both.
     */
    private void setLoading(boolean status) {
        if (status) {
            buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
            submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_1_DISABLE);
        } else {
            buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }
    }
}
