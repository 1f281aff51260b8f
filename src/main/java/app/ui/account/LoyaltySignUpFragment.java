/*
 * Drives a loyalty account sign-up form from first display to submission. onViewCreated binds the
 * views and reads an optional looked-up email and card number from the arguments. It then
 * configures the fields, either straight away or once the loyalty profile configuration has
 * loaded, because that configuration decides which optional fields appear and how the sign-up code
 * is checked. Tapping Continue checks the fields in a fixed order and scrolls to the first one
 * that fails; when all pass, a Customer is built and handed to SignUpCoordinator. The result comes
 * back through the callback, which shows a notification, navigates, or opens a two-factor dialog
 * whose action lives in TwoFactorLoginAction. The Continue button is marked in progress on submit
 * and reset by failure callbacks and by any ErrorEvent on the bus.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import app.navigation.base.NavigationParams;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.text.Regex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.norsarel.ao.core.app.bus.event.ErrorEvent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.impl.LoginButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.loyalty.impl.GetLoyaltyProfileConfigTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.appbar.multiline.MultilineCollapsingToolbar;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;
import com.norsarel.ao.core.ui.custom.widget.loyalty.ClutchLoyaltyOptWidget;
import com.norsarel.ao.core.ui.custom.widget.password.PasswordValidatorWidget;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import app.ui.login.LoginBaseFragment;

import datepicker.BirthDatePickerHelper;

import io.reactivex.Observable;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import app.coordinator.SignUpCoordinator;

public final class LoyaltySignUpFragment extends LoginBaseFragment {

    /**
     * Injected by inject(). It is only read through getProfileConfigTasker(), which throws if
     * injection has not run, so a missing binding shows up when onViewCreated asks for the profile
     * configuration.
     */
    @Inject
    public GetLoyaltyProfileConfigTasker profileConfigTasker;

    /**
     * Receives each sign-up request from submitSignUp together with signUpCallback. It is read
     * through getSignUpCoordinator(), which throws if the field is still null.
     */
    @Inject
    public SignUpCoordinator signUpCoordinator;

    /**
     * Used only to switch in-app notifications on as part of every submission.
     */
    @Inject
    public IMessagesTasker messagesTasker;

    /**
     * This and the view fields below stay null until onViewCreated binds them. Every later access
     * null-checks first and throws an UninitializedPropertyAccessException through Intrinsics, so
     * calling a setup or click method before the view exists fails loudly instead of silently
     * doing nothing.
     */
    private AppBarLayout appBarLayout;

    private MultilineCollapsingToolbar collapsingToolbarLayout;

    private Toolbar toolbarView;

    private NestedScrollView nestedScrollView;

    private ConstraintLayout customerInfoLayout;

    private FloatingEditText firstNameField;

    private FloatingEditText lastNameField;

    private FloatingEditText emailField;

    private FloatingEditText phoneNumberField;

    private FloatingEditText signUpCodeField;

    private FloatingEditText postalCodeField;

    private FloatingEditText birthDateField;

    private FloatingEditText passwordField;

    private PasswordValidatorWidget passwordValidatorWidget;

    private FloatingEditText passwordConfirmField;

    private ButtonBlock continueButton;

    private CustomCheckBox marketingOptCheckBox;

    private CustomTextView termsAndPrivacyText;
    /**
     * Created in setupFields and bound to the birth date field. submitSignUp reads the chosen date
     * from it only when birthDateEnabled is true; Continue has no listener before setupFields
     * runs, so by then the helper always exists.
     */
    private BirthDatePickerHelper birthDatePickerHelper;

    /**
     * Comes from the "loyalty_lookup_email" argument. When it is non-null, setupFields prefills
     * and disables the email field, onContinueClicked skips email validation, and submitSignUp
     * sends this value in place of whatever the field holds.
     */
    private String lookupEmail;

    /**
     * Comes from the "loyalty_lookup_card_number" argument. It is attached to the Customer only
     * when non-null, so a sign-up without a prior lookup carries no card number.
     */
    private String lookupCardNumber;

    /**
     * Cleared on every onViewCreated and shown only when isClutchLoyaltyEnabled() is true.
     * submitSignUp still reads its checked state on every submission, so while hidden it
     * contributes the unchecked value set by clearChecked().
     */
    private ClutchLoyaltyOptWidget clutchLoyaltyOptWidget;
    /**
     * Set before setupFields runs, from the profile configuration or from settings depending on
     * the branch taken in onViewCreated. It controls the birth date field's visibility, keyboard
     * dismissal on the postal code field, and whether a birthday is sent.
     */
    private boolean birthDateEnabled;
    /**
     * Only the profile-configuration branch can set this to true, and only when both the loyalty
     * setting and the configuration ask for it. On the other branch it keeps its default of false,
     * so the postal code field stays hidden and its value is never sent.
     */
    private boolean postalCodeRequired;

    /**
     * Wraps the marketing opt-in checkbox and its text. onViewCreated hides it when
     * isAlohaLoyaltyPromotionalEmailEnabled() is false, and submitSignUp then sends an opt-in of
     * true without reading the checkbox.
     */
    private Group marketingOptGroup;

    /**
     * Starts as an empty array so setupFields always has a non-null array to build a validator
     * from. The profile configuration callback replaces it before calling setupFields; the other
     * branch leaves it empty.
     */
    private String[] signUpCodes = new String[0];

    /**
     * A single instance shared by every form field. It collapses the app bar while any field has
     * focus.
     */
    private final View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> onFieldFocusChange(this, view, hasFocus);

    /**
     * Attached to the button's right side by setupContinueButton, which means it is only in place
     * once setupFields has run.
     */
    private final View.OnClickListener continueClickListener = view -> onContinueClicked(this, view);

    /**
     * One handler reused for every addCustomer call, so repeated submissions report through the
     * same object.
     */
    private final SignUpCoordinator.SignUpCallback signUpCallback = new SignUpResultHandler();

    /**
     * Attached in onViewCreated only when a complex password is required. On each edit the widget
     * is shown with every requirement unmet, then updated from the new text, then hidden if the
     * text passes. For example, typing a first character leaves the widget visible with most rules
     * unmet, and it disappears on the keystroke that satisfies them all.
     */
    private final TextWatcher passwordTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            Intrinsics.checkNotNullParameter(s, "s");
            PasswordValidatorWidget passwordValidatorWidget = LoyaltySignUpFragment.this.passwordValidatorWidget;
            PasswordValidatorWidget passwordValidatorWidget2 = null;
            if (passwordValidatorWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                passwordValidatorWidget = null;
            }
            // An invalid password leaves the widget as beforeTextChanged left it, visible and
            // showing the rules still unmet.
            if (passwordValidatorWidget.isPasswordValid(s.toString())) {
                PasswordValidatorWidget passwordValidatorWidget3 = LoyaltySignUpFragment.this.passwordValidatorWidget;
                if (passwordValidatorWidget3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                } else {
                    passwordValidatorWidget2 = passwordValidatorWidget3;
                }
                passwordValidatorWidget2.setVisibility(View.GONE);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            Intrinsics.checkNotNullParameter(s, "s");
            PasswordValidatorWidget passwordValidatorWidget = LoyaltySignUpFragment.this.passwordValidatorWidget;
            PasswordValidatorWidget passwordValidatorWidget2 = null;
            if (passwordValidatorWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                passwordValidatorWidget = null;
            }
            // Showing the widget and resetting every rule to unmet before each change means
            // onTextChanged always starts from a clean state. A rule met by earlier text cannot
            // stay marked as met after a deletion breaks it.
            passwordValidatorWidget.setVisibility(View.VISIBLE);
            PasswordValidatorWidget passwordValidatorWidget3 = LoyaltySignUpFragment.this.passwordValidatorWidget;
            if (passwordValidatorWidget3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
            } else {
                passwordValidatorWidget2 = passwordValidatorWidget3;
            }
            passwordValidatorWidget2.showAllRequirementsUnmet();
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Intrinsics.checkNotNullParameter(s, "s");
            PasswordValidatorWidget passwordValidatorWidget = LoyaltySignUpFragment.this.passwordValidatorWidget;
            if (passwordValidatorWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                passwordValidatorWidget = null;
            }
            // Re-marks each requirement against the full new text, not just the characters that
            // changed.
            passwordValidatorWidget.updateRequirements(s.toString());
        }
    };

    /**
     * Receives the outcome of SignUpCoordinator.addCustomer. Failure and the tokens-needed outcome
     * reset Continue at once. Success navigates away without resetting it. Two-factor leaves it in
     * progress until TwoFactorLoginAction runs.
     */
    private final class SignUpResultHandler implements SignUpCoordinator.SignUpCallback {
        public SignUpResultHandler() {
        }

        /**
         * The button is reset straight after the notification is shown, not when it is dismissed.
         * Navigation waits for the dismissal.
         */
        private final void showTokensNeededNotification() {
            LoyaltySignUpFragment.this.showNotification(Notification.buildFromStringResource(R.string.register_successful_message).setConfirmStringResource(R.string.confirm_label).setActionOnDismiss(() -> navigateAfterTokensNeeded()).build());
            LoyaltySignUpFragment.this.setContinueButtonState(false);
        }

        private final void navigateAfterTokensNeeded() {
            // Navigates with the single-argument overload of navigateToTargetFromInitiator, unlike
            // the two-factor path, which passes parameters and clears the stack.
            LoyaltySignUpFragment.this.navigateToTargetFromInitiator(NavigationTarget.REGISTER_SUCCESSFUL_NEED_AUTHENTICATION_TOKENS);
        }

        /**
         * Hands the dialog a TwoFactorLoginAction that holds the username and password. That
         * action sets the login flow data, navigates to the two-factor login and resets Continue
         * when the butler invokes it. Until then the button stays in progress.
         */
        @Override
        public void onTwoFactorAuthenticationRequired(String username, String password) {
            PrimingButler butler = LoyaltySignUpFragment.this.primingButler;
            BaseActivity baseActivity = LoyaltySignUpFragment.this.getBaseActivity();
            Intrinsics.checkNotNullExpressionValue(baseActivity, "getBaseActivity(...)");
            butler.requestTwoFactorAuthenticationDialog(baseActivity, new TwoFactorLoginAction(LoyaltySignUpFragment.this, username, password));
        }

        @Override
        public void onAuthenticationTokensNeeded() {
            showTokensNeededNotification();
        }

        /**
         * Shows the notification built by the coordinator and resets Continue so the user can fix
         * the input and submit again.
         */
        @Override
        public void onFailure(Notification notification) {
            Intrinsics.checkNotNullParameter(notification, "notification");
            LoyaltySignUpFragment.this.showNotification(notification);
            LoyaltySignUpFragment.this.setContinueButtonState(false);
        }

        /**
         * Marks the login flow data before navigating, in the same way TwoFactorLoginAction does.
         * Continue is left in progress because the fragment is navigating away.
         */
        @Override
        public void onSuccess() {
            LoyaltySignUpFragment.this.loginButler.setupFlowData(true, true);
            LoyaltySignUpFragment.this.navigateAfterLoginOrPasswordReset();
        }
    }

    // Accessors for TwoFactorLoginAction, which cannot reach these members directly.
    public static final LoginButler loginButlerOf(LoyaltySignUpFragment fragment) {
        return fragment.loginButler;
    }

    public static final void navigateFromInitiator(LoyaltySignUpFragment fragment, NavigationTarget target, NavigationParams params, boolean clearStack) {
        // The target, params and clearStack flag are forwarded unchanged; TwoFactorLoginAction
        // passes true for clearStack.
        fragment.navigateToTargetFromInitiator(target, params, clearStack);
    }

    public static final void setContinueButtonStateOf(LoyaltySignUpFragment fragment, boolean inProgress) {
        fragment.setContinueButtonState(inProgress);
    }

    /**
     * Called at the end of setupFields. On the profile-configuration path that happens only after
     * the configuration callback, so until then the button has no label, no listener and no state
     * from here.
     */
    private final void setupContinueButton() {
        ButtonBlock buttonBlock = this.continueButton;
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
            buttonBlock = null;
        }
        buttonBlock.setTextRight(this.stringsManager.get(R.string.continue_label));
        ButtonBlock buttonBlock2 = this.continueButton;
        if (buttonBlock2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
            buttonBlock2 = null;
        }
        buttonBlock2.setRightOnClickListener(this.continueClickListener);
        ButtonBlock buttonBlock3 = this.continueButton;
        if (buttonBlock3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
            buttonBlock3 = null;
        }
        buttonBlock3.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        setContinueButtonState(false);
    }

    /**
     * true passes state 2 and false passes 0, the value of BUTTON_STATE_0_ENABLE used in
     * setupContinueButton. submitSignUp is the only caller that passes true; every failure path
     * passes false.
     */
    private final void setContinueButtonState(boolean inProgress) {
        ButtonBlock buttonBlock = this.continueButton;
        if (buttonBlock == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
            buttonBlock = null;
        }
        buttonBlock.setButtonRightState(inProgress ? 2 : 0);
    }

    /**
     * Reached only from onContinueClicked once every check has passed. It reads the field values,
     * builds a NoloCustomer and wraps it in a Customer, adds the optional values that the current
     * configuration allows, marks Continue in progress and sends the request with the password and
     * sign-up code.
     */
    private final void submitSignUp() {
        boolean marketingOptIn;
        // The looked-up email takes precedence over the field; the field is disabled in that case
        // anyway, so the two normally agree.
        String email = this.lookupEmail;
        if (email == null) {
            FloatingEditText floatingEditText = this.emailField;
            if (floatingEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
                floatingEditText = null;
            }
            email = floatingEditText.getText();
        }
        FloatingEditText floatingEditText2 = this.firstNameField;
        if (floatingEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            floatingEditText2 = null;
        }
        String text = floatingEditText2.getText();
        FloatingEditText floatingEditText3 = this.lastNameField;
        if (floatingEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            floatingEditText3 = null;
        }
        String text2 = floatingEditText3.getText();
        FloatingEditText floatingEditText4 = this.phoneNumberField;
        if (floatingEditText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText4 = null;
        }
        String text3 = floatingEditText4.getText();
        Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
        // Keep only the digits of the phone number
        String phoneDigits = new Regex("\\D+").replace(text3, "");
        // When the promotional email setting is off the checkbox group is hidden, so the customer
        // is recorded as opted in without being asked.
        if (this.settingsButler.isAlohaLoyaltyPromotionalEmailEnabled()) {
            CustomCheckBox customCheckBox = this.marketingOptCheckBox;
            if (customCheckBox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cbMarketingOpt");
                customCheckBox = null;
            }
            marketingOptIn = customCheckBox.isChecked();
        } else {
            marketingOptIn = true;
        }
        NoloCustomer noloCustomer = new NoloCustomer(email, text, text2, phoneDigits, marketingOptIn);
        Customer customer = new Customer(noloCustomer);
        String cardNumber = this.lookupCardNumber;
        // Only a sign-up that started from a card lookup carries a card number.
        if (cardNumber != null) {
            customer.setLoyaltyCardNumber(cardNumber);
        }
        // The helper exists by now because setupFields both creates it and attaches the Continue
        // listener.
        if (this.birthDateEnabled) {
            BirthDatePickerHelper birthDatePickerHelper = this.birthDatePickerHelper;
            if (birthDatePickerHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("birthDatePickerHelper");
                birthDatePickerHelper = null;
            }
            customer.setBirthday(birthDatePickerHelper.getBirthDate());
        }
        // Uses the same flag that made the field visible and required in setupFields, so a hidden
        // postal code is never sent.
        if (this.postalCodeRequired) {
            FloatingEditText floatingEditText5 = this.postalCodeField;
            if (floatingEditText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                floatingEditText5 = null;
            }
            customer.setPostalCode(floatingEditText5.getText());
        }
        if (this.settingsButler.companyUsesTwoFactorAuthentication()) {
            // The method value is set only when the company setting for two-factor authentication
            // is on; otherwise Customer keeps whatever it starts with.
            customer.setAuthenticationMethod(1);
        }
        // Both notification settings are switched on for every sign-up. The in-app setting goes
        // through messagesTasker before the request is sent, so it stays on even if the sign-up
        // fails.
        customer.setOrderStatusPushNotificationEnabled(true);
        getMessagesTasker().setInAppNotification(true);
        FloatingEditText floatingEditText6 = this.signUpCodeField;
        if (floatingEditText6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
            floatingEditText6 = null;
        }
        String text4 = floatingEditText6.getText();
        Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        // The sign-up code is lowercased with the device's default locale before sending, so
        // "ABC12" becomes "abc12". The result for some letters can differ between locales.
        String lowerCase = text4.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        ClutchLoyaltyOptWidget clutchLoyaltyOptWidget = this.clutchLoyaltyOptWidget;
        if (clutchLoyaltyOptWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetClutchLoyaltyOpt");
            clutchLoyaltyOptWidget = null;
        }
        // The widget's checked state is sent whether or not the widget is visible.
        customer.setIsOptedIntoClutchLoyalty(clutchLoyaltyOptWidget.isChecked());
        // Set only now, after all values have been read, so that a throw while reading a missing
        // view leaves the button enabled.
        setContinueButtonState(true);
        SignUpCoordinator signUpCoordinator = getSignUpCoordinator();
        FloatingEditText floatingEditText7 = this.passwordField;
        if (floatingEditText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText7 = null;
        }
        // Only the password field's raw text is sent. The confirmation field is used solely for
        // validation in onContinueClicked.
        signUpCoordinator.addCustomer(customer, floatingEditText7.getText(), lowerCase, this.signUpCallback);
    }

    // Collapses the app bar while a field has focus and expands it again at the top of the form.
    private static final void onFieldFocusChange(LoyaltySignUpFragment this$0, View v, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppBarLayout appBarLayout = this$0.appBarLayout;
        NestedScrollView nestedScrollView = null;
        if (appBarLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appBarLayout");
            appBarLayout = null;
        }
        // Gaining focus always collapses the bar. Losing focus expands it only when the scroll
        // view is at the very top: blurring at scrollY 0 expands it, while blurring at scrollY 120
        // keeps it collapsed.
        boolean expand = false;
        if (!hasFocus) {
            NestedScrollView nestedScrollView2 = this$0.nestedScrollView;
            if (nestedScrollView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            } else {
                nestedScrollView = nestedScrollView2;
            }
            if (nestedScrollView.getScrollY() == 0) {
                expand = true;
            }
        }
        appBarLayout.setExpanded(expand);
    }

    // Scrolls to the first field that fails validation, or submits the form when all pass.
    private static final void onContinueClicked(LoyaltySignUpFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Checks run in a fixed order: first name, last name, email (only without a looked-up
        // email), phone, postal code and birth date (only with the isAlohaLoyaltyEnabled setting),
        // sign-up code, the complex password rules, password, and confirmation. The first failure
        // scrolls to its field and returns, so later fields are not checked on that tap.
        FloatingEditText floatingEditText = this$0.firstNameField;
        if (floatingEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            floatingEditText = null;
        }
        if (floatingEditText.isInvalid()) {
            NestedScrollView nestedScrollView2 = this$0.nestedScrollView;
            if (nestedScrollView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                nestedScrollView2 = null;
            }
            ConstraintLayout constraintLayout = this$0.customerInfoLayout;
            if (constraintLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                constraintLayout = null;
            }
            // View.getTop is measured from the view's parent, so the form layout's top is added to
            // the field's top. A layout at 300 and a field at 450 scroll the view to y 750.
            int top2 = constraintLayout.getTop();
            FloatingEditText floatingEditText2 = this$0.firstNameField;
            if (floatingEditText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
                floatingEditText2 = null;
            }
            nestedScrollView2.smoothScrollTo(0, top2 + floatingEditText2.getTop());
            return;
        }
        FloatingEditText floatingEditText3 = this$0.lastNameField;
        if (floatingEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            floatingEditText3 = null;
        }
        if (floatingEditText3.isInvalid()) {
            NestedScrollView nestedScrollView3 = this$0.nestedScrollView;
            if (nestedScrollView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                nestedScrollView3 = null;
            }
            ConstraintLayout constraintLayout2 = this$0.customerInfoLayout;
            if (constraintLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                constraintLayout2 = null;
            }
            int top3 = constraintLayout2.getTop();
            FloatingEditText floatingEditText4 = this$0.lastNameField;
            if (floatingEditText4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
                floatingEditText4 = null;
            }
            nestedScrollView3.smoothScrollTo(0, top3 + floatingEditText4.getTop());
            return;
        }
        // With a looked-up email the field is prefilled and disabled, so its check is skipped.
        if (this$0.lookupEmail == null) {
            FloatingEditText floatingEditText5 = this$0.emailField;
            if (floatingEditText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
                floatingEditText5 = null;
            }
            if (floatingEditText5.isInvalid()) {
                NestedScrollView nestedScrollView4 = this$0.nestedScrollView;
                if (nestedScrollView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                    nestedScrollView4 = null;
                }
                ConstraintLayout constraintLayout3 = this$0.customerInfoLayout;
                if (constraintLayout3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                    constraintLayout3 = null;
                }
                int top4 = constraintLayout3.getTop();
                FloatingEditText floatingEditText6 = this$0.emailField;
                if (floatingEditText6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
                    floatingEditText6 = null;
                }
                nestedScrollView4.smoothScrollTo(0, top4 + floatingEditText6.getTop());
                return;
            }
        }
        FloatingEditText floatingEditText7 = this$0.phoneNumberField;
        if (floatingEditText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText7 = null;
        }
        if (floatingEditText7.isInvalid()) {
            NestedScrollView nestedScrollView5 = this$0.nestedScrollView;
            if (nestedScrollView5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                nestedScrollView5 = null;
            }
            ConstraintLayout constraintLayout4 = this$0.customerInfoLayout;
            if (constraintLayout4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                constraintLayout4 = null;
            }
            int top5 = constraintLayout4.getTop();
            FloatingEditText floatingEditText8 = this$0.phoneNumberField;
            if (floatingEditText8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
                floatingEditText8 = null;
            }
            nestedScrollView5.smoothScrollTo(0, top5 + floatingEditText8.getTop());
            return;
        }
        // Gated by the loyalty setting rather than by postalCodeRequired, so whether a hidden,
        // optional postal field passes depends on what isInvalid() reports for it.
        if (this$0.settingsButler.isAlohaLoyaltyEnabled()) {
            FloatingEditText floatingEditText9 = this$0.postalCodeField;
            if (floatingEditText9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                floatingEditText9 = null;
            }
            if (floatingEditText9.isInvalid()) {
                NestedScrollView nestedScrollView6 = this$0.nestedScrollView;
                if (nestedScrollView6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                    nestedScrollView6 = null;
                }
                ConstraintLayout constraintLayout5 = this$0.customerInfoLayout;
                if (constraintLayout5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                    constraintLayout5 = null;
                }
                int top6 = constraintLayout5.getTop();
                FloatingEditText floatingEditText10 = this$0.postalCodeField;
                if (floatingEditText10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                    floatingEditText10 = null;
                }
                nestedScrollView6.smoothScrollTo(0, top6 + floatingEditText10.getTop());
                return;
            }
        }
        // Gated by the same setting as the postal code rather than by birthDateEnabled.
        if (this$0.settingsButler.isAlohaLoyaltyEnabled()) {
            FloatingEditText floatingEditText11 = this$0.birthDateField;
            if (floatingEditText11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
                floatingEditText11 = null;
            }
            if (floatingEditText11.isInvalid()) {
                NestedScrollView nestedScrollView7 = this$0.nestedScrollView;
                if (nestedScrollView7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                    nestedScrollView7 = null;
                }
                ConstraintLayout constraintLayout6 = this$0.customerInfoLayout;
                if (constraintLayout6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                    constraintLayout6 = null;
                }
                int top7 = constraintLayout6.getTop();
                FloatingEditText floatingEditText12 = this$0.birthDateField;
                if (floatingEditText12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
                    floatingEditText12 = null;
                }
                nestedScrollView7.smoothScrollTo(0, top7 + floatingEditText12.getTop());
                return;
            }
        }
        // When codes are not freeform, the validator that setupFields installed decides this
        // result; otherwise the field's own rules do.
        FloatingEditText floatingEditText13 = this$0.signUpCodeField;
        if (floatingEditText13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
            floatingEditText13 = null;
        }
        if (floatingEditText13.isInvalid()) {
            NestedScrollView nestedScrollView8 = this$0.nestedScrollView;
            if (nestedScrollView8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                nestedScrollView8 = null;
            }
            ConstraintLayout constraintLayout7 = this$0.customerInfoLayout;
            if (constraintLayout7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                constraintLayout7 = null;
            }
            int top8 = constraintLayout7.getTop();
            FloatingEditText floatingEditText14 = this$0.signUpCodeField;
            if (floatingEditText14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
                floatingEditText14 = null;
            }
            nestedScrollView8.smoothScrollTo(0, top8 + floatingEditText14.getTop());
            return;
        }
        // The widget's rules are checked before the field's own isInvalid(), so a password that
        // breaks a complexity rule scrolls to the password field even if the field itself would
        // accept it.
        if (this$0.settingsButler.isComplexPasswordRequired()) {
            PasswordValidatorWidget passwordValidatorWidget = this$0.passwordValidatorWidget;
            if (passwordValidatorWidget == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                passwordValidatorWidget = null;
            }
            FloatingEditText floatingEditText15 = this$0.passwordField;
            if (floatingEditText15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
                floatingEditText15 = null;
            }
            String text = floatingEditText15.getText();
            Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
            if (!passwordValidatorWidget.isPasswordValid(text)) {
                NestedScrollView nestedScrollView9 = this$0.nestedScrollView;
                if (nestedScrollView9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                    nestedScrollView9 = null;
                }
                ConstraintLayout constraintLayout8 = this$0.customerInfoLayout;
                if (constraintLayout8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                    constraintLayout8 = null;
                }
                int top9 = constraintLayout8.getTop();
                FloatingEditText floatingEditText16 = this$0.passwordField;
                if (floatingEditText16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
                    floatingEditText16 = null;
                }
                nestedScrollView9.smoothScrollTo(0, top9 + floatingEditText16.getTop());
                return;
            }
        }
        FloatingEditText floatingEditText17 = this$0.passwordField;
        if (floatingEditText17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText17 = null;
        }
        if (floatingEditText17.isInvalid()) {
            NestedScrollView nestedScrollView10 = this$0.nestedScrollView;
            if (nestedScrollView10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
                nestedScrollView10 = null;
            }
            ConstraintLayout constraintLayout9 = this$0.customerInfoLayout;
            if (constraintLayout9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
                constraintLayout9 = null;
            }
            int top10 = constraintLayout9.getTop();
            FloatingEditText floatingEditText18 = this$0.passwordField;
            if (floatingEditText18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
                floatingEditText18 = null;
            }
            nestedScrollView10.smoothScrollTo(0, top10 + floatingEditText18.getTop());
            return;
        }
        FloatingEditText floatingEditText19 = this$0.passwordConfirmField;
        if (floatingEditText19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText19 = null;
        }
        // The confirmation field was matched to the password field in setupFields, so a mismatch
        // fails here. This is the last check, and passing it submits.
        if (!floatingEditText19.isInvalid()) {
            this$0.submitSignUp();
            return;
        }
        NestedScrollView nestedScrollView11 = this$0.nestedScrollView;
        if (nestedScrollView11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nestedScrollView");
            nestedScrollView11 = null;
        }
        ConstraintLayout constraintLayout10 = this$0.customerInfoLayout;
        if (constraintLayout10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clCustomerInfo");
            constraintLayout10 = null;
        }
        int top11 = constraintLayout10.getTop();
        FloatingEditText floatingEditText20 = this$0.passwordConfirmField;
        if (floatingEditText20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText20 = null;
        }
        nestedScrollView11.smoothScrollTo(0, top11 + floatingEditText20.getTop());
    }

    /**
     * Adapts a Kotlin Function1 to the consumer that subscribe expects. The Unit it returns is
     * discarded.
     */
    private static final void invokeFunction(Function1 function, Object o) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(o);
    }

    /**
     * Runs after applyToolbarFont in onViewCreated, so the title and colours set here replace the
     * empty title and initial colours set there. The toolbar is then handed to the activity
     * together with useNavigationMenu(), which returns false for this screen.
     */
    private final void setupToolbar() {
        MultilineCollapsingToolbar multilineCollapsingToolbar = this.collapsingToolbarLayout;
        Toolbar toolbar = null;
        if (multilineCollapsingToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar = null;
        }
        multilineCollapsingToolbar.setTitle(this.stringsManager.get(R.string.sign_up_title));
        MultilineCollapsingToolbar multilineCollapsingToolbar2 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar2 = null;
        }
        multilineCollapsingToolbar2.setCollapsedTitleTextColor(this.colorsManager.getColor(R.color.toolbar_collapsed_title));
        MultilineCollapsingToolbar multilineCollapsingToolbar3 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar3 = null;
        }
        multilineCollapsingToolbar3.setExpandedTitleColor(this.colorsManager.getColor(R.color.toolbar_expanded_title));
        MultilineCollapsingToolbar multilineCollapsingToolbar4 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar4 = null;
        }
        multilineCollapsingToolbar4.setExpandedShadowColor(this.colorsManager.getColor(R.color.toolbar_expanded_shadow));
        BaseActivity baseActivity = getBaseActivity();
        boolean useNavigationMenu = useNavigationMenu();
        Toolbar toolbar2 = this.toolbarView;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarView");
        } else {
            toolbar = toolbar2;
        }
        baseActivity.setToolbarForDrawer(useNavigationMenu, toolbar);
    }

    /**
     * Applies one typeface to both the collapsed and expanded titles, sets both title colours from
     * toolbar_title_initial and clears the title. setupToolbar, which runs next, supplies the real
     * title and colours.
     */
    private final void applyToolbarFont() {
        Typeface typeface = this.fontButler.getTypeface(getActivity(), 2);
        MultilineCollapsingToolbar multilineCollapsingToolbar = this.collapsingToolbarLayout;
        MultilineCollapsingToolbar multilineCollapsingToolbar6 = null;
        if (multilineCollapsingToolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar = null;
        }
        multilineCollapsingToolbar.setCollapsedTitleTypeface(typeface);
        MultilineCollapsingToolbar multilineCollapsingToolbar2 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar2 = null;
        }
        multilineCollapsingToolbar2.setExpandedTitleTypeface(typeface);
        MultilineCollapsingToolbar multilineCollapsingToolbar3 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar3 = null;
        }
        ColorsManager colorsManager = this.colorsManager;
        int titleColorRes = R.color.toolbar_title_initial;
        multilineCollapsingToolbar3.setExpandedTitleColor(colorsManager.getColor(titleColorRes));
        MultilineCollapsingToolbar multilineCollapsingToolbar4 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
            multilineCollapsingToolbar4 = null;
        }
        multilineCollapsingToolbar4.setCollapsedTitleTextColor(this.colorsManager.getColor(titleColorRes));
        MultilineCollapsingToolbar multilineCollapsingToolbar5 = this.collapsingToolbarLayout;
        if (multilineCollapsingToolbar5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("collapsingToolbarLayout");
        } else {
            multilineCollapsingToolbar6 = multilineCollapsingToolbar5;
        }
        multilineCollapsingToolbar6.setTitle("");
    }

    /**
     * Configures every form field, the terms text and the Continue button. It reads
     * birthDateEnabled, postalCodeRequired, signUpCodes and lookupEmail, so onViewCreated sets
     * those before calling it on either branch. Each call builds a new BirthDatePickerHelper.
     */
    private final void setupFields() {
        FloatingEditText firstNameField1 = this.firstNameField;
        if (firstNameField1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            firstNameField1 = null;
        }
        firstNameField1.setHint(this.stringsManager.get(R.string.first_name_hint));
        FloatingEditText firstNameField2 = this.firstNameField;
        if (firstNameField2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            firstNameField2 = null;
        }
        firstNameField2.setRequired();
        FloatingEditText firstNameField3 = this.firstNameField;
        if (firstNameField3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            firstNameField3 = null;
        }
        // Names are required and reject digits. Both name fields use the same steps in the same
        // order.
        firstNameField3.setAllowNumbers(false);
        FloatingEditText firstNameField4 = this.firstNameField;
        if (firstNameField4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            firstNameField4 = null;
        }
        firstNameField4.setupNameField();
        FloatingEditText firstNameField5 = this.firstNameField;
        if (firstNameField5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
            firstNameField5 = null;
        }
        firstNameField5.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText lastNameField1 = this.lastNameField;
        if (lastNameField1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastNameField1 = null;
        }
        lastNameField1.setHint(this.stringsManager.get(R.string.last_name_hint));
        FloatingEditText lastNameField2 = this.lastNameField;
        if (lastNameField2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastNameField2 = null;
        }
        lastNameField2.setRequired();
        FloatingEditText lastNameField3 = this.lastNameField;
        if (lastNameField3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastNameField3 = null;
        }
        lastNameField3.setAllowNumbers(false);
        FloatingEditText lastNameField4 = this.lastNameField;
        if (lastNameField4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastNameField4 = null;
        }
        lastNameField4.setupNameField();
        FloatingEditText lastNameField5 = this.lastNameField;
        if (lastNameField5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastNameField5 = null;
        }
        lastNameField5.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText floatingEditText = this.emailField;
        FloatingEditText lastSignUpCodeField = null;
        if (floatingEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
            floatingEditText = null;
        }
        floatingEditText.setHint(this.stringsManager.get(R.string.email_hint));
        FloatingEditText floatingEditText2 = this.emailField;
        if (floatingEditText2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
            floatingEditText2 = null;
        }
        floatingEditText2.setRequired();
        FloatingEditText floatingEditText3 = this.emailField;
        if (floatingEditText3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
            floatingEditText3 = null;
        }
        floatingEditText3.setupEmailField();
        FloatingEditText floatingEditText4 = this.emailField;
        if (floatingEditText4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
            floatingEditText4 = null;
        }
        floatingEditText4.setOnFocusChangeListener(this.focusChangeListener);
        // A looked-up email is shown but cannot be edited, matching the way submitSignUp prefers
        // lookupEmail over the field.
        String str = this.lookupEmail;
        if (str != null) {
            FloatingEditText floatingEditText5 = this.emailField;
            if (floatingEditText5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
                floatingEditText5 = null;
            }
            floatingEditText5.setText(str);
            FloatingEditText floatingEditText6 = this.emailField;
            if (floatingEditText6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
                floatingEditText6 = null;
            }
            floatingEditText6.setEnabled(false);
        }
        FloatingEditText floatingEditText7 = this.phoneNumberField;
        if (floatingEditText7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText7 = null;
        }
        floatingEditText7.setHint(this.stringsManager.get(R.string.phone_number_hint));
        FloatingEditText floatingEditText8 = this.phoneNumberField;
        if (floatingEditText8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText8 = null;
        }
        floatingEditText8.setRequired();
        FloatingEditText floatingEditText9 = this.phoneNumberField;
        if (floatingEditText9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText9 = null;
        }
        floatingEditText9.setupPhoneField();
        FloatingEditText floatingEditText10 = this.phoneNumberField;
        if (floatingEditText10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText10 = null;
        }
        // Formats the number as it is typed for the country returned by LocaleProvider.
        // submitSignUp strips that formatting back to digits before sending.
        String region = LocaleProvider.getCountryCode();
        floatingEditText10.addTextChangedWatcher(new PhoneNumberFormattingTextWatcher(region));
        FloatingEditText floatingEditText11 = this.phoneNumberField;
        if (floatingEditText11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
            floatingEditText11 = null;
        }
        floatingEditText11.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText floatingEditText12 = this.postalCodeField;
        if (floatingEditText12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
            floatingEditText12 = null;
        }
        floatingEditText12.setHint(this.stringsManager.get(R.string.postal_code_hint));
        // Switches the postal code to a text keyboard when the setting allows letters. The default
        // input type is left as is otherwise.
        if (this.settingsButler.shouldUseAlphanumericPostalCode()) {
            FloatingEditText floatingEditText13 = this.postalCodeField;
            if (floatingEditText13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                floatingEditText13 = null;
            }
            floatingEditText13.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        }
        FloatingEditText floatingEditText14 = this.postalCodeField;
        if (floatingEditText14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
            floatingEditText14 = null;
        }
        floatingEditText14.setupPostalCodeField();
        // Required and visible only together, so a shown postal code is always mandatory and a
        // hidden one is never required.
        if (this.postalCodeRequired) {
            FloatingEditText floatingEditText15 = this.postalCodeField;
            if (floatingEditText15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                floatingEditText15 = null;
            }
            floatingEditText15.setRequired();
        }
        FloatingEditText floatingEditText16 = this.postalCodeField;
        if (floatingEditText16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
            floatingEditText16 = null;
        }
        floatingEditText16.setVisibility(this.postalCodeRequired ? View.VISIBLE : View.GONE);
        FloatingEditText floatingEditText17 = this.postalCodeField;
        if (floatingEditText17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
            floatingEditText17 = null;
        }
        floatingEditText17.setOnFocusChangeListener(this.focusChangeListener);
        // With the birth date field shown, pressing next on the postal code closes the keyboard;
        // the birth date field gets its click listener from BirthDatePickerHelper.
        if (this.birthDateEnabled) {
            FloatingEditText floatingEditText18 = this.postalCodeField;
            if (floatingEditText18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPostalCode");
                floatingEditText18 = null;
            }
            floatingEditText18.setDismissKeyboardOnNext(getActivity());
        }
        BaseActivity baseActivity = getBaseActivity();
        FloatingEditText floatingEditText19 = this.birthDateField;
        if (floatingEditText19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
            floatingEditText19 = null;
        }
        // The helper is bound to the activity and the birth date field. submitSignUp later reads
        // the chosen date back from it.
        this.birthDatePickerHelper = new BirthDatePickerHelper(baseActivity, floatingEditText19);
        FloatingEditText floatingEditText20 = this.birthDateField;
        if (floatingEditText20 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
            floatingEditText20 = null;
        }
        floatingEditText20.setHint(this.stringsManager.get(R.string.birth_date_hint));
        FloatingEditText floatingEditText21 = this.birthDateField;
        if (floatingEditText21 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
            floatingEditText21 = null;
        }
        BirthDatePickerHelper birthDatePickerHelper = this.birthDatePickerHelper;
        if (birthDatePickerHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("birthDatePickerHelper");
            birthDatePickerHelper = null;
        }
        floatingEditText21.setOnClickListener(birthDatePickerHelper.clickListener);
        FloatingEditText floatingEditText22 = this.birthDateField;
        if (floatingEditText22 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
            floatingEditText22 = null;
        }
        floatingEditText22.setVisibility(this.birthDateEnabled ? View.VISIBLE : View.GONE);
        FloatingEditText floatingEditText23 = this.birthDateField;
        if (floatingEditText23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetBirthDate");
            floatingEditText23 = null;
        }
        floatingEditText23.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText floatingEditText24 = this.passwordField;
        if (floatingEditText24 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText24 = null;
        }
        floatingEditText24.setupPasswordField();
        FloatingEditText floatingEditText25 = this.passwordField;
        if (floatingEditText25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText25 = null;
        }
        floatingEditText25.enablePasswordToggle();
        FloatingEditText floatingEditText26 = this.passwordField;
        if (floatingEditText26 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText26 = null;
        }
        FloatingEditText floatingEditText27 = this.passwordConfirmField;
        if (floatingEditText27 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText27 = null;
        }
        // Pressing next on the password moves focus to the confirmation field.
        floatingEditText26.setNextFocusDown(floatingEditText27);
        FloatingEditText floatingEditText28 = this.passwordField;
        if (floatingEditText28 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText28 = null;
        }
        floatingEditText28.setHint(this.stringsManager.get(R.string.password_hint));
        FloatingEditText floatingEditText29 = this.passwordField;
        if (floatingEditText29 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText29 = null;
        }
        floatingEditText29.setRequired();
        FloatingEditText floatingEditText30 = this.passwordField;
        if (floatingEditText30 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText30 = null;
        }
        // Sets the message that the field uses when it reports itself invalid on Continue.
        floatingEditText30.setInvalidMessage(this.stringsManager.get(R.string.password_invalid_message));
        FloatingEditText floatingEditText31 = this.passwordField;
        if (floatingEditText31 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText31 = null;
        }
        floatingEditText31.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText floatingEditText32 = this.passwordConfirmField;
        if (floatingEditText32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText32 = null;
        }
        floatingEditText32.setupPasswordField();
        FloatingEditText floatingEditText33 = this.passwordConfirmField;
        if (floatingEditText33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText33 = null;
        }
        floatingEditText33.enablePasswordToggle();
        FloatingEditText floatingEditText34 = this.passwordConfirmField;
        if (floatingEditText34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText34 = null;
        }
        floatingEditText34.setHint(this.stringsManager.get(R.string.confirm_password_hint));
        FloatingEditText floatingEditText35 = this.passwordConfirmField;
        if (floatingEditText35 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText35 = null;
        }
        floatingEditText35.setRequired();
        FloatingEditText floatingEditText36 = this.passwordConfirmField;
        if (floatingEditText36 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText36 = null;
        }
        FloatingEditText floatingEditText37 = this.passwordField;
        if (floatingEditText37 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
            floatingEditText37 = null;
        }
        // Ties the confirmation field's validity to the password field's text.
        floatingEditText36.setMatchingField(floatingEditText37);
        FloatingEditText floatingEditText38 = this.passwordConfirmField;
        if (floatingEditText38 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetPasswordConfirm");
            floatingEditText38 = null;
        }
        floatingEditText38.setOnFocusChangeListener(this.focusChangeListener);
        FloatingEditText floatingEditText39 = this.signUpCodeField;
        if (floatingEditText39 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
            floatingEditText39 = null;
        }
        floatingEditText39.setHint(this.stringsManager.get(R.string.sign_up_code_hint));
        // When codes are not freeform, the validator is built from signUpCodes. On the branch
        // without profile configuration that array is still empty.
        if (!this.loyaltyProfileConfigButler.isSignupCodeFreeform()) {
            FloatingEditText floatingEditText40 = this.signUpCodeField;
            if (floatingEditText40 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
                floatingEditText40 = null;
            }
            floatingEditText40.setValidator(createEmailDomainValidator(this.signUpCodes));
        }
        FloatingEditText floatingEditText41 = this.signUpCodeField;
        if (floatingEditText41 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
            floatingEditText41 = null;
        }
        // Shown only when the configuration enables sign-up codes and the isClutchLoyaltyEnabled
        // setting is off; otherwise hidden.
        floatingEditText41.setVisibility((this.loyaltyProfileConfigButler.isSignUpCodeEnabled() && !this.settingsButler.isClutchLoyaltyEnabled()) ? View.VISIBLE : View.GONE);
        FloatingEditText floatingEditText42 = this.signUpCodeField;
        if (floatingEditText42 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetSignUpCode");
        } else {
            lastSignUpCodeField = floatingEditText42;
        }
        lastSignUpCodeField.setOnFocusChangeListener(this.focusChangeListener);
        CustomTextView customTextView = this.termsAndPrivacyText;
        if (customTextView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("ctvTermsAndPrivacy");
            customTextView = null;
        }
        // The terms text and Continue button are set up last, so the Continue listener is attached
        // only once every field is ready.
        setupTermsAndPrivacyText(customTextView);
        setupContinueButton();
    }

    /**
     * These three getters return the injected instance or throw
     * UninitializedPropertyAccessException when inject() has not filled it. The null after the
     * throw call is never returned.
     */
    public final GetLoyaltyProfileConfigTasker getProfileConfigTasker() {
        GetLoyaltyProfileConfigTasker getLoyaltyProfileConfigTasker = this.profileConfigTasker;
        if (getLoyaltyProfileConfigTasker != null) {
            return getLoyaltyProfileConfigTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("getProfileConfigTasker");
        return null;
    }

    public final IMessagesTasker getMessagesTasker() {
        IMessagesTasker iMessagesTasker = this.messagesTasker;
        if (iMessagesTasker != null) {
            return iMessagesTasker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagesTasker");
        return null;
    }

    public final SignUpCoordinator getSignUpCoordinator() {
        SignUpCoordinator signUpCoordinator = this.signUpCoordinator;
        if (signUpCoordinator != null) {
            return signUpCoordinator;
        }
        Intrinsics.throwUninitializedPropertyAccessException("signUpCoordinator");
        return null;
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ACCOUNT;
    }

    @Override
    protected String getFragmentLabel() {
        String str = this.stringsManager.get(R.string.sign_up_title);
        Intrinsics.checkNotNullExpressionValue(str, "get(...)");
        return str;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching the inflated view to the fragment framework.
        return inflater.inflate(R.layout.fragment_loyalty_sign_up, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume makes the toolbar transparent and subscribes to ErrorEvent on the bus. The
        // subscription is kept in the shared eventDisposables set.
        BaseActivity baseActivity = getBaseActivity();
        Toolbar toolbar = this.toolbarView;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarView");
            toolbar = null;
        }
        baseActivity.setToolbarTransparent(toolbar);
        Set eventDisposables = this.eventDisposables;
        Observable errorEvents = this.eventBus.listen(ErrorEvent.class);
        // Any ErrorEvent resets Continue, so a failure reported on the event bus rather than
        // through signUpCallback still lets the user submit again.
        final class ErrorEventHandler extends Lambda implements Function1 {
            ErrorEventHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((ErrorEvent) o);
                return Unit.INSTANCE;
            }

            public final void invoke(ErrorEvent event) {
                LoyaltySignUpFragment.this.setContinueButtonState(false);
            }
        }
        Function1 errorHandler = new ErrorEventHandler();
        eventDisposables.add(errorEvents.subscribe(o -> invokeFunction(errorHandler, o)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each lookup goes through checkNotNullExpressionValue, which throws NullPointerException
        // if the layout lacks the id, before the value is cast to its expected type.
        View findViewById = view.findViewById(R.id.toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.toolbarView = (Toolbar) findViewById;
        View findViewById2 = view.findViewById(R.id.customer_info_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.customerInfoLayout = (ConstraintLayout) findViewById2;
        View findViewById3 = view.findViewById(R.id.app_bar_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        this.appBarLayout = (AppBarLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.collapsing_toolbar);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        this.collapsingToolbarLayout = (MultilineCollapsingToolbar) findViewById4;
        View findViewById5 = view.findViewById(R.id.nested_scroll_view);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        this.nestedScrollView = (NestedScrollView) findViewById5;
        View findViewById6 = view.findViewById(R.id.first_name_field);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(...)");
        this.firstNameField = (FloatingEditText) findViewById6;
        View findViewById7 = view.findViewById(R.id.last_name_field);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(...)");
        this.lastNameField = (FloatingEditText) findViewById7;
        View findViewById8 = view.findViewById(R.id.email_field);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(...)");
        this.emailField = (FloatingEditText) findViewById8;
        View findViewById9 = view.findViewById(R.id.phone_number_field);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(...)");
        this.phoneNumberField = (FloatingEditText) findViewById9;
        View findViewById10 = view.findViewById(R.id.sign_up_code_field);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(...)");
        this.signUpCodeField = (FloatingEditText) findViewById10;
        View findViewById11 = view.findViewById(R.id.postal_code_field);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(...)");
        this.postalCodeField = (FloatingEditText) findViewById11;
        View findViewById12 = view.findViewById(R.id.birth_date_field);
        Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(...)");
        this.birthDateField = (FloatingEditText) findViewById12;
        View findViewById13 = view.findViewById(R.id.password_field);
        Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(...)");
        this.passwordField = (FloatingEditText) findViewById13;
        View findViewById14 = view.findViewById(R.id.password_validator_widget);
        Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(...)");
        this.passwordValidatorWidget = (PasswordValidatorWidget) findViewById14;
        View findViewById15 = view.findViewById(R.id.password_confirm_field);
        Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(...)");
        this.passwordConfirmField = (FloatingEditText) findViewById15;
        View findViewById16 = view.findViewById(R.id.continue_button);
        Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(...)");
        this.continueButton = (ButtonBlock) findViewById16;
        View findViewById17 = view.findViewById(R.id.background_image);
        Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(...)");
        // The background image and marketing text are only needed during this method, so they are
        // kept in locals rather than fields.
        BottomCropImageView bottomCropImageView = (BottomCropImageView) findViewById17;
        View findViewById18 = view.findViewById(R.id.marketing_opt_group);
        Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(...)");
        this.marketingOptGroup = (Group) findViewById18;
        View findViewById19 = view.findViewById(R.id.marketing_opt_checkbox);
        Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(...)");
        this.marketingOptCheckBox = (CustomCheckBox) findViewById19;
        View findViewById20 = view.findViewById(R.id.marketing_opt_text);
        Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(...)");
        CustomTextView customTextView = (CustomTextView) findViewById20;
        View findViewById21 = view.findViewById(R.id.clutch_loyalty_opt_widget);
        Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(...)");
        this.clutchLoyaltyOptWidget = (ClutchLoyaltyOptWidget) findViewById21;
        View findViewById22 = view.findViewById(R.id.terms_and_privacy_text);
        Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(...)");
        this.termsAndPrivacyText = (CustomTextView) findViewById22;
        AppCompatActivity baseActivity = getBaseActivity();
        Toolbar toolbar = this.toolbarView;
        if (toolbar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarView");
            toolbar = null;
        }
        baseActivity.setSupportActionBar(toolbar);
        // Both lookup values stay null when there are no arguments or when a key is missing, since
        // Bundle.getString returns null for an absent key.
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.lookupEmail = arguments.getString("loyalty_lookup_email");
            this.lookupCardNumber = arguments.getString("loyalty_lookup_card_number");
        }
        AppCompatActivity baseActivity2 = getBaseActivity();
        Toolbar toolbar2 = this.toolbarView;
        if (toolbar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarView");
            toolbar2 = null;
        }
        baseActivity2.setSupportActionBar(toolbar2);
        // The font must be applied before setupToolbar, because applyToolbarFont clears the title
        // that setupToolbar then sets.
        applyToolbarFont();
        setupToolbar();
        loadBackground(bottomCropImageView);
        // With the loyalty setting on, field setup waits for the profile configuration callback.
        // Until it runs, the fields are unconfigured and Continue has no listener.
        if (this.settingsButler.isAlohaLoyaltyEnabled()) {
            final class ProfileConfigCallback extends Lambda implements Function0 {
                ProfileConfigCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    applyProfileConfig();
                    return Unit.INSTANCE;
                }

                public final void applyProfileConfig() {
                    // postalCodeRequired needs both the setting and the configuration, so for
                    // example a configuration that requires a postal code has no effect when the
                    // setting is off.
                    LoyaltySignUpFragment.this.birthDateEnabled = LoyaltySignUpFragment.this.loyaltyProfileConfigButler.isBirthdayUsed();
                    LoyaltySignUpFragment.this.postalCodeRequired = LoyaltySignUpFragment.this.settingsButler.isAlohaLoyaltyEnabled() && LoyaltySignUpFragment.this.loyaltyProfileConfigButler.isPostalCodeRequired();
                    LoyaltySignUpFragment loyaltySignUpFragment = LoyaltySignUpFragment.this;
                    String[] signUpCodes = LoyaltySignUpFragment.this.loyaltyProfileConfigButler.getSignUpCodes();
                    Intrinsics.checkNotNullExpressionValue(signUpCodes, "getSignUpCodes(...)");
                    loyaltySignUpFragment.signUpCodes = signUpCodes;
                    // Called last so setupFields sees the new flags and sign-up codes.
                    LoyaltySignUpFragment.this.setupFields();
                }
            }
            getProfileConfigTasker().getProfileConfiguration(new ProfileConfigCallback());
        } else {
            // Without the loyalty setting, only the birthday flag comes from settings.
            // postalCodeRequired stays false and signUpCodes stays empty.
            this.birthDateEnabled = this.settingsButler.isClutchLoyaltyShowBirthdayField();
            setupFields();
        }
        // With the promotional email setting on, the checkbox and its text are styled; otherwise
        // the whole group is hidden and submitSignUp records an opt-in of true.
        if (this.settingsButler.isAlohaLoyaltyPromotionalEmailEnabled()) {
            CustomCheckBox customCheckBox = this.marketingOptCheckBox;
            if (customCheckBox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cbMarketingOpt");
                customCheckBox = null;
            }
            customCheckBox.applyButtonTint();
            customTextView.setTextColor(this.colorsManager.getColor(R.color.marketing_opt_text_color));
        } else {
            Group group = this.marketingOptGroup;
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("groupMarketingOpt");
                group = null;
            }
            group.setVisibility(View.GONE);
        }
        ClutchLoyaltyOptWidget clutchLoyaltyOptWidget = this.clutchLoyaltyOptWidget;
        if (clutchLoyaltyOptWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetClutchLoyaltyOpt");
            clutchLoyaltyOptWidget = null;
        }
        // The checkbox is cleared on every view creation, so a recreated view never carries over
        // an earlier choice. Its visibility then follows the isClutchLoyaltyEnabled setting.
        clutchLoyaltyOptWidget.clearChecked();
        ClutchLoyaltyOptWidget clutchLoyaltyOptWidget2 = this.clutchLoyaltyOptWidget;
        if (clutchLoyaltyOptWidget2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("widgetClutchLoyaltyOpt");
            clutchLoyaltyOptWidget2 = null;
        }
        clutchLoyaltyOptWidget2.setVisibility(this.settingsButler.isClutchLoyaltyEnabled() ? View.VISIBLE : View.GONE);
        PasswordValidatorWidget passwordValidatorWidget = this.passwordValidatorWidget;
        if (passwordValidatorWidget == null) {
            Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
            passwordValidatorWidget = null;
        }
        // The widget starts hidden and is shown again only when complex passwords are required. In
        // that case the watcher that hides and shows it while typing is attached as well.
        passwordValidatorWidget.setVisibility(View.GONE);
        if (this.settingsButler.isComplexPasswordRequired()) {
            FloatingEditText floatingEditText = this.passwordField;
            if (floatingEditText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
                floatingEditText = null;
            }
            floatingEditText.addTextChangedWatcher(this.passwordTextWatcher);
            FloatingEditText floatingEditText2 = this.passwordField;
            if (floatingEditText2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fetPassword");
                floatingEditText2 = null;
            }
            // Turns on complex-password checking in the field itself, in addition to the widget's
            // checks that onContinueClicked runs first.
            floatingEditText2.enableComplexPasswordValidation();
            PasswordValidatorWidget passwordValidatorWidget2 = this.passwordValidatorWidget;
            if (passwordValidatorWidget2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("passwordValidatorWidget");
                passwordValidatorWidget2 = null;
            }
            passwordValidatorWidget2.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean useNavigationMenu() {
        // Passed to setToolbarForDrawer in setupToolbar.
        return false;
    }
}
