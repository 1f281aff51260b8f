/*
 * Offers a choice between a saved card, with CVV and postal code inputs, and a new-card entry
 * form, and turns that choice into a payment. bindCreditCard stores the card model, wires the
 * option listeners through init and starts loadSavedPayments, whose callbacks fill the model and
 * call showCreditCard to choose the initial option. submitPayment reads the selection: a saved
 * card is added directly, while a new card is tokenized through connected payments or added as is,
 * then optionally saved, which reloads saved payments and clears the form. Site settings, read on
 * each call, decide whether CVV and postal code are needed.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import app.ui.binding.PaymentCreditCardWidgetBinding;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.checkout.ConnectedPaymentSaveTasker;
import app.checkout.ConnectedPaymentsTasker;
import app.checkout.LoadSavedPaymentsCoordinator;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import colors.ColorsManager;

import com.norsarel.ao.core.R;

import validation.CardUtils;

/**
 * Widget for the split payment view that allows a user to select
 * between saved and non saved cards.
 */
public class PaymentCreditCardWidget extends ConstraintLayout {

  // region variables
  protected PaymentCreditCardWidgetBinding binding;

  /**
   * Holds the saved cards, the selected saved payment and the new-card entry; bindCreditCard sets
   * it before loadSavedPayments or submitPayment read it.
   */
  protected PaymentCreditCard paymentCreditCard;

  /**
   * These dependencies are filled by the injector in initView during construction; the public
   * setters let them be replaced afterward.
   */
  @Inject
  public ICartButler cartButler;

  @Inject
  public ColorsManager colorsManager;

  /**
   * Tokenizes a new card when the site uses connected payments; its success and failure callbacks
   * drive the rest of submitPayment.
   */
  @Inject
  public ConnectedPaymentsTasker connectedPaymentsCoordinator;

  @Inject
  public ICustomerButler customerButler;

  @Inject
  public ICustomerFormatter customerFormatter;

  @Inject
  public LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator;

  @Inject
  public MoneyFormatter moneyFormatter;

  @Inject
  public IPaymentButler paymentButler;

  @Inject
  public PaymentFormatter paymentFormatter;

  @Inject
  public ConnectedPaymentSaveTasker savePaymentCoordinator;

  @Inject
  public ISettingsButler settingsButler;

  @Inject
  public IStringsManager stringsManager;

  // endregion

  // region constructors

  public PaymentCreditCardWidget(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Injection and inflation happen in the constructor, so the binding and dependencies exist
    // before bindCreditCard or init can be called.
    initView();
  }

  // endregion

  // region initializations
  private void initView() {
    // Dependencies are injected before the layout is inflated; every later method reads them.
    EngageDaggerManager.getInjector().inject(this);
    setBinding(PaymentCreditCardWidgetBinding
            .inflate(LayoutInflater.from(getContext()), this, true));
  }
  // endregion

  // region protected methods
  protected boolean isCvvRequired() {
    // Asks the settings for the cart's current site on each call, so a change of cart site changes
    // the answer without rebuilding the widget.
    return settingsButler.isCardCvvEnabled(cartButler.getCartSiteId());
  }

  /**
   * Decides which saved-card inputs to show from two settings. For example, with CVV off and
   * connected payments on, the container and postal code input are shown and the CVV input is
   * hidden; with both off the container is hidden and no validator or input type is set.
   */
  protected void configureInputFields() {
    boolean cvvRequired = isCvvRequired();
    boolean requirePostalCode = usesConnectedPayments();

    if (!cvvRequired && !requirePostalCode) {
      binding.inputsContainer.setVisibility(GONE);
    } else {
      binding.inputsContainer.setVisibility(VISIBLE);
      binding.cvvInput.setVisibility(cvvRequired ? VISIBLE : GONE);
      binding.postalCodeInput.setVisibility(requirePostalCode ? VISIBLE : GONE);

      if (cvvRequired) {
        binding.cvvInput.setRequired();
        binding.cvvInput.setSecure();
        // The validator compares the entered CVV with the card number of the model's saved
        // payment, read again at each validation.
        binding.cvvInput.setValidator(new FloatingEditText.InputValidator() {
          @Override
          public boolean isValid(@NonNull String currentText) {
            return CardUtils.isCvvValid(getPaymentCreditCard().toSavedPayment().getCardNumber(),
                currentText) || !cvvRequired;
          }

          @Override
          public String getErrorMessage() {
            return stringsManager.get(R.string.invalid_cvv_message);
          }
        });
      }

      if (requirePostalCode) {
        binding.postalCodeInput.setNumeric();
        binding.postalCodeInput.setRequired();

        // The text input type is applied after setNumeric so that, for sites using alphanumeric
        // postal codes, it is the last input type set on the field.
        if (settingsButler.shouldUseAlphanumericPostalCode()) {
          binding.postalCodeInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        }
      }
    }
  }

