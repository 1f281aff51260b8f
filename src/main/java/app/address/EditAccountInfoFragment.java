/*
 * Edits the signed-in customer's name, email and phone and, depending on the stored customer and
 * settings, postal code, birth date, promotional opt-in and two-factor setting. onCreate records
 * whether the customer already has a birthday and a postal code, and those two flags decide which
 * fields are shown, validated and written back. onViewCreated configures the form, copies customer
 * values in once, and installs a back handler that offers to save. Saving runs through the right
 * button's listener, which scrolls to the first invalid field or copies the form into the customer
 * and hands it to the set-customer-info tasker, whose callback either leaves the page or
 * re-enables the button.
 */
package app.address;

import app.navigation.NavigationTarget;

import validation.InputValidator;

import app.ui.binding.FormFieldsBinding;

import app.ui.binding.SlidingScrollBinding;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.fragment.BaseFragment;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import datepicker.BirthDatePickerHelper;

import com.norsarel.ao.core.R;


/**
 * Controller for the edit account info page.
 */
public final class EditAccountInfoFragment extends BaseViewBindingPageFragment<SlidingScrollBinding> {
    /**
     * Created in onViewCreated and bound to the birth date field; saveCustomerInfo reads its
     * chosen date only when the customer had no birthday.
     */
    private BirthDatePickerHelper birthDatePickerHelper;
    /**
     * Taken from the stored customer in onCreate and left false when there is no customer; while
     * false, the birth date field can be shown and its value is saved.
     */
    private boolean hasBirthday;
    /**
     * Also set in onCreate; while false, the postal code field is not required, stays hidden, and
     * is neither filled, validated nor saved.
     */
    private boolean hasPostalCode;
    /**
     * Guards populateFields so customer values are copied into the form at most once per fragment
     * instance.
     */
    private boolean customerInfoLoaded;

    /**
     * Public so the injector class's static setters can assign it; filled when inject() hands this
     * fragment to the Dagger injector.
     */
    public ICustomerFormatter customerFormatter;
    public ISetCustomerInfoTasker setCustomerInfoTasker;
    public InputValidator customerValidation;

