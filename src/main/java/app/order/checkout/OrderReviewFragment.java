/*
 * Shows the order review page and submits the order. onViewCreated fills site info, the payment
 * form, the time pickers, special instructions, item rows and the payment summary from the order,
 * cart and payment butlers, then wires the continue button. A click validates the postal and
 * security-code inputs, rebuilds the first payment method with what was typed, and either submits
 * at once when the chosen time equals the order's promise time, or saves the new time and creates
 * the order first, submitting from CreateOrderCallback.onSuccess. The button spins during this
 * work, and each failure path re-enables it.
 */
package app.order.checkout;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.navigation.params.PendingOrderParams;

import payment.PaymentAvailability;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui.binding.PaymentFormBinding;

import kotlin.jvm.internal.Lambda;

import android.app.Activity;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.engage.api.nolo.model.order.NoloComboItem;
import com.norsarel.engage.api.nolo.model.order.NoloLineItem;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTime;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import app.ordertime.TimeSelectorHelper;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.R;

import app.checkout.order.CreateOrderCoordinator;

import app.checkout.SubmitOrderCallbacks;
import app.checkout.OrderCheckout;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class OrderReviewFragment extends BaseViewBindingPageFragment<PaymentFormBinding> {
    /**
     * OrderReviewMembersInjector writes these fields directly through its static setters, so they
     * must stay non-private.
     */
    @Inject public IPaymentButler paymentButler;
    @Inject public CreateOrderCoordinator createOrderCoordinator;
    @Inject public OrderCheckout submitOrderCoordinator;
    @Inject public IOrderButler orderButler;
    @Inject public MoneyFormatter moneyFormatter;
    @Inject public PaymentFormatter paymentFormatter;
    @Inject public PaymentAvailability paymentProvider;

    /**
     * Created in setupTimeSelector during onViewCreated; the continue click and
     * CreateOrderCallback.onNotify read it later, so both depend on the view having been set up.
     */
    private TimeSelectorHelper timeSelectorHelper;


    @Override
    public RequiredInfo getRequiredInfo() {
        return RequiredInfo.NONE;
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(PaymentFormBinding.inflate(inflater));
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    public DrawerSection getDrawerModule() {
        return DrawerSection.ORDER;
    }

    @Override
    protected void inject() {
        // Fills the @Inject fields through the shared injector.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * We need to display the order review screen's title.
     *
     * @return this fragment's title
     */
    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.orderReviewTitle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaymentFormBinding binding = getFragBinding();
        // Setup runs only when a binding exists; the continue listener reads the inputs, spinners
        // and time helper configured by the earlier steps, at click time.
        if (binding != null) {
            setupSiteInfo(binding);
            setupPaymentForm(binding);
            setupTimeSelector(binding);
            setupSpecialInstructions(binding);
            populateOrderItems(binding);
            updatePaymentSummary(binding);
            setupContinueButton(binding);
        }
    }

    private void setupTimeSelector(PaymentFormBinding binding) {
        // typeSpinner picks a time group and currencySpinner picks a time within that group,
        // matching how the continue click indexes getTimeGroups().
        timeSelectorHelper = new TimeSelectorHelper(getActivity(), binding.typeSpinner, binding.currencySpinner);
        List<NoloOrderTimeGroup> availableTimeGroups = cartButler.getAvailableTimes();
        timeSelectorHelper.setTimes(availableTimeGroups);
    }

    private void setupSiteInfo(PaymentFormBinding binding) {
        // footerText receives the site name and noteLabel the site's first address line.
        binding.footerText.setText(cartButler.getSiteResult().getSite().getName());
        binding.noteLabel.setText(cartButler.getSiteResult().getSite().getAddressLine1());
    }

    private void setupSpecialInstructions(PaymentFormBinding binding) {
        // Null or empty instructions hide both totalText and balanceText; otherwise the text goes
        // into balanceText and both are shown.
        if (TextUtils.isEmpty(getOrderButler().getUnplacedOrder().getSpecialInstructions())) {
            binding.totalText.setVisibility(View.GONE);
            binding.balanceText.setVisibility(View.GONE);
        } else {
            binding.balanceText.setText(getOrderButler().getUnplacedOrder().getSpecialInstructions());
            binding.totalText.setVisibility(View.VISIBLE);
            binding.balanceText.setVisibility(View.VISIBLE);
        }
    }

    private void clearCartAndFinish() {
        // Does nothing once the activity is gone; otherwise the cart is cleared first, then the
        // already-placed target is navigated to and the activity finishes.
        Activity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            cartButler.clearCart();
            navigateToTargetFromInitiator(NavigationTarget.CTT_ORDER_ALREADY_PLACED, true);
            baseActivity.finish();
        }
    }

    private void populateOrderItems(PaymentFormBinding binding) {
        // Clearing first keeps a repeated call from adding duplicate rows.
        binding.container.removeAllViews();
        UnplacedOrder unplacedOrder = getOrderButler().getUnplacedOrder();
        // Combo items get their rows first, each given the order's full line-item list; each à la
        // carte line item then gets one row of its own.
        for (NoloComboItem comboItem : unplacedOrder.getComboItems()) {
            ItemDetailsHolder holder = new ItemDetailsHolder(getBaseActivity());
            holder.getWidget().bindComboItem(comboItem, unplacedOrder.getLineItems());
            binding.container.addView(holder.getWidget());
        }
        for (NoloLineItem aLaCarteLineItem : unplacedOrder.getALaCarteLineItems()) {
            ItemDetailsHolder holder = new ItemDetailsHolder(getBaseActivity());
            holder.getWidget().bindLineItem(aLaCarteLineItem);
            binding.container.addView(holder.getWidget());
        }
    }

    private void updatePaymentSummary(PaymentFormBinding binding) {
        binding.fragQuickOrderReviewOrderPaymentSummaryW.showSummary(
                binding.fragQuickOrderReviewOrderPaymentSummaryW.buildSummary(getOrderButler().getUnplacedOrder(), false), true);
    }

    private void setupContinueButton(PaymentFormBinding binding) {
        binding.submitButton.setRightOnClickListener(v -> {
            // A postal-code error blocks submission only when connected payments are on, and a
            // security-code error only when CVV is on; either case returns before the button
            // starts spinning.
            if (getPaymentProvider().usesConnectedPayments() && binding.noteInput.hasError()) {
                return;
            }

            if (getPaymentProvider().isCvvEnabled() && binding.amountInput.hasError()) {
                return;
            }
            // From here the button spins until a callback re-enables it or navigation leaves the
            // page.
            hideSoftKeyboard();
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
            // CollectionsKt.first throws NoSuchElementException on an empty list, so at least one
            // payment method must already exist.
            NoloPayment noloPayment = CollectionsKt.first(getPaymentButler().getPaymentMethods());
            // The label is read before clearPaymentMethods and written back afterwards, so it is
            // the same after this block as before it.
            String pmLabel = getPaymentButler().getPaymentMethodLabel();
            getPaymentButler().clearPaymentMethods();
            getPaymentButler().setPaymentMethodLabel(pmLabel);

            // A blank input leaves the payment's existing zip or security code untouched.
            if (!TextUtils.isEmpty(binding.noteInput.getText())) {
                noloPayment.setZipCode(binding.noteInput.getText());
            }
            if (!TextUtils.isEmpty(binding.amountInput.getText())) {
                noloPayment.setSecurityCode(binding.amountInput.getText());
            }

            // The same payment object goes back in, now carrying the typed values.
            getPaymentButler().addPaymentMethod(noloPayment);
            // The group spinner's position selects the group, and the time spinner's position
            // selects the time within it.
            NoloOrderTimeGroup group = timeSelectorHelper.getTimeGroups().get(binding.typeSpinner.getSelectedItemPosition());
            NoloOrderTime noloOrderTime = group.getTimes().get(binding.currencySpinner.getSelectedItemPosition());
            Calendar noloOrderTimeCalendar = noloOrderTime.getAsCalendar();
            UnplacedOrder unplacedOrder = getOrderButler().getUnplacedOrder();
            // Times compare in milliseconds: a selected 12:30 that equals a promise time of 12:30
            // submits at once; a null order, a null promise time or any other time stores the new
            // time on the cart and creates the order again, whose onSuccess then submits.
            if (unplacedOrder != null && unplacedOrder.getPromiseDateTime() != null && noloOrderTimeCalendar.getTimeInMillis() == unplacedOrder.getPromiseDateTime().getTimeInMillis()) {
                submitOrder(binding);
            } else {
                cartButler.setCartPromiseTime(noloOrderTimeCalendar.getTimeInMillis());
                getCreateOrderCoordinator().createOrder(new CreateOrderCallback(binding));
            }
        });
    }

    private void setupPaymentForm(PaymentFormBinding binding) {
        // The payment method label is set even when the card fields below end up hidden.
        binding.amountLabel.setText(getPaymentButler().getPaymentMethodLabel());

        NoloPayment noloPayment = CollectionsKt.first(getPaymentButler().getPaymentMethods());
        // Only payment method 0 shows the postal and security-code inputs; any other value hides
        // the whole form and skips their setup.
        if (noloPayment.getPaymentMethod() != 0) {
            binding.formLayout.setVisibility(View.GONE);
            return;
        }
        if (getPaymentProvider().usesConnectedPayments()) {
            // The alphanumeric setting switches the postal code to text input; otherwise its
            // default input type stays.
            if (settingsButler.shouldUseAlphanumericPostalCode()) {
                binding.noteInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            }
            binding.noteInput.applyInputStyle();
            binding.noteInput.enablePostalCodeValidation();
            binding.noteInput.setDismissKeyboardOnNext(context);
            binding.noteInput.setVisibility(View.VISIBLE);
        } else {
            binding.noteInput.setVisibility(View.GONE);
        }

        if (getPaymentProvider().isCvvEnabled()) {
            // Caps the security code at four characters.
            binding.amountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.amountInput.applyInputStyle();
            binding.amountInput.enableSecurityCodeInput();
            binding.amountInput.addValidator(new FloatingEditText.Validator() {
                @Override
                public String getErrorMessage() {
                    return stringsManager.get(R.string.invalidSecurityCodeMessage);
                }

                @Override
                public boolean isValid(String currentText) {
                    // Checks whether the payment label contains the Amex label, case-sensitively.
                    boolean isAmexPayment =
                            StringsKt.contains(getPaymentButler().getPaymentMethodLabel(),
                                    stringsManager.get(R.string.amexCardLabel), false);

                    // Amex needs more than three characters, other cards more than two: "123"
                    // passes for other cards but fails for Amex, and with the four-character cap
                    // Amex accepts only length 4.
                    return isAmexPayment
                            ? currentText.length() > 3
                            : currentText.length() > 2;
                }
            });

            binding.amountInput.setDismissKeyboardOnNext(context);
            binding.amountInput.setVisibility(View.VISIBLE);
        } else {
            binding.amountInput.setVisibility(View.GONE);
        }
    }

    private void submitOrder(PaymentFormBinding binding) {
        // Hands the four callbacks below to the checkout; the leading argument and the last three
        // callback slots are null.
        getSubmitOrderCoordinator().submitOrder(null, new SubmitOrderCallbacks(new InitiatorNavigator(), new NotificationHandler(binding),
                new NotificationDisplayHandler(), new ResetButtonCallback(binding), null, null, null));
    }

    /**
     * Accessors for the injected dependencies; the click handler and the callbacks read them
     * through these.
     */
    public CreateOrderCoordinator getCreateOrderCoordinator() {
        return createOrderCoordinator;
    }

    public IOrderButler getOrderButler() {
        return orderButler;
    }

    public IPaymentButler getPaymentButler() {
        return paymentButler;
    }

    public PaymentAvailability getPaymentProvider() {
        return paymentProvider;
    }

    public OrderCheckout getSubmitOrderCoordinator() {
        return submitOrderCoordinator;
    }


    /**
     * Receives the create-order outcome for the binding captured at click time; each non-success
     * outcome re-enables the button, either at once or when a dialog is dismissed or cancelled,
     * while confirming the submit prompt submits instead.
     */
    public final class CreateOrderCallback implements CreateOrderCoordinator.Callback {

        private final PaymentFormBinding binding;

        CreateOrderCallback(PaymentFormBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onSuccess() {
            // The order now exists with the new time, so submission proceeds as in the equal-time
            // path.
            OrderReviewFragment.this.submitOrder(binding);
        }

        @Override
        public void onOrderAlreadyPlaced() {
            // Dismissing the dialog clears the cart and finishes the activity; the button is
            // re-enabled straight away in the meantime.
            showNotification(Notification.buildFromStringResource(R.string.orderAlreadyPlacedMessage).setActionOnDismiss(() -> OrderReviewFragment.this.clearCartAndFinish()).build());
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }

        @Override
        public void onNotify(Notification notification, boolean scrollToAvailableTime) {
            // Moves the pickers to the order's current promise time, then shows an option pop-up
            // that re-enables the button when it is dismissed.
            if (scrollToAvailableTime) {
                timeSelectorHelper.selectTime(getOrderButler().getUnplacedOrder().getPromiseDateTime());
                showNotification(Notification.buildFromNotification(notification)
                        .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                        .setActionOnDismiss(() -> binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE)).build());
                return;
            }
            String promptMessage = stringsManager.get(R.string.submitOrderPrompt);
            // The submit prompt is recognised by its message text matching the localized string;
            // Objects.equals lets a null notification reach the else branch without throwing here.
            // Confirm submits, cancel re-enables.
            if (Objects.equals(notification != null ? notification.getMessageText() : null, promptMessage)) {
                showNotification(Notification.buildFromNotification(notification)
                        .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                        .setActionOnConfirm(() -> OrderReviewFragment.this.submitOrder(binding))
                        .setActionOnCancel(() -> binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE))
                        .build());
            } else {
                // Any other notification is shown as given, and the button is re-enabled at once.
                showNotification(notification);
                binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            }
        }

        @Override
        public void onFailure() {
            showNotification(com.norsarel.ao.core.ui.base.popup.Notification.buildFromStringResource(R.string.createOrderFailedMessage).build());
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }
    }

    /**
     * Function0 wrapper so the Kotlin checkout can call it as () -> Unit; calling it re-enables
     * the submit button.
     */
    final class ResetButtonCallback extends Lambda implements Function0 {
        private final PaymentFormBinding binding;

        ResetButtonCallback(PaymentFormBinding paymentFormBinding) {
            super(0);
            this.binding = paymentFormBinding;
        }

        public void resetButton() {
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }

        @Override
        public Object invoke() {
            resetButton();
            return Unit.INSTANCE;
        }
    }

    /**
     * Function1 called once the order is placed; the int it receives is not used, because the
     * target depends only on whether the order is table service, and PendingOrderParams carries
     * the current order id and that flag.
     */
    final class InitiatorNavigator extends Lambda implements Function1 {
        InitiatorNavigator() {
            super(1);
        }

        public void navigate(int initiator) {
            navigateToTargetFromInitiator(getOrderButler().isTableService() ? NavigationTarget.ORDER_PLACED_BUTTON_PRESSED_TBS : NavigationTarget.ORDER_PLACED_BUTTON_PRESSED,
                    new PendingOrderParams(getOrderButler().getCurrentOrderId(), getOrderButler().isTableService()));
        }

        @Override
        public Object invoke(Object obj) {
            // A non-Number argument throws ClassCastException.
            navigate(((Number) obj).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows the notification on the failure path and re-enables the submit button.
     */
    final class NotificationHandler extends Lambda implements Function1 {
        private final PaymentFormBinding binding;

        NotificationHandler(PaymentFormBinding paymentFormBinding) {
            super(1);
            this.binding = paymentFormBinding;
        }

        public void handle(Notification notification) {
            OrderReviewFragment.this.showNotification(notification);
            binding.submitButton.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
        }

        @Override
        public Object invoke(Object obj) {
            handle((Notification) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows a notification but leaves the button state as it is, unlike NotificationHandler.
     */
    final class NotificationDisplayHandler extends Lambda implements Function1 {
        NotificationDisplayHandler() {
            super(1);
        }

        public void display(Notification notification) {
            OrderReviewFragment.this.showNotification(notification);
        }

        @Override
        public Object invoke(Object obj) {
            display((Notification) obj);
            return Unit.INSTANCE;
        }
    }
}