  /**
   * For a signed-in customer the load is handed to the coordinator with two callbacks built here;
   * otherwise the progress view is hidden, the options are shown without loading saved cards, and
   * onComplete runs at once.
   */
  protected final void loadSavedPayments(PaymentCreditCard paymentCreditCard, @NonNull Function0 onComplete) {
    if (customerButler.isUserAuthenticated()) {
      boolean useConnectedPayments = usesConnectedPayments();
      // The two flags are opposites, both derived from whether the site uses connected payments.
      // LoadSavedPaymentsCallback stores the results and refreshes the view;
      // LoadSavedPaymentsSuccess only refreshes the view from what the model already holds.
      loadSavedPaymentsCoordinator.loadPaymentsRemovingExpired(!useConnectedPayments,
          useConnectedPayments,
          new LoadSavedPaymentsCallback(paymentCreditCard, this, onComplete),
          new LoadSavedPaymentsSuccess(onComplete, paymentCreditCard));
    } else {
      // The progress view shown by init must be hidden here, since no coordinator callback runs on
      // this path.
      binding.progressView.setVisibility(GONE);
      showCreditCard(paymentCreditCard);
      onComplete.invoke();
    }
  }

  /**
   * Overridable hook called by LoadSavedPaymentsCallback after saved payments arrive; by default
   * it just reruns showCreditCard.
   */
  protected void refreshCreditCard(PaymentCreditCard paymentCreditCard) {
    showCreditCard(paymentCreditCard);
  }

  protected boolean shouldShowSaveCard() {
    return customerButler.isUserAuthenticated();
  }

  /**
   * Showing delegates to configureInputFields so the settings decide which inputs appear; hiding
   * forces the container and both inputs to GONE regardless of settings.
   */
  protected final void setInputFieldsVisible(boolean visible) {
    if (visible) {
      configureInputFields();
    } else {
      binding.inputsContainer.setVisibility(GONE);
      binding.cvvInput.setVisibility(GONE);
      binding.postalCodeInput.setVisibility(GONE);
    }
  }

  protected boolean usesConnectedPayments() {
    return settingsButler.siteUsesConnectedPayments(cartButler.getCartSite());
  }
  // endregion

  // region public methods
  public PaymentCreditCard bindCreditCard(PaymentCreditCard paymentCreditCard, final boolean splitPaymentChecked,
    @NonNull Function0 onComplete, @NonNull Function1<? super Boolean, Unit> onCardSelected) {

    // Stored first because loadSavedPayments and submitPayment read it through
    // getPaymentCreditCard.
    setPaymentCreditCard(paymentCreditCard);
    PaymentCreditCardWidgetBinding binding = getBinding();

    // The switch gets its label, whether split payment is enabled, and the checked state the
    // caller passed in.
    binding.splitPaymentSwitch.setLabelAndMode(R.string.split_payment_label,
        getSettingsButler().isSplitPaymentEnabled(),
        splitPaymentChecked);

    // init must run before loading: it shows the progress view that the load callbacks later hide,
    // and hides the new-card views until showCreditCard decides.
    init(onCardSelected);
    loadSavedPayments(getPaymentCreditCard(), onComplete);

    return getPaymentCreditCard();
  }

  /*
   * Sets up the card selection without reacting to a selected card.
   */
  protected final void init() {
    init(NoOpBooleanCallback.INSTANCE);
  }

  protected final void init(@NonNull Function1<? super Boolean, Unit> onCardSelected) {
    PaymentCreditCardWidgetBinding binding = getBinding();

    binding.progressView.setColor(colorsManager.getColor(R.color.progressColor));
    binding.progressView.setVisibility(VISIBLE);

    binding.newCardEntry.setup(true);
    binding.newCardOption.setImageByName(getContext().getString(R.string.card_image_name),
        R.drawable.defaultCardImage);
    binding.newCardOption.setText(R.string.new_card_label);

    // Both listeners share the binding and the caller's callback; each one deselects the other
    // option when chosen.
    binding.savedCardOption.setOnSelectListener(new SavedCardSelectCallback(binding, this, onCardSelected));
    binding.newCardOption.setOnSelectListener(new NewCardSelectCallback(binding, this, onCardSelected));

    // Saved-card inputs, the new-card option and the new-card form start hidden; showCreditCard
    // reveals the right ones once saved payments are known.
    setInputFieldsVisible(false);

    binding.newCardOption.setVisibility(GONE);
    binding.newCardEntry.setVisibility(GONE);
  }