    public EditAccountInfoFragment() { }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(SlidingScrollBinding.inflate(inflater));
    }

    @Override
    protected NavigationTarget getDestinationOnLogin() {
        return NavigationTarget.EDIT_ACCOUNT_INFORMATION_PRESSED;
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.editAccountTitle);
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public BaseFragment.RequiredInfo getRequiredInfo() {
        return BaseFragment.RequiredInfo.AUTHENTICATION;
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flags are captured before any view exists and are not read again, so the form layout
        // reflects the customer as it was when the page was created, even after a successful save.
        Customer customer = customerButler.getCustomer();
        if (customer != null) {
            hasBirthday = customer.hasBirthday();
            hasPostalCode = customer.hasPostalCode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Puts the save button back into its enabled state each time the page returns to the
        // foreground.
        resetButtonState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SlidingScrollBinding binding = getFragBinding();
        if (binding != null) {
            FormFieldsBinding formFields = binding.customerInfo;
            //edit first name
            formFields.fieldThree.setHint(stringsManager.get(R.string.firstNameHint));
            // The keyboard's next action moves through first name, last name, email, then phone,
            // whose done action is handed to the button block.
            formFields.fieldThree.setNextFocusDown(formFields.fieldFour);
            formFields.fieldThree.setRequired();
            formFields.fieldThree.setDigitsAllowed(false);
            formFields.fieldThree.setNameValidation();

            //edit last name
            formFields.fieldFour.setHint(stringsManager.get(R.string.lastNameHint));
            formFields.fieldFour.setNextFocusDown(formFields.fieldTwo);
            formFields.fieldFour.setRequired();
            formFields.fieldFour.setDigitsAllowed(false);
            formFields.fieldFour.setNameValidation();

            //edit email
            formFields.fieldTwo.setHint(stringsManager.get(R.string.emailHint));
            formFields.fieldTwo.setNextFocusDown(formFields.fieldFive);
            formFields.fieldTwo.setRequired();
            formFields.fieldTwo.setEmailValidation();

            //edit voice phone
            formFields.fieldFive.setHint(stringsManager.get(R.string.phoneHint));
            formFields.fieldFive.setRequired();
            formFields.fieldFive.setPhoneValidation();
            // Formats typed digits as a phone number for the validator's country code, so the
            // field text contains separators that saveCustomerInfo strips again.
            formFields.fieldFive.addTextWatcher(new PhoneNumberFormattingTextWatcher(
                    getCustomerValidation().getCountryCode()));
            formFields.fieldFive.setKeyboardDoneListener(binding.buttonBlock);

            // edit postal code
            formFields.fieldSix.setHint(stringsManager.get(R.string.postalCodeHint));
            // Postal code rules are applied only to customers who already have a postal code.
            if (hasPostalCode) {
                formFields.fieldSix.setRequired();
                formFields.fieldSix.setPostalCodeValidation();
                formFields.fieldSix.setDismissKeyboardOnNext(getActivity());

                // When the setting asks for alphanumeric codes, the keyboard switches to text
                // input for postal addresses instead of the field's default.
                if (settingsButler.shouldUseAlphanumericPostalCode()) {
                    formFields.fieldSix.setInputType(
                            InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
                }
            }
            // Visible only when both the loyalty setting is on and the customer has a postal code;
            // a customer without one never sees it, even with the setting on.
            formFields.fieldSix.setVisibility(settingsButler.isAlohaLoyaltyEnabled() && hasPostalCode ?
                    View.VISIBLE : View.GONE);

            //edit birth date
            birthDatePickerHelper = new BirthDatePickerHelper(getBaseActivity(), formFields.fieldOne);
            formFields.fieldOne.setHint(stringsManager.get(R.string.birthdayHint));
            formFields.fieldOne.setOnClickListener(birthDatePickerHelper.clickListener);
            // Shown only to customers without a stored birthday and only when the setting asks for
            // it, so an existing birthday cannot be edited here.
            formFields.fieldOne.setVisibility(!hasBirthday &&
                    settingsButler.isClutchLoyaltyShowBirthdayField() ? View.VISIBLE : View.GONE);

            //promotional information
            if (settingsButler.isAlohaLoyaltyPromotionalEmailEnabled()) {
                formFields.checkBox.applyButtonTint();
                formFields.labelTwo.setTextColor(colorsManager.getColor(R.color.accentColor));
            } else {
                formFields.sectionOne.setVisibility(View.GONE);
            }

            //two-factor authentication
            SwitchCompat twoFactorSwitch = formFields.switchCompat;
            colorsManager.tintSwitch(twoFactorSwitch, R.color.accentColor, R.color.neutralColor);
            twoFactorSwitch.setText(stringsManager.get(R.string.twoFactorAuthLabel));
            twoFactorSwitch.setVisibility(customerButler.isCustomerAllowedToChangeTwoFactorAuth() ?
                    View.VISIBLE : View.GONE);

            // The checkbox and switch start from the stored customer; without a customer they keep
            // their layout defaults.
            Customer customer = customerButler.getCustomer();
            if (customer != null) {
                formFields.checkBox.setChecked(customer.isPromotionNotificationEnabled());
                formFields.switchCompat.setChecked(customer.enabledTwoFactorAuth());
            }

            ButtonBlock buttonBlock = binding.buttonBlock;
            buttonBlock.setRightOnClickListener(continueClickListener);
            buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            buttonBlock.setTextRight(stringsManager.get(R.string.saveButtonText));
        }
        // Runs outside the binding check; it checks the binding itself and, through
        // customerInfoLoaded, copies values only on the first call.
        populateFields();
        setButtonLoading(false);

        // With a binding present, a back press either prompts to save or leaves; if any required
        // field is invalid, the edits are dropped with a snackbar and no prompt.
        getBaseActivity().setOnBackPressedListener(() -> {
            SlidingScrollBinding bindingInner = getFragBinding();
            if (bindingInner != null) {
                FormFieldsBinding formFieldsInner = bindingInner.customerInfo;
                // Same checks as the save listener, with the postal code counted only when the
                // customer has one.
                if (formFieldsInner.fieldThree.isValid() &&
                        formFieldsInner.fieldFour.isValid() &&
                        formFieldsInner.fieldTwo.isValid() &&
                        formFieldsInner.fieldFive.isValid() &&
                        (!hasPostalCode || formFieldsInner.fieldSix.isValid())) {
                    showNotification(Notification.buildFromStringResource(
                            R.string.saveChangesPrompt
                    ).setDisplayType(Notification.DisplayType.OPTION_POP_UP
                    ).setCancelStringResource(R.string.cancelButtonText
                    ).setConfirmStringResource(R.string.confirmSaveButtonText
                    ).setActionOnConfirm(() ->
                            bindingInner.buttonBlock.clickRightButton()
                    ).setActionOnCancel(() -> {
                                showNotification(
                                        Notification.buildFromStringResource(
                                                R.string.changesDiscardedMessage)
                                                .setDisplayType(Notification.DisplayType.SNACKBAR)
                                                .build());
                                systemOnBackPressed();
                            }
                    ).build());
                } else {
                    showNotification(Notification.buildFromStringResource(R.string.changesDiscardedMessage
                    ).setDisplayType(Notification.DisplayType.SNACKBAR
                    ).build());
                    systemOnBackPressed();
                }
            }
        });
    }

    private void populateFields() {
        // The flag is set even when no customer or binding was available, so a later call never
        // retries.
        if (!customerInfoLoaded) {
            Customer customer = customerButler.getCustomer();
            if (customer != null) {
                SlidingScrollBinding binding = getFragBinding();
                if (binding != null) {
                    FormFieldsBinding formFields = binding.customerInfo;
                    if (formFields != null) {
                        formFields.fieldThree.setText(customer.getFirstName());
                        formFields.fieldFour.setText(customer.getLastName());
                        formFields.fieldFive.setText(
                                getCustomerFormatter().getFormattedPhoneNumber(customer));
                        formFields.fieldTwo.setText(customer.getEmail());
                        if (hasPostalCode) {
                            formFields.fieldSix.setText(customer.getPostalCode());
                        }
                    }
                }
            }
            customerInfoLoaded = true;
        }
    }

    /**
     * Checks fields in on-screen order and scrolls so the first invalid one is at the top; for
     * example, with a valid first name but an empty last name, the view scrolls to the last name
     * field and nothing is saved.
     */
    private final View.OnClickListener continueClickListener = view -> {
        SlidingScrollBinding binding = getFragBinding();
        if (binding != null) {
            FormFieldsBinding formFields = binding.customerInfo;
            if (formFields.fieldThree.isInvalid()) {
                binding.scrollView.smoothScrollTo(0, formFields.fieldThree.getTop());
            } else if (formFields.fieldFour.isInvalid()) {
                binding.scrollView.smoothScrollTo(0, formFields.fieldFour.getTop());
            } else if (formFields.fieldTwo.isInvalid()) {
                binding.scrollView.smoothScrollTo(0, formFields.fieldTwo.getTop());
            } else if (formFields.fieldFive.isInvalid()) {
                binding.scrollView.smoothScrollTo(0, formFields.fieldFive.getTop());
            } else if (hasPostalCode && formFields.fieldSix.isInvalid()) {
                binding.scrollView.smoothScrollTo(0, formFields.fieldSix.getTop());
            } else {
                saveCustomerInfo();
            }
        }
    };

    private final ISetCustomerInfoTasker.SetCustomerInfoCallback setCustomerInfoCallback =
            new ISetCustomerInfoTasker.SetCustomerInfoCallback() {
        @Override
        public void onSuccess() {
            showNotification(Notification.buildFromStringResource(R.string.accountUpdatedMessage
            ).setDisplayType(Notification.DisplayType.FRENCH_TOAST
            ).build());

            // Leaves the page only after the tasker reports success.
            goBack();
        }

        @Override
        public void onFailure(Notification notification) {
            // On failure the tasker's own notification is shown and the button is re-enabled so
            // the user can retry.
            showNotification(notification);
            setSaving(false);
        }
    };

    private void saveCustomerInfo() {
        // The button enters its loading state before any field is read.
        setSaving(true);
        // The stored customer object itself is changed in place and then passed to the tasker.
        Customer customer = customerButler.getCustomer();

        SlidingScrollBinding binding = getFragBinding();
        if (binding != null) {
            FormFieldsBinding formFields = binding.customerInfo;
            if (formFields != null) {
                customer.setFirstName(formFields.fieldThree.getText());
                customer.setLastName(formFields.fieldFour.getText());
                // Keeps digits only, undoing the formatting watcher; for example "(555) 010-0199"
                // becomes "5550100199".
                customer.setVoicePhone(formFields.fieldFive.getText().replaceAll("\\D+", ""));
                customer.setEmail(formFields.fieldTwo.getText());
                // True whenever the promotional setting is off, since the checkbox is then hidden;
                // with the setting on, the checkbox decides.
                customer.setPromotionNotificationEnabled(
                        !settingsButler.isAlohaLoyaltyPromotionalEmailEnabled() ||
                                formFields.checkBox.isChecked());
                if (hasPostalCode) {
                    customer.setPostalCode(formFields.fieldSix.getText());
                }
                // Birthday is written only for customers who had none, as getBirthDate returns it.
                if (!hasBirthday) {
                    customer.setBirthday(birthDatePickerHelper.getBirthDate());
                }
                if (customerButler.isCustomerAllowedToChangeTwoFactorAuth()) {
                    // Switch on stores method 1 and off stores 0; the method is left unchanged
                    // when the customer may not change it.
                    customer.setAuthenticationMethod(formFields.switchCompat.isChecked() ? 1 : 0);
                }
            }
        }
        getSetCustomerInfoTasker().setCustomerInfo(customer, setCustomerInfoCallback);
    }

    private void setSaving(boolean isSaving) {
        setButtonLoading(isSaving);
    }

    private void goBack() {
        systemOnBackPressed();
    }

    private void setButtonLoading(boolean isLoading) {
        SlidingScrollBinding binding = getFragBinding();
        if (binding != null) {
            binding.buttonBlock.setButtonRightState(isLoading ? 2 : 0);
        }
    }

    private void resetButtonState() {
        SlidingScrollBinding binding = getFragBinding();
        if (binding != null) {
            binding.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }
    }

    // Getters for injected dependencies
    public final ICustomerFormatter getCustomerFormatter() {
        return customerFormatter;
    }

    public final ISetCustomerInfoTasker getSetCustomerInfoTasker() {
        return setCustomerInfoTasker;
    }

    public final InputValidator getCustomerValidation() {
        return customerValidation;
    }
}
