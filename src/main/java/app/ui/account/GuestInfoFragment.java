/*
 * Collects a guest's first name, last name, email and phone number, stores them as the cart's
 * guest customer and moves the order flow on. onViewCreated binds the views and then calls
 * setupFields, which sets hints, required flags, input types, phone formatting and the continue
 * button's listener. A continue tap runs onContinueClicked. It checks each field's validation in
 * turn and calls submitGuestCustomer only when none reports an error. Every view field is null
 * until onViewCreated runs, so each access first checks it and throws an exception naming the view
 * if it is still unset.
 */
package app.ui.account;

import app.navigation.NavigationTarget;

import android.os.Bundle;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.model.customer.Customer;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.image.BottomCropImageView;
import com.norsarel.engage.api.nolo.model.customer.NoloCustomer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import com.norsarel.ao.core.R;
import app.ui.login.LoginBaseFragment;

/**
 * stringsManager, cartButler, loadBackground, setupTermsAndPrivacyText and
 * navigateToTargetFromInitiator are inherited members used here but not declared in this class.
 */
public final class GuestInfoFragment extends LoginBaseFragment {
   /**
    * The view fields below are assigned only in onViewCreated and stay null before then.
    */
   private FloatingEditText firstNameField;
   private FloatingEditText lastNameField;
   private FloatingEditText emailField;
   private FloatingEditText phoneField;
   private ButtonBlock continueButton;
   private CustomTextView termsText;

   /**
    * Built at construction, so it already exists when setupFields registers it; it forwards this
    * fragment and the tapped view to the static handler.
    */
   private final View.OnClickListener onContinueClickListener = (v) -> onContinueClicked(GuestInfoFragment.this, v);

   /**
    * Checks first name, last name, email and phone in that order and stops at the first field
    * whose hasValidationError is true. When it stops, later fields are not checked and nothing is
    * submitted. Example: a valid first name with an invalid last name ends the method after the
    * second check.
    */
   private static final void onContinueClicked(GuestInfoFragment fragment, View it) {
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      FloatingEditText firstName = fragment.firstNameField;
      // throwUninitializedPropertyAccessException always throws, so the null assignment after it
      // never runs and the method never reaches a null field; the same guard recurs below.
      if (firstName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstName = null;
      }

      if (!firstName.hasValidationError()) {
         FloatingEditText lastName = fragment.lastNameField;
         if (lastName == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
            lastName = null;
         }

         if (!lastName.hasValidationError()) {
            FloatingEditText email = fragment.emailField;
            if (email == null) {
               Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
               email = null;
            }

            if (!email.hasValidationError()) {
               FloatingEditText phone = fragment.phoneField;
               if (phone == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
                  phone = null;
               }

               if (!phone.hasValidationError()) {
                  fragment.submitGuestCustomer();
               }
            }
         }
      }
   }

   /**
    * Puts the continue button into loading state, reads all four fields, builds the guest customer
    * and hands it to cartButler before navigating. The button is set back to the enabled state
    * after navigation is requested, so it is not left loading if this screen is shown again.
    */
   private final void submitGuestCustomer() {
      this.setContinueLoading(true);
      FloatingEditText emailInput = this.emailField;
      if (emailInput == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
         emailInput = null;
      }

      String email = emailInput.getText();
      FloatingEditText firstNameInput = this.firstNameField;
      if (firstNameInput == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstNameInput = null;
      }

      String firstName = firstNameInput.getText();
      FloatingEditText lastNameInput = this.lastNameField;
      if (lastNameInput == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
         lastNameInput = null;
      }

      String lastName = lastNameInput.getText();
      FloatingEditText phoneInput = this.phoneField;
      if (phoneInput == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
         phoneInput = null;
      }

      String phoneText = phoneInput.getText();
      // Throws if getText returned null, since the regex replace that follows needs a non-null
      // input.
      Intrinsics.checkNotNullExpressionValue(phoneText, "getText(...)");
      // Keep only the digits of the formatted phone number
      String phoneNumberRawValue = (new Regex("\\D+")).replace(phoneText, "");
      // Gets the digits-only phone, e.g. "(555) 123-4567" becomes "5551234567", while email and
      // names go in exactly as typed.
      NoloCustomer noloCustomer = new NoloCustomer(email, firstName, lastName, phoneNumberRawValue, false);
      // The guest is set on the cart before navigation starts, so it is already in place when the
      // next target is reached.
      this.cartButler.setGuestCustomer(new Customer(noloCustomer));
      this.navigateToTargetFromInitiator(NavigationTarget.GUEST_INFO_COLLECTED_ORDER_FLOW);
      ButtonBlock button = this.continueButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
         button = null;
      }