  public final boolean isSaveCardChecked() {
    return getBinding().newCardEntry.isSaveCardChecked();
  }

  public final boolean isSplitPaymentChecked() {
    return getBinding().splitPaymentSwitch.isValueChecked();
  }

  public final void setOnCheckedChangeListener(@NonNull Function1<? super Boolean, Unit> onCheckedChangeListener) {
    PaymentCreditCardWidgetBinding binding = getBinding();

    binding.splitPaymentSwitch.setOnCheckedChangeListener(new CheckedChangeListener(onCheckedChangeListener, binding));
  }

  public final void setFragmentManager(FragmentManager fragmentManager) {
    PaymentCreditCardWidgetBinding binding = getBinding();
    binding.newCardEntry.setFragmentManager(fragmentManager);
  }

  /**
   * Validity depends on which option is selected. With the saved card, CVV and postal code must
   * each be valid only when its setting requires it, so with both off the answer is true; with the
   * new card the form must report no field errors; with neither selected it stays false.
   */
  public boolean isInputValid() {
    PaymentCreditCardWidgetBinding binding = getBinding();
    boolean isValid = false;

    if (binding.savedCardOption.isCardSelected()) {
      isValid = (!isCvvRequired() || binding.cvvInput.isValid()) && (!usesConnectedPayments() || binding.postalCodeInput.isValid());
    } else if (binding.newCardOption.isCardSelected()) {
      isValid = !binding.newCardEntry.hasFieldErrors();
    }

    return isValid;
  }

  public final boolean isSavedCardSelected() {
    return getBinding().savedCardOption.isCardSelected();
  }

  /**
   * Sets the switch and the checked icon together, the same icon rule CheckedChangeListener
   * applies when the user toggles the switch.
   */
  public final void setChecked(boolean isChecked) {
    PaymentCreditCardWidgetBinding binding = getBinding();

    binding.splitPaymentSwitch.setChecked(isChecked);

    if (isChecked) {
      binding.checkedIcon.setVisibility(VISIBLE);
    } else {
      binding.checkedIcon.setVisibility(GONE);
    }
  }

