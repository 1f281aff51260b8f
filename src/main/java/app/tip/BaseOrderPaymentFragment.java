/*
 * Base screen for paying an order. It inflates the payment binding, shows the card and
 * pay-at-store options, wires the credit card widget and the payment summary, and routes card
 * submission results either to navigation or to a notification. onViewCreated styles the options,
 * disables the continue button and calls the subclass bindViews before updatePaymentOptions and
 * the summary display, so whatever bindViews stores through the setters is what gets shown. The
 * availability hooks all return false here and are meant to be overridden. The empty
 * onPaymentStateChanged and onPaymentChanged hooks are what the option clicks, the pay-at-store
 * radio and the split-payment listener call after a selection changes.
 */
package app.tip;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import app.ui.binding.PaymentFragmentBinding;

import app.navigation.NavigationTarget;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCard;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummary;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.StoredValueBalance;

import java.math.BigDecimal;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public abstract class BaseOrderPaymentFragment extends BaseViewBindingPageFragment<PaymentFragmentBinding> {
    /**
     * Card configuration returned by the widget's bindCreditCard in setupCardWidget; it stays null
     * when online payments are off.
     */
    protected PaymentCreditCard paymentConfig;

    @Inject
    public IOrderButler orderButler;

    @Inject
    public IPaymentButler paymentButler;

    @Inject
    public IStoredValueButler storedValueButler;

    /**
     * Balances and summary read by isTotalCovered; a subclass must set them before it reports the
     * matching availability hook as true.
     */
    protected StoredValueBalance paymentPhysicalStoredValue;
    protected StoredValueBalance paymentStoredValue;
    protected PaymentSummary paymentSummary;

    @Inject
    public MoneyFormatter moneyFormatter;

    private Set visibleSet = new LinkedHashSet<>();
    private boolean started;

    /**
     * Returns false when there is no binding or no stored value is available. With both sources
     * available their balances are summed and compared to the total with tip, so 5.00 + 3.00
     * against 7.50 gives true, and an exact match of 8.00 also counts because compareTo returning
     * 0 passes. With one source it defers to that balance's canCoverTotal.
     */
    protected boolean isTotalCovered() {
        boolean result = false;
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            // if both payments available
            if (isStoredValueAvailable() && isPhysicalStoredValueAvailable()) {
                result = getPaymentStoredValue().getAvailableStoredValue()
                        .add(getPaymentPhysicalStoredValue().getAvailableStoredValue())
                        .compareTo(getPaymentSummary().getTotalWithTip()) >= 0;
                // if only virtual stored value available
            } else if (isStoredValueAvailable()) {
                result = getPaymentStoredValue().canCoverTotal();
                // if only physical stored value available
            } else if (isPhysicalStoredValueAvailable()) {
                result = getPaymentPhysicalStoredValue().canCoverTotal();
            }
        }

        return result;
    }

    /**
     * Hook called after the selected payment changes, for example when the card option unchecks
     * the pay-at-store radio or the split-payment choice is resolved.
     */
    protected void onPaymentChanged() {
    }

    /**
     * Hook called after either option is clicked and in every split-payment outcome, always before
     * onPaymentChanged in the latter.
     */
    protected void onPaymentStateChanged() {
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ORDER;
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.payment_title);
    }

    // 2 while pay at store is selected, 3 otherwise
    protected int getPaymentMode() {
        // A missing binding or a missing radio also yields 3.
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null && pfb.payAtStoreRadio != null) {
            if (pfb.payAtStoreRadio.isChecked()) {
                return 2;
            }
        }

        return 3;
    }

    protected final StoredValueBalance getPaymentPhysicalStoredValue() {
        return paymentPhysicalStoredValue;
    }

    protected final StoredValueBalance getPaymentStoredValue() {
        return paymentStoredValue;
    }

    public final IOrderButler getOrderButler() {
        return orderButler;
    }

    protected final PaymentSummary getPaymentSummary() {
        return paymentSummary;
    }

    public final IPaymentButler getPaymentButler() {
        return paymentButler;
    }

    public final IStoredValueButler getStoredValueButler() {
        return storedValueButler;
    }

    protected boolean isAmountEditable() {
        return false;
    }

    protected final boolean usesOnlinePayments() {
        // Keyed on the cart's site id, whereas pay-at-store and coupon checks use the order
        // butler's current site id.
        return settingsButler.doesSiteUseOnlinePayments(cartButler.getCartSiteId());
    }

    protected boolean isMobileCouponEnabled() {
        return settingsButler.getMobileCouponEnabled(getOrderButler().getCurrentSiteId());
    }

    protected boolean isCardInputValid() {
        PaymentFragmentBinding pfb = getFragBinding();
        // True only while the card widget reports its split-payment check as on; entered card
        // details are not inspected here.
        return pfb != null && pfb.creditCardWidget != null && pfb.creditCardWidget.isSplitPaymentChecked();
    }

    protected boolean isPayAtStoreAvailable() {
        // Delivery orders never offer pay at store, whatever the site setting says.
        return settingsButler.isPayAtStoreAvailable(getOrderButler().getCurrentSiteId())
                && !cartButler.isDelivery();
    }

    protected final boolean isPayAtStoreOnly() {
        // With the base defaults this reduces to "no online payments and pay at store available";
        // a subclass that enables exclusive mode or alternate payment turns it off.
        return !isExclusivePaymentMode() && !isAlternatePaymentAvailable() && !usesOnlinePayments() && isPayAtStoreAvailable();
    }

    protected boolean isPhysicalStoredValueAvailable() {
        return false;
    }

    protected boolean isAlternatePaymentAvailable() {
        return false;
    }

    protected boolean isStoredValueAvailable() {
        return false;
    }

    protected boolean isExclusivePaymentMode() {
        return false;
    }

    protected void setRightButtonLoading() {
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            ButtonBlock buttonBlock = pfb.buttonBlock;
            if (buttonBlock != null) {
                // Spinner state shown while a payment is in progress; continueAfterPayment and
                // NotificationAction put the button back to enabled.
                buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_2_SPIN);
            }
        }
    }

    /**
     * Cleans up and navigates to next flow
     */
    protected final void continueAfterPayment() {
        // Navigation runs first, then the right button is reset from its spinner so it is usable
        // again if this screen comes back.
        navigateToTargetFromInitiator(NavigationTarget.PAYMENT_CONTINUE_BUTTON_PRESSED);

        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            ButtonBlock buttonBlock = pfb.buttonBlock;
            if (buttonBlock != null) {
                buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            }
        }
    }

    protected final void setPaymentConfig(PaymentCreditCard paymentCreditCard) {
        this.paymentConfig = paymentCreditCard;
    }

    protected final void setPaymentPhysicalStoredValue(StoredValueBalance storedValueBalance) {
        this.paymentPhysicalStoredValue = storedValueBalance;
    }

    protected final void setPaymentStoredValue(StoredValueBalance storedValueBalance) {
        this.paymentStoredValue = storedValueBalance;
    }

    protected final void setPaymentSummary(PaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
    }

    /**
     * Set up credit card widget
     */
    protected void setupCardWidget(@NonNull PaymentFragmentBinding pfb, @NonNull Function0<? extends Unit> onComplete) {
        // Both branches end in onComplete: directly when online payments are off, or later through
        // PaymentCompleteAction once the widget calls it.
        if (usesOnlinePayments()) {
            pfb.creditCardWidget.setVisibility(View.VISIBLE);
            // The widget's completion callback hides the progress overlay before running
            // onComplete, and its button-state callback enables or disables the continue button as
            // card input becomes complete or incomplete.
            PaymentCreditCard paymentCreditCard =
                    pfb.creditCardWidget.bindCreditCard(new PaymentCreditCard(null, null, null, 7, null),
                            isAmountEditable(), new PaymentCompleteAction(onComplete), new PaymentButtonStateListener(pfb));
            setPaymentConfig(paymentCreditCard);

            pfb.creditCardWidget.setFragmentManager(getBaseActivity().getSupportFragmentManager());
            // Card widget toggles are resolved against the stored-value toggles by
            // SplitPaymentListener.
            pfb.creditCardWidget.setOnCheckedChangeListener(new SplitPaymentListener(pfb));
        } else {
            pfb.creditCardWidget.setVisibility(View.GONE);
            // Card widget is hidden, so completion is signalled immediately and synchronously.
            onComplete.invoke();
        }
    }

    @Override
    protected void inflate(@NonNull LayoutInflater layoutInflater) {
        setFragBinding(PaymentFragmentBinding.inflate(layoutInflater));
    }

    /**
     * Called once from onViewCreated, before payment options are configured and the summary is
     * shown.
     */
    protected abstract void bindViews(@NonNull PaymentFragmentBinding pfb);

    protected final void processTipPayment(int transactionType, @NonNull BigDecimal finalTip) {
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            // The widget calls ContinueAction to leave the screen, or NotificationAction with a
            // Notification, which re-enables the button. Nothing is submitted when there is no
            // binding.
            pfb.creditCardWidget.submitPayment(transactionType, finalTip, new ContinueAction(), new NotificationAction(pfb));
        }
    }

    /**
     * Sets up payment summary with display section
     *
     * @param pfb - binding
     */
    protected final void setupPaymentSummary(@NonNull PaymentFragmentBinding pfb) {
        // Builds the summary from the unplaced order, stores it so isTotalCovered can read the
        // total with tip, and shows it right away.
        setPaymentSummary(PaymentSummaryWidget.createPaymentSummary$default(pfb.fragBasePaymentSummaryW,
                getOrderButler().getUnplacedOrder(), false, 2, null));
        PaymentSummaryWidget.showSummary$default(pfb.fragBasePaymentSummaryW, getPaymentSummary(), false, 2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Payment methods held by the payment butler are cleared on every resume.
        getPaymentButler().clearPaymentMethods();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // bind views
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            // Initial styling marks card as the selected option, matching the clickability set in
            // updatePaymentOptions.
            pfb.payAtStoreLabel.setTypeface(null, Typeface.NORMAL);
            pfb.cardLabel.setTypeface(null, Typeface.BOLD);

            // payment option images
            this.imageLoader.loadImage(ImageLoadConfig.newBuilder(pfb.cardImage)
                    .setPlaceholderDrawableResourceId(R.drawable.payment_option_placeholder)
                    .setPlaceholderDrawableTintResourceId(R.color.payment_option_tint)
                    .setImageName(getString(R.string.payment_option_image))
                    .build());
            this.imageLoader.loadImage(ImageLoadConfig.newBuilder(pfb.payAtStoreImage)
                    .setPlaceholderDrawableResourceId(R.drawable.payment_option_placeholder)
                    .setPlaceholderDrawableTintResourceId(R.color.payment_option_tint)
                    .setImageName(getString(R.string.payment_option_image))
                    .build());
            // Continue starts disabled; it is enabled by the card widget's state listener or by
            // choosing pay at store.
            pfb.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_1_DISABLE);

            // bindViews must run first so updatePaymentOptions and the summary display see the
            // subclass's state.
            bindViews(pfb);
            updatePaymentOptions();

            PaymentSummaryWidget.showSummary$default(pfb.fragBasePaymentSummaryW, getPaymentSummary(), false, 2, null);

            // The base click handler only switches the button to its spinner.
            pfb.buttonBlock.setRightOnClickListener(v -> setRightButtonLoading());
        }
    }

    protected void setCardSectionVisible(boolean isVisible) {
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            // The widget and its surrounding section are always shown or hidden together.
            pfb.creditCardWidget.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            pfb.cardSectionView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    protected void setPaymentMethod(boolean useCard) {
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            // Radios, label weights and detail panels change only when pay at store is offered.
            // The card section follows useCard only for online payments, so useCard false with
            // online payments on hides both the widget and its section.
            if (isPayAtStoreAvailable()) {
                pfb.cardRadio.setChecked(useCard);
                pfb.payAtStoreRadio.setChecked(!useCard);
                pfb.cardLabel.setTypeface(null, useCard ? Typeface.BOLD : Typeface.NORMAL);
                pfb.payAtStoreLabel.setTypeface(null, useCard ? Typeface.NORMAL : Typeface.BOLD);

                // pay at store views
                pfb.payAtStoreMessage.setVisibility(useCard ? View.GONE : View.VISIBLE);
                pfb.payAtStoreDetails.setVisibility(useCard ? View.GONE : View.VISIBLE);
                // card views
                pfb.cardDetails.setVisibility(useCard ? View.VISIBLE : View.GONE);
            }
            if (usesOnlinePayments()) {
                this.setCardSectionVisible(useCard);
            }
        }
    }

    /**
     * Configures the option rows in three steps: when pay at store is offered both rows are shown
     * and given click handlers; when it is not, its row is hidden and both rows become inert; then
     * the pay-at-store-only case overrides the first step by hiding the card row entirely.
     */
    private void updatePaymentOptions() {
        // show available payment options
        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null) {
            if (isPayAtStoreAvailable()) {
                pfb.cardImage.setVisibility(View.VISIBLE);
                pfb.payAtStoreOption.setVisibility(View.VISIBLE);
                pfb.payAtStoreDivider.setVisibility(View.VISIBLE);

                final BaseOrderPaymentFragment outerFragment = this;
                pfb.cardOption.setOnClickListener(type -> {
                    // Re-clicking the option that is already selected does nothing.
                    if (pfb.cardRadio.isChecked()) {
                        return;
                    }

                    // set up fields for selecting card payment
                    outerFragment.setPaymentMethod(true);
                    outerFragment.onPaymentStateChanged();

                    pfb.cardImage.setVisibility(View.VISIBLE);
                    pfb.payAtStoreImage.setVisibility(View.GONE);

                    // The selected row becomes unclickable and the other row clickable, so only a
                    // switch can fire a handler.
                    pfb.cardOption.setClickable(false);
                    pfb.payAtStoreOption.setClickable(true);
                    outerFragment.updateContentDescription();
                });

                pfb.payAtStoreOption.setOnClickListener(type -> {
                    if (pfb.payAtStoreRadio.isChecked()) {
                        return;
                    }

                    // set up fields for selecting pay at store
                    outerFragment.setPaymentMethod(false);
                    // Pay at store enables continue immediately, while selecting card leaves the
                    // button state to the card widget's listener.
                    pfb.payAtStoreLabel.setContentDescription(stringsManager.get(R.string.pay_at_store_selected));
                    pfb.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                    outerFragment.onPaymentStateChanged();

                    pfb.cardImage.setVisibility(View.GONE);
                    pfb.payAtStoreImage.setVisibility(View.VISIBLE);

                    pfb.cardOption.setClickable(true);
                    pfb.payAtStoreOption.setClickable(false);
                });

                pfb.payAtStoreRadio.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Fires only when the radio becomes unchecked, which happens when
                    // setPaymentMethod(true) selects card; being checked is ignored.
                    if (!isChecked) {
                        onPaymentChanged();
                    }
                });

                // Default selection is card, so only the pay-at-store row starts clickable.
                if (!isPayAtStoreOnly()) {
                    pfb.cardOption.setClickable(false);
                    pfb.payAtStoreOption.setClickable(true);
                }
            } else {
                pfb.cardOption.setClickable(false);
                pfb.payAtStoreOption.setClickable(false);
                pfb.payAtStoreOption.setVisibility(View.GONE);
                pfb.payAtStoreDivider.setVisibility(View.GONE);
            }

            // pay at store is the only option
            if (isPayAtStoreOnly()) {
                // Removing the listener and hiding the radio leaves pay at store as a fixed
                // choice; the forced setChecked(true) does not reach onPaymentChanged because the
                // radio listener ignores checks.
                pfb.cardImage.setVisibility(View.GONE);
                pfb.cardOption.setVisibility(View.GONE);
                pfb.payAtStoreOption.setOnClickListener(null);
                pfb.payAtStoreMessage.setVisibility(View.VISIBLE);
                pfb.payAtStoreDetails.setVisibility(View.VISIBLE);
                pfb.payAtStoreRadio.setVisibility(View.GONE);
                pfb.payAtStoreRadio.setChecked(true);

                pfb.cardRadio.setChecked(false);
                pfb.payAtStoreLabel.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    protected final void updateContentDescription() {
        // Builds the accessibility text for the card label. With stored value available and split
        // payment on, it reads title, subtitle, the stored-value line and the card line, each on
        // its own line; with none of the three conditions met, a single generic description
        // replaces it.
        String contentDescription = stringsManager.get(R.string.card_option_title) + "\n"
                + stringsManager.get(R.string.card_option_subtitle);

        PaymentFragmentBinding pfb = getFragBinding();
        if (pfb != null && pfb.cardLabel != null) {
            if (isStoredValueAvailable() || isPhysicalStoredValueAvailable() || isCardInputValid()) {
                if (isStoredValueAvailable()) {
                    contentDescription += "\n" + stringsManager.get(R.string.stored_value_selected);
                }

                if (isPhysicalStoredValueAvailable()) {
                    contentDescription += "\n" + stringsManager.get(R.string.physical_stored_value_selected);
                }

                if (isCardInputValid()) {
                    contentDescription += "\n" + stringsManager.get(R.string.card_selected);
                }

                pfb.cardLabel.setContentDescription(contentDescription);
            } else {
                pfb.cardLabel.setContentDescription(stringsManager.get(R.string.card_option_description));
            }
        }
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    /**
     * Handles the card widget being toggled. With split payment disabled, card and both
     * stored-value toggles are mutually exclusive: checking card unchecks them and unchecking card
     * checks them. With split payment enabled, checking card while stored value already covers the
     * total opens a pop-up that cannot be dismissed; confirming unchecks the stored-value toggles
     * and cancelling unchecks the card. Every path ends with onPaymentStateChanged, then
     * onPaymentChanged.
     */
    private final class SplitPaymentListener extends Lambda<Unit> implements Function1<Boolean, Unit> {
        private final PaymentFragmentBinding binding;

        public SplitPaymentListener(PaymentFragmentBinding paymentFragmentBinding) {
            super(1);
            this.binding = paymentFragmentBinding;
        }

        @Override
        public Unit invoke(Boolean isChecked) {
            // The keyboard is hidden before any pop-up or toggle change.
            BaseOrderPaymentFragment.this.hideSoftKeyboard();
            if (BaseOrderPaymentFragment.this.settingsButler.isSplitPaymentEnabled()) {
                // if the card gets selected while stored value already covers the total, ask before clearing stored value
                if (isChecked && isTotalCovered()) {
                    showNotification(Notification.buildFromStringResource(R.string.split_payment_stored_value_warning)
                            .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                            .setActionOnConfirm(() -> {
                                    binding.storedValueToggle.setChecked(false);
                                    binding.physicalStoredValueToggle.setChecked(false);
                                    onPaymentStateChanged();
                                    onPaymentChanged();
                                }
                            )
                            .setActionOnCancel(() -> {
                                binding.creditCardWidget.setChecked(false);
                                onPaymentStateChanged();
                                onPaymentChanged();
                            })
                            .setNonDismissible()
                            .build());
                } else {
                    onPaymentStateChanged();
                    onPaymentChanged();
                }
            } else {
                binding.storedValueToggle.setChecked(!isChecked);
                binding.physicalStoredValueToggle.setChecked(!isChecked);
                onPaymentStateChanged();
                onPaymentChanged();
            }
            return Unit.INSTANCE;
        }
    }

    /**
     * Success callback for processTipPayment; it navigates on and resets the continue button.
     */
    private final class ContinueAction extends Lambda<Unit> implements Function0<Unit> {
        public ContinueAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            BaseOrderPaymentFragment.this.continueAfterPayment();
            return Unit.INSTANCE;
        }
    }

    /**
     * Failure callback for processTipPayment; it shows the widget's notification and re-enables
     * continue so the user can retry.
     */
    private final class NotificationAction extends Lambda<Unit> implements Function1<Notification, Unit> {
        private final PaymentFragmentBinding binding;

        public NotificationAction(PaymentFragmentBinding paymentFragmentBinding) {
            super(1);
            this.binding = paymentFragmentBinding;
        }

        @Override
        public Unit invoke(@NonNull Notification notification) {
            BaseOrderPaymentFragment.this.showNotification(notification);
            this.binding.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Wraps the caller's completion so the progress overlay is always hidden before it runs.
     */
    private final class PaymentCompleteAction extends Lambda<Unit> implements Function0<Unit> {
        private final Function0<? extends Unit> onComplete;

        public PaymentCompleteAction(Function0<? extends Unit> onComplete) {
            super(0);
            this.onComplete = onComplete;
        }

        @Override
        public Unit invoke() {
            BaseOrderPaymentFragment.this.toggleProgressOverlay(false);
            this.onComplete.invoke();
            return Unit.INSTANCE;
        }
    }

}