      button.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
   }

   /**
    * Must run after onViewCreated has bound every view. Configures each input in turn with a hint
    * from stringsManager, a required flag and an input type. The two name fields also get
    * setNameValidation(false). Ends with setContinueLoading(false), so the button starts out of
    * the loading state.
    */
   private final void setupFields() {
      FloatingEditText firstName = this.firstNameField;
      if (firstName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstName = null;
      }

      firstName.setHint(this.stringsManager.get(R.string.GUEST_INFO_FIRST_NAME_HINT));
      firstName = this.firstNameField;
      if (firstName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstName = null;
      }

      firstName.setRequired();
      firstName = this.firstNameField;
      if (firstName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstName = null;
      }

      firstName.setNameValidation(false);
      firstName = this.firstNameField;
      if (firstName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetFirstName");
         firstName = null;
      }

      firstName.setNameInputType();
      FloatingEditText lastName = this.lastNameField;
      if (lastName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
         lastName = null;
      }

      lastName.setHint(this.stringsManager.get(R.string.GUEST_INFO_LAST_NAME_HINT));
      lastName = this.lastNameField;
      if (lastName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
         lastName = null;
      }

      lastName.setRequired();
      lastName = this.lastNameField;
      if (lastName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
         lastName = null;
      }

      lastName.setNameValidation(false);
      lastName = this.lastNameField;
      if (lastName == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetLastName");
         lastName = null;
      }

      lastName.setNameInputType();
      FloatingEditText email = this.emailField;
      if (email == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
         email = null;
      }

      email.setHint(this.stringsManager.get(R.string.GUEST_INFO_EMAIL_HINT));
      email = this.emailField;
      if (email == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
         email = null;
      }

      email.setRequired();
      email = this.emailField;
      if (email == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetEmail");
         email = null;
      }

      email.setEmailInputType();
      FloatingEditText phone = this.phoneField;
      if (phone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
         phone = null;
      }

      phone.setHint(this.stringsManager.get(R.string.GUEST_INFO_PHONE_HINT));
      phone = this.phoneField;
      if (phone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
         phone = null;
      }

      phone.setRequired();
      phone = this.phoneField;
      if (phone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
         phone = null;
      }

      phone.setPhoneInputType();
      phone = this.phoneField;
      if (phone == null) {
         Intrinsics.throwUninitializedPropertyAccessException("fetPhoneNumber");
         phone = null;
      }

      // Reformats the phone number as it is typed for the given country code; submitGuestCustomer
      // later strips that formatting back to digits.
      phone.addTextWatcher(new PhoneNumberFormattingTextWatcher(LocaleProvider.getCountryCode()));
      CustomTextView terms = this.termsText;
      if (terms == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ctvTermsAndPrivacy");
         terms = null;
      }

      this.setupTermsAndPrivacyText(terms);
      ButtonBlock button = this.continueButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
         button = null;
      }

      button.setTextRight(this.stringsManager.get(R.string.GUEST_INFO_CONTINUE));
      button = this.continueButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
         button = null;
      }

      // Registered only after every field is configured.
      button.setRightOnClickListener(this.onContinueClickListener);
      this.setContinueLoading(false);
   }

   /**
    * Passes state 2 while a submission is in progress and 0 otherwise, the same mapping
    * PasswordResetFragment uses for its submit button.
    */
   private final void setContinueLoading(boolean isLoading) {
      ButtonBlock button = this.continueButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("bbContinue");
         button = null;
      }

      int state = isLoading ? 2 : 0;
      button.setButtonRightState(state);
   }

   @Override
   protected String getFragmentLabel() {
      // Throws if the strings manager returns null for the label.
      String label = this.stringsManager.get(R.string.GUEST_INFO_LABEL);
      Intrinsics.checkNotNullExpressionValue(label, "get(...)");
      return label;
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
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      // attachToRoot is false because the fragment framework adds the returned view to the
      // container itself.
      return inflater.inflate(R.layout.GUEST_INFO, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // Each lookup is checked for null before the cast, so a layout missing one of these ids
      // fails here instead of at first use.
      View foundView = view.findViewById(R.id.GUEST_INFO_FIRST_NAME);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.firstNameField = (FloatingEditText)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_LAST_NAME);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.lastNameField = (FloatingEditText)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_EMAIL);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.emailField = (FloatingEditText)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_PHONE);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.phoneField = (FloatingEditText)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_CONTINUE_BUTTON);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.continueButton = (ButtonBlock)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_BACKGROUND);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      // The background view is only needed for loadBackground, so it stays local instead of
      // becoming a field.
      BottomCropImageView bgImage = (BottomCropImageView)foundView;
      foundView = view.findViewById(R.id.GUEST_INFO_TERMS_AND_PRIVACY);
      Intrinsics.checkNotNullExpressionValue(foundView, "findViewById(...)");
      this.termsText = (CustomTextView)foundView;
      this.loadBackground(bgImage);
      // Called last because it reads every view field assigned above.
      this.setupFields();
   }
}