  /**
   * Adds a payment for the selected option to the payment butler, tagged with orderOfProcess and
   * tipAmount, then reports through onSuccess or onFailure; on the connected-payment and
   * card-saving paths these run later from coordinator callbacks.
   */
  public final void submitPayment(int orderOfProcess, @NonNull BigDecimal tipAmount, @NonNull Function0
      onSuccess, @NonNull Function1<? super Notification, Unit> onFailure) {

    PaymentCreditCardWidgetBinding binding = getBinding();

    if (isSavedCardSelected()) {
      NoloCustomerPayment customerSavedPayment = getPaymentCreditCard().getCustomerSavedPayment();

      // When the model holds no saved payment, nothing is added and neither callback runs.
      if (customerSavedPayment != null) {
        String paymentMethodType = getPaymentFormatter()
            .getPaymentMethodTypeString(customerSavedPayment.getMethodType());
        // The method type's string form is both the key for the site support check and the
        // argument of the unsupported-payment message.
        Boolean supportedPayment = getSettingsButler()
            .doesSiteSupportThisPaymentMethod(getCartButler().getCartSiteId(), paymentMethodType);

        if (supportedPayment) {
          NoloPayment payment = getPaymentCreditCard().toSavedPayment();
          // getCvv and getPostalCode return null when their settings are off, so the payment
          // carries only the inputs the site asks for.
          payment.setSecurityCode(getCvv());
          payment.setZipCode(getPostalCode());
          payment.setOrderOfProcessAndTip(orderOfProcess, tipAmount);
          getPaymentButler().addPaymentMethod(payment);
          getPaymentButler().setPaymentMethodLabel(getPaymentFormatter()
              .getCardNickname(customerSavedPayment.getMethodType(), customerSavedPayment.getMaskedAccountNumber()));

          onSuccess.invoke();
        } else {
          onFailure.invoke(Notification.buildFromMessage(getStringsManager()
              .get(R.string.unsupported_payment_message, paymentMethodType)).build());
        }
      }
    } else {
      // The current form entry is copied into the model before either branch, since startPayment,
      // toNoloPayment and saveCreditCardIfChecked all read it from the model.
      getPaymentCreditCard().setPaymentEntry(binding.newCardEntry.getPaymentEntry());

      if (getSettingsButler().siteUsesConnectedPayments(getCartButler().getCartSite())) {
        // On a token, ConnectedTokenHandler adds the payment and may save the card; on failure,
        // NotificationFailureAction reports the connected-payment failure message.
        Function1<CpToken, Unit> onTokenReceived = new ConnectedTokenHandler(orderOfProcess, tipAmount, onSuccess);
        Function0 onTokenFailed = new NotificationFailureAction(onFailure, this);

        getConnectedPaymentsCoordinator()
            .startPayment(getPaymentCreditCard().getPaymentEntry(), onTokenReceived, onTokenFailed);
      } else {
        // Without connected payments the card is built from the model, added and labelled with its
        // nickname, then saved if the box is checked, with no token.
        NoloPayment payment = getPaymentCreditCard().toNoloPayment();
        payment.setOrderOfProcessAndTip(orderOfProcess, tipAmount);
        getPaymentButler().addPaymentMethod(payment);
        getPaymentButler().setPaymentMethodLabel(getPaymentFormatter()
            .getCardNickname(payment.getPaymentMethodType(), payment.getAccountNumber()));

        // onSuccess runs only after the save step: at once when the box is unchecked, otherwise
        // through the save coordinator's callbacks.
        saveCreditCardIfChecked(null, new CallbackAction(onSuccess));
      }
    }
  }

  public final void clearCardEntry() {
    getBinding().newCardEntry.clearFields();
  }
  // endregion

  // region helper methods
  private void showCreditCard(PaymentCreditCard paymentCreditCard) {
    // Chooses the initial option from whether the model holds a saved payment. With one, the saved
    // option is shown and selected, its inputs configured, and the new-card form hidden; without
    // one, the saved option and inputs are hidden and the new-card option is selected with its
    // form visible. The new-card option is shown in both cases.
    PaymentCreditCardWidgetBinding binding = getBinding();
    boolean hasSavedCard = paymentCreditCard.hasCustomerSavedPayment();

    // The save checkbox is set up from the same saved-card flag and shown only when
    // shouldShowSaveCard allows it.
    binding.newCardEntry.setupSaveCardCheckbox(hasSavedCard);
    binding.newCardEntry.setCardCheckBoxVisibility(shouldShowSaveCard() ? VISIBLE : GONE);
    binding.savedCardOption.setVisibility(hasSavedCard ? VISIBLE : GONE);
    binding.savedCardOption.setSelectedState(hasSavedCard);

    setInputFieldsVisible(hasSavedCard);

    binding.newCardOption.setVisibility(VISIBLE);
    binding.newCardOption.setSelectedState(!hasSavedCard);
    binding.newCardEntry.setVisibility(hasSavedCard ? GONE : VISIBLE);

    // Without a saved card the new card is the active choice, so the form's entry is stored in the
    // model right away.
    if (!hasSavedCard) {
      paymentCreditCard.setPaymentEntry(binding.newCardEntry.getPaymentEntry());
    }
  }

  /**
   * The token is passed for connected-payment cards and null otherwise. When the box is unchecked
   * onSuccess runs at once; when checked, the entry and saved cards go to the save coordinator,
   * with an empty list in place of a null one.
   */
  private void saveCreditCardIfChecked(final String connectedPaymentsCardToken, @NonNull final Function0
      onSuccess) {
    if (getBinding().newCardEntry.isSaveCardChecked()) {
      PaymentEntry paymentEntry = getPaymentCreditCard().getPaymentEntry();
      List<NoloCustomerPayment> cards = getPaymentCreditCard().getAllSavedCards();
      List<NoloCustomerPayment> allSavedCards = cards != null ? cards : new ArrayList<>();
      Function0 onComplete = new DelegatingCompleteAction(onSuccess);

      // SavePaymentSuccess reloads saved payments and clears the form before onSuccess;
      // DelegatingCompleteAction calls onSuccess directly. Both wrap the same onSuccess.
      getSavePaymentCoordinator()
          .savePaymentEntry(paymentEntry, allSavedCards, connectedPaymentsCardToken, new SavePaymentSuccess(onSuccess), onComplete);
    } else {
      onSuccess.invoke();
    }
  }

  /*
   * Hides the progress, shows the card options and completes the loading.
   */
  private final class LoadSavedPaymentsSuccess extends Lambda implements Function0 {
    private final Function0 onComplete;
    private final PaymentCreditCard paymentCreditCard;

    LoadSavedPaymentsSuccess(Function0 onComplete, PaymentCreditCard paymentCreditCard) {
      super(0);
      this.onComplete = onComplete;
      this.paymentCreditCard = paymentCreditCard;
    }

    @Override
    public Object invoke() {
      // Unlike LoadSavedPaymentsCallback, it does not touch the model's saved cards, so it shows
      // whatever the model already holds.
      getBinding().progressView.setVisibility(GONE);
      showCreditCard(paymentCreditCard);
      onComplete.invoke();
      return Unit.INSTANCE;
    }
  }

  /*
   * Reloads the saved payments once the card was saved, then clears the entry.
   */
  private final class SavePaymentSuccess extends Lambda implements Function0 {
    private final Function0 onSuccess;

    SavePaymentSuccess(Function0 onSuccess) {
      super(0);
      this.onSuccess = onSuccess;
    }

    @Override
    public Object invoke() {
      // Reads the model through the getter when it runs, so it reloads into whichever model is
      // current when the save finishes.
      loadSavedPayments(getPaymentCreditCard(),
          new ClearAndCompleteAction(PaymentCreditCardWidget.this, onSuccess));
      return Unit.INSTANCE;
    }
  }

  /*
   * Adds the connected payment for the received token and saves the card if requested.
   */
  private final class ConnectedTokenHandler extends Lambda implements Function1 {
    private final int orderOfProcess;
    private final BigDecimal tipAmount;
    private final Function0 onSuccess;

    ConnectedTokenHandler(int orderOfProcess, BigDecimal tipAmount, Function0 onSuccess) {
      super(1);
      this.orderOfProcess = orderOfProcess;
      this.tipAmount = tipAmount;
      this.onSuccess = onSuccess;
    }

    /**
     * Builds the payment from the model and the token, tagged with the order and tip captured in
     * submitPayment, adds it with its masked-number nickname, then saves the card using the
     * token's formatted form.
     */
    public final void handleToken(@NonNull CpToken token) {
      NoloPayment payment = getPaymentCreditCard().toConnectedPayment(token);
      payment.setOrderOfProcessAndTip(orderOfProcess, tipAmount);
      getPaymentButler().addPaymentMethod(payment);
      getPaymentButler().setPaymentMethodLabel(getPaymentFormatter()
          .getCardNickname(payment.getPaymentMethodType(), payment.getCardNumberMasked()));
      saveCreditCardIfChecked(token.getFormattedCardToken(), new PassThroughCompleteAction(onSuccess));
    }

    @Override
    public Object invoke(Object token) {
      handleToken((CpToken) token);
      return Unit.INSTANCE;
    }
  }

  // endregion

  //region getters and setters
  @NonNull
  protected final PaymentCreditCardWidgetBinding getBinding() {
    return binding;
  }

  protected final void setBinding(@NonNull PaymentCreditCardWidgetBinding binding) {
    this.binding = binding;
  }

  /**
   * {@link #cartButler}
   */
  @NonNull
  public final ICartButler getCartButler() {
    return cartButler;
  }

  /**
   * {@link #cartButler}
   */
  public final void setCartButler(@NonNull ICartButler cartButler) {
    this.cartButler = cartButler;
  }

  /**
   * {@link #colorsManager}
   */
  @NonNull
  public final ColorsManager getColorsManager() {
    return colorsManager;
  }

  /**
   * {@link #colorsManager}
   */
  public final void setColorsManager(@NonNull ColorsManager colorsManager) {
    this.colorsManager = colorsManager;
  }

  /**
   * {@link #connectedPaymentsCoordinator}
   */
  @NonNull
  public final ConnectedPaymentsTasker getConnectedPaymentsCoordinator() {
    return connectedPaymentsCoordinator;
  }

  /**
   * {@link #connectedPaymentsCoordinator}
   */
  public final void setConnectedPaymentsCoordinator(@NonNull ConnectedPaymentsTasker connectedPaymentsCoordinator) {
    this.connectedPaymentsCoordinator = connectedPaymentsCoordinator;
  }

  /**
   * {@link #customerButler}
   */
  @NonNull
  public final ICustomerButler getCustomerButler() {
    return customerButler;
  }

  /**
   * {@link #customerButler}
   */
  public final void setCustomerButler(@NonNull ICustomerButler customerButler) {
    this.customerButler = customerButler;
  }

  /**
   * {@link #customerFormatter}
   */
  @NonNull
  public final ICustomerFormatter getCustomerFormatter() {
    return customerFormatter;
  }

  /**
   * {@link #customerFormatter}
   */
  public final void setCustomerFormatter(@NonNull ICustomerFormatter customerFormatter) {
    this.customerFormatter = customerFormatter;
  }

  /*
   * Returns the entered cvv, or null if cvv is not required
   */
  @Nullable
  public final String getCvv() {
    return isCvvRequired() ? binding.cvvInput.getText() : null;
  }

  /**
   * {@link #loadSavedPaymentsCoordinator}
   */
  @NonNull
  public final LoadSavedPaymentsCoordinator getLoadSavedPaymentsCoordinator() {
    return loadSavedPaymentsCoordinator;
  }

  /**
   * {@link #loadSavedPaymentsCoordinator}
   */
  public final void setLoadSavedPaymentsCoordinator(@NonNull LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator) {
    this.loadSavedPaymentsCoordinator = loadSavedPaymentsCoordinator;
  }

  /**
   * {@link #moneyFormatter}
   */
  @NonNull
  public final MoneyFormatter getMoneyFormatter() {
    return moneyFormatter;
  }

  /**
   * {@link #moneyFormatter}
   */
  public final void setMoneyFormatter(@NonNull MoneyFormatter moneyFormatter) {
    this.moneyFormatter = moneyFormatter;
  }

  /**
   * {@link #paymentButler}
   */
  @NonNull
  public final IPaymentButler getPaymentButler() {
    return paymentButler;
  }

  /**
   * {@link #paymentButler}
   */
  public final void setPaymentButler(@NonNull IPaymentButler paymentButler) {
    this.paymentButler = paymentButler;
  }

  /*
   * {@link #paymentCreditCard}
   */
  @NonNull
  protected final PaymentCreditCard getPaymentCreditCard() {
    return paymentCreditCard;
  }

  /*
   * {@link #paymentCreditCard}
   */
  protected final void setPaymentCreditCard(@NonNull PaymentCreditCard paymentCreditCard) {
    this.paymentCreditCard = paymentCreditCard;
  }

  @NonNull
  public final PaymentEntry getPaymentEntry() {
    return getBinding().newCardEntry.getPaymentEntry();
  }

  /**
   * {@link #paymentFormatter}
   */
  @NonNull
  public final PaymentFormatter getPaymentFormatter() {
    return paymentFormatter;
  }

  /**
   * {@link #paymentFormatter}
   */
  public final void setPaymentFormatter(@NonNull PaymentFormatter paymentFormatter) {
    this.paymentFormatter = paymentFormatter;
  }

  /*
   * Returns the entered zip code, or null if connected payments is not used
   */
  @Nullable
  public final String getPostalCode() {
    return usesConnectedPayments() ? getBinding().postalCodeInput.getText() : null;
  }

  /**
   * {@link #savePaymentCoordinator}
   */
  @NonNull
  public final ConnectedPaymentSaveTasker getSavePaymentCoordinator() {
    return savePaymentCoordinator;
  }

  /**
   * {@link #savePaymentCoordinator}
   */
  public final void setSavePaymentCoordinator(@NonNull ConnectedPaymentSaveTasker savePaymentCoordinator) {
    this.savePaymentCoordinator = savePaymentCoordinator;
  }

  /**
   * {@link #settingsButler}
   */
  @NonNull
  public final ISettingsButler getSettingsButler() {
    return settingsButler;
  }

  /**
   * {@link #settingsButler}
   */
  public final void setSettingsButler(@NonNull ISettingsButler settingsButler) {
    this.settingsButler = settingsButler;
  }

  /**
   * {@link #stringsManager}
   */
  @NonNull
  public final IStringsManager getStringsManager() {
    return stringsManager;
  }

  /**
   * {@link #stringsManager}
   */
  public final void setStringsManager(@NonNull IStringsManager stringsManager) {
    this.stringsManager = stringsManager;
  }
  // endregion
}
