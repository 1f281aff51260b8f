/*
 * Lets the user pay from three sources: a stored value card linked to the customer account, a
 * physical stored value card and an online credit card. It keeps the three checkboxes consistent
 * and then submits the chosen payments. bindViews wires the widgets. The checked-change listeners
 * and applyPhysicalSelection make the sources exclusive when split payment is off; when it is on,
 * they uncheck sources that a covering card makes unneeded, or ask the user in a pop-up. Selection
 * changes end in refreshPaymentTotals, which recomputes the summary's stored value amount and the
 * right button state. setRightButtonLoading turns the final selection into payment butler calls,
 * registering stored value split payments through computeSplitRemainder. addValuePending and
 * storedValueShortfall carry state across the trip to the add-value screen, so onResume can apply
 * the new balance.
 */
package app.payment;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import app.tip.BaseOrderPaymentFragment;
import app.ui.binding.PaymentFragmentBinding;
import app.navigation.NavigationTarget;
import app.navigation.params.InsufficientFundsParams;
import com.norsarel.ao.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.View;

import com.norsarel.ao.core.control.butler.impl.PaymentButler;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.StoredValueBalance;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.math.BigDecimal;

public abstract class BasePaymentFragment extends BaseOrderPaymentFragment {
    /**
     * Set by the stored value widget's selection callback. The card widget's callback runs
     * updateSelection only once this is true or no account card is checked, so the default
     * selection waits for both widgets.
     */
    private boolean storedValuePending;
    /**
     * Counterpart of storedValuePending for the card widget: when online payments are used, the
     * stored value callback waits for this before running updateSelection.
     */
    private boolean creditCardPending;
    /**
     * Available account stored value saved just before navigating to add value.
     * refreshStoredValueBalance compares the card's new balance against it; it starts at zero.
     */
    private BigDecimal storedValueShortfall = BigDecimal.ZERO;
    /**
     * True from opening the add-value screen until the next onResume. refreshStoredValueBalance
     * clears it so a returned balance is applied once per trip.
     */
    private boolean addValuePending;

    @Override
    protected boolean isPhysicalStoredValueAvailable() {
        // Reports whether the physical card checkbox is ticked, not merely whether such a card is
        // supported; it is false while the binding or widget is null.
        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null && binding.physicalStoredValueWidget != null) {
            return binding.physicalStoredValueWidget.isCheckboxChecked();
        } else {
            return false;
        }
    }

    @Override
    protected boolean isAlternatePaymentAvailable(){
        NoloSite site = cartButler.getCartSite();
        // Needs the cart's site to support stored value and the per-site physical setting; a null
        // site gives false.
        return site != null && site.supportsStoredValue() && settingsButler.isPhysicalStoredValueEnabled(cartButler.getCartSiteId());
    }

    @Override
    protected boolean isExclusivePaymentMode() {
        NoloSite site = cartButler.getCartSite();
        // Account stored value needs site support, the global stored value setting and a stored
        // value loyalty number on the customer.
        return site != null && site.supportsStoredValue() && settingsButler.isStoredValueEnabled() && customerButler.hasStoredValueLoyaltyNumber();
    }

    @Override
    protected boolean isStoredValueAvailable(){
        PaymentFragmentBinding binding = getFragBinding();
        // As with the physical card, this means the account stored value widget is currently
        // checked.
        return binding != null && binding.storedValueWidget != null && binding.storedValueWidget.isChecked();
    }

    @Override
    protected boolean isAmountEditable() {
        // True when at least two of the three sources exist: account stored value, physical card
        // and online payments. For example, account stored value plus online payments with no
        // physical card meets the second clause.
        return ((isExclusivePaymentMode() && isAlternatePaymentAvailable()) || (isExclusivePaymentMode() && usesOnlinePayments()) || (isAlternatePaymentAvailable() && usesOnlinePayments()));
    }

    @Override
    protected void bindViews(PaymentFragmentBinding binding) {
        // The summary is set up before the stored value widgets are bound, because binding reads
        // getPaymentSummary().getTotalWithTip().
        setupPaymentSummary(binding);
        // Each callback marks its own widget as ready. It calls updateSelection only when the
        // other side is ready or not in use, so whichever widget reports last applies the default
        // choice.
        bindStoredValueWidgets(binding, () -> {
            storedValuePending = true;
            if (!usesOnlinePayments() || creditCardPending) {
                updateSelection();
            }
            return Unit.INSTANCE;
        });
        setupCardWidget(binding, () -> {
            creditCardPending = true;
            if (!isStoredValueAvailable() || storedValuePending) {
                updateSelection();
            }
            return Unit.INSTANCE;
        });
    }

    protected final void bindSummary(PaymentSummaryWidget paymentSummaryWidget) {
        // Rebuilds the summary from the order butler's unplaced order and redisplays it in the
        // widget.
        setPaymentSummary(PaymentSummaryWidget.createPaymentSummary$default(paymentSummaryWidget, getOrderButler().getUnplacedOrder(), false, 2, null));
        PaymentSummaryWidget.showSummary$default(paymentSummaryWidget, getPaymentSummary(), false, 2, null);

        // After each rebuild, the total due on each stored value balance is reset to the current
        // total with tip, so later coverage checks use the new amount.
        if (isExclusivePaymentMode()) {
            // Assign a storedValuePayment for the starting due amount for this sv widget
            getPaymentStoredValue().setTotalDue(getPaymentSummary().getTotalWithTip());
        }

        if (isAlternatePaymentAvailable()) {
            // Assign a physical storedValuePayment for the starting due amount for this sv widget
            getPaymentPhysicalStoredValue().setTotalDue(getPaymentSummary().getTotalWithTip());
        }
    }

    /**
     * Rebuilds the summary. Under split payment, the first matching rule sets the boxes: a zero
     * total clears all; a covering account card alone; a covering physical card alone; with both
     * cards, both if together they cover, else each card with a positive balance plus the credit
     * card when online. Otherwise only the credit card, when online. Without split payment the
     * boxes stay as they are, but the totals still refresh.
     */
    protected final void updateSplitCheckboxes() {
        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null) {
            bindSummary(binding.fragBasePaymentSummaryW);
            if (settingsButler.isSplitPaymentEnabled()) {
                if (getPaymentSummary().isZeroTotal()) {
                    binding.storedValueWidget.setChecked(false);
                    binding.physicalStoredValueWidget.setChecked(false);
                    binding.creditCardWidget.setChecked(false);
                } else if (isExclusivePaymentMode() && getPaymentStoredValue().canCoverTotal()) {
                    binding.storedValueWidget.setChecked(true);
                    binding.physicalStoredValueWidget.setChecked(false);
                    binding.creditCardWidget.setChecked(false);
                } else if (isAlternatePaymentAvailable() && getPaymentPhysicalStoredValue().canCoverTotal()) {
                    binding.storedValueWidget.setChecked(false);
                    binding.physicalStoredValueWidget.setChecked(true);
                    binding.creditCardWidget.setChecked(false);
                } else if (isExclusivePaymentMode() && isAlternatePaymentAvailable()) {
                    // The physical card's available amount is passed to the account balance's
                    // canCoverAmount; the listeners below use the same test for both cards
                    // together covering the total.
                    if (getPaymentStoredValue().canCoverAmount(getPaymentPhysicalStoredValue().getAvailableStoredValue())) {
                        binding.storedValueWidget.setChecked(true);
                        binding.physicalStoredValueWidget.setChecked(true);
                        binding.creditCardWidget.setChecked(false);
                    } else {
                        // A card with a zero or negative available amount is left unchecked. For
                        // example, account 0 and physical 5.00 checks only the physical card, plus
                        // the credit card when online payments are used.
                        binding.storedValueWidget.setChecked(getPaymentStoredValue().getAvailableStoredValue().compareTo(BigDecimal.ZERO) > 0);
                        binding.physicalStoredValueWidget.setChecked(getPaymentPhysicalStoredValue().getAvailableStoredValue().compareTo(BigDecimal.ZERO) > 0);
                        binding.creditCardWidget.setChecked(usesOnlinePayments());
                    }
                } else {
                    binding.storedValueWidget.setChecked(false);
                    binding.physicalStoredValueWidget.setChecked(false);
                    binding.creditCardWidget.setChecked(usesOnlinePayments());
                }
            }

            refreshPaymentTotals();
        }
    }

    /**
     * Shows or hides each stored value widget, seeds its StoredValueBalance with the total with
     * tip, and installs checked-change and add-value listeners. onSelectionChanged is the callback
     * built in bindViews.
     */
    private void bindStoredValueWidgets(PaymentFragmentBinding binding,
                                        Function0<Unit> onSelectionChanged) {
        PaymentPhysicalStoredValueWidget physicalCheckbox;

        if (isExclusivePaymentMode()) {
            binding.storedValueWidget.setVisibility(View.VISIBLE);

            // Assign a storedValuePayment for the starting due amount for this sv widget
            setPaymentStoredValue(new StoredValueBalance(null, getPaymentSummary().getTotalWithTip(), 1, null));
            // onSelectionChanged is handed to the account widget here; the physical widget below
            // instead gets a SplitPaymentCheckAction and a refresh-only callback.
            binding.storedValueWidget.bindPaymentStoredValue(getPaymentStoredValue(), isAmountEditable(), onSelectionChanged);

            binding.storedValueWidget.setOnCheckedChangeListener(isChecked -> {
                // Hide keyboard
                hideSoftKeyboard();
                // Without split payment the sources are exclusive. Checking the account card
                // unchecks the other two, and unchecking it checks both of them again.
                if (!binding.storedValueWidget.getSettingsButler().isSplitPaymentEnabled()) {
                    // Split Payment is NOT enabled: the other payment methods follow the opposite state
                    binding.creditCardWidget.setChecked(!isChecked);
                    binding.physicalStoredValueWidget.setChecked(!isChecked);
                    refreshPaymentTotals();
                } else {
                    // Split Payment mode is enabled
                    if (isChecked && getPaymentStoredValue().getAvailableStoredValue().compareTo(BigDecimal.ZERO) <= 0) {
                        // Cancelling the add-value prompt unchecks the account card again. The
                        // binding is fetched and null-checked inside the callback because it runs
                        // later.
                        showNotification(buildInsufficientFundsNotice()
                                .setActionOnCancel(() -> {
                                    PaymentFragmentBinding bindingNew = getFragBinding();
                                    if (bindingNew != null && bindingNew.storedValueWidget != null) {
                                        bindingNew.storedValueWidget.setChecked(false);
                                    }
                                    refreshPaymentTotals();
                                })
                                .build());
                    } else if (isChecked && isPhysicalStoredValueAvailable()
                            && getPaymentPhysicalStoredValue().canCoverTotal()) {
                        // Physical Stored Value card already covers the total: let the user choose one of the two
                        showNotification(Notification.buildFromStringResource(R.string.physical_covers_total_prompt)
                                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                                .setActionOnConfirm(() -> {
                                    // Confirm keeps the account card and drops the physical one;
                                    // cancel below does the opposite.
                                    binding.physicalStoredValueWidget.setChecked(false);
                                    refreshPaymentTotals();
                                })
                                .setActionOnCancel(() -> {
                                    binding.storedValueWidget.setChecked(false);
                                    refreshPaymentTotals();
                                })
                                .setNonDismissible()
                                .build());
                    } else if (isChecked && getPaymentStoredValue().canCoverTotal()) {
                        // Stored Value card covers the total: uncheck the other payment methods
                        binding.creditCardWidget.setChecked(false);
                        binding.physicalStoredValueWidget.setChecked(false);
                        refreshPaymentTotals();
                    } else if (isChecked && isPhysicalStoredValueAvailable()
                            && getPaymentStoredValue().canCoverAmount(getPaymentPhysicalStoredValue().getAvailableStoredValue())) {
                        // Both stored value cards together cover the total: the credit card is not needed
                        binding.creditCardWidget.setChecked(false);
                        refreshPaymentTotals();
                    } else {
                        refreshPaymentTotals();
                    }
                }
                return Unit.INSTANCE;
            });

            // Saves the current available amount as the shortfall baseline and sets
            // addValuePending before navigating, the same steps as openAddValue, so onResume can
            // tell whether value was added.
            binding.storedValueWidget.setAddValueListener(v -> {
                isStoredValueAvailable();
                hideSoftKeyboard();
                addValuePending = true;
                storedValueShortfall = getPaymentStoredValue()
                        .getAvailableStoredValue();
                navigateToTargetFromInitiator(
                        NavigationTarget.INSUFFICIENT_ADD_VALUE_BUTTON_PRESSED,
                        new InsufficientFundsParams()
                );
            });
        } else {
            binding.storedValueWidget.setVisibility(View.GONE);
        }

        // With no account stored value and no online payments, the callback fires at once:
        // storedValuePending is set and updateSelection reaches its physical card branch.
        if (!isExclusivePaymentMode() && !usesOnlinePayments() && isAlternatePaymentAvailable()) {
            onSelectionChanged.invoke();
        }

        if (isAlternatePaymentAvailable()) {
            physicalCheckbox = binding.physicalStoredValueWidget;
            physicalCheckbox.setVisibility(View.VISIBLE);

            // Assign a physical storedValuePayment for the starting due amount for this sv widget
            setPaymentPhysicalStoredValue(new StoredValueBalance(null, getPaymentSummary().getTotalWithTip(), 1, null));
            // SplitPaymentCheckAction runs applyPhysicalSelection or a plain refresh, depending on
            // split mode; the last callback only refreshes the totals.
            physicalCheckbox.configure(getPaymentPhysicalStoredValue(), isAmountEditable(), getBaseActivity(),
                    new SplitPaymentCheckAction(physicalCheckbox, this, binding),
                    () -> {
                        refreshPaymentTotals();
                        return Unit.INSTANCE;
                    });

            physicalCheckbox.setOnCheckedChangeListener(isChecked -> {
                // Hide keyboard
                hideSoftKeyboard();
                // Same exclusive behaviour as the account card listener when split payment is off.
                if (!physicalCheckbox.getSettingsButler().isSplitPaymentEnabled()) {
                    // If Split Payment is NOT Enabled
                    // Online Credit Card and Stored Value must be unchecked
                    binding.creditCardWidget.setChecked(!isChecked);
                    binding.storedValueWidget.setChecked(!isChecked);
                    refreshPaymentTotals();
                } else {
                    // Under split payment, unchecking the physical card changes no other box and
                    // refreshes no totals here.
                    if (isChecked) {
                        applyPhysicalSelection(binding);
                    }
                }
                return Unit.INSTANCE;
            });
        } else {
            binding.physicalStoredValueWidget.setVisibility(View.GONE);
        }
    }

    /**
     * Order: the stored value amount and summary first, then the right button state from
     * onPaymentChanged, then the content descriptions.
     */
    final void refreshPaymentTotals() {
        onPaymentStateChanged();
        onPaymentChanged();
        updateContentDescription();
    }

    /**
     * Called from onResume and does nothing unless an add-value trip set addValuePending. A
     * missing card or a null balance counts as zero.
     */
    private void refreshStoredValueBalance() {
        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null && addValuePending) {
            addValuePending = false;
            SvCard svCard = getStoredValueButler().getSvCard();
            BigDecimal balance;
            if (svCard == null || (balance = svCard.getBalance()) == null) {
                balance = BigDecimal.ZERO;
            }

            // Only a strict increase over the saved amount updates the widget. A saved 3.00 with a
            // new balance of 10.00 passes; a balance equal to 3.00 takes the else branch.
            if (balance.compareTo(storedValueShortfall) > 0) {
                setPaymentStoredValue(binding.storedValueWidget.updateBalance(storedValueShortfall, balance));

                if (settingsButler.isSplitPaymentEnabled()) {
                    // Re-update the sv widget on selection
                    if (getPaymentStoredValue().canCoverTotal()) {
                        binding.physicalStoredValueWidget.setChecked(false);
                        binding.creditCardWidget.setChecked(false);
                    } else if (isPhysicalStoredValueAvailable() && getPaymentStoredValue().canCoverAmount(
                            getPaymentPhysicalStoredValue().getAvailableStoredValue())) {
                        binding.creditCardWidget.setChecked(false);
                    }
                }
            } else {
                // With split payment on, an empty balance that did not grow unchecks the account
                // card; without split payment the selection is left as it is.
                if (settingsButler.isSplitPaymentEnabled() && getPaymentStoredValue().getAvailableStoredValue().compareTo(BigDecimal.ZERO) <= 0) {
                    // The balance did not grow and the gift card has nothing to pay with,
                    // so un-check our gift card
                    binding.storedValueWidget.setChecked(false);
                }
            }
            refreshPaymentTotals();
        }
    }


    /**
     * Apply (selected) physical stored value card to order to allow for split tender
     * preference prompts.
     *
     * @param binding The PaymentFragmentBinding
     */
    final void applyPhysicalSelection(PaymentFragmentBinding binding) {
        // A physical card that covers the total on its own clears the other two sources.
        if (getPaymentPhysicalStoredValue().canCoverTotal()) {
            binding.creditCardWidget.setChecked(false);
            binding.storedValueWidget.setChecked(false);
        } else if (isStoredValueAvailable()) {
            // Both cards cover alone, so the user picks: confirm keeps the physical card and
            // cancel keeps the account card. The return skips the refresh below because each
            // pop-up action refreshes for itself.
            if (getPaymentStoredValue().canCoverTotal()) {
                showNotification(Notification.buildFromStringResource(R.string.stored_value_covers_total_prompt)
                        .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                        .setActionOnConfirm(() -> {
                            binding.storedValueWidget.setChecked(false);
                            refreshPaymentTotals();
                        })
                        .setActionOnCancel(() -> {
                            binding.physicalStoredValueWidget.setChecked(false);
                            refreshPaymentTotals();
                        })
                        .setNonDismissible()
                        .build());
                return;
            } else if (getPaymentPhysicalStoredValue().canCoverAmount(getPaymentStoredValue().getAvailableStoredValue())) {
                binding.creditCardWidget.setChecked(false);
            }
        }

        refreshPaymentTotals();
    }

    @Override
    protected void setRightButtonLoading() {
        super.setRightButtonLoading();

        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null) {
            // A skipped payment re-enables the right button and stops; nothing reaches the payment
            // butler.
            if (isPaymentSkipped(binding)) {
                PaymentFragmentBinding bindingNew = getFragBinding();
                if (bindingNew != null && bindingNew.buttonBlock != null) {
                    bindingNew.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                }

                return;
            }

            // The mode is stored on the order and earlier payment data is cleared before any
            // payment is added, so each submit starts from an empty set.
            int orderPaymentMode = getPaymentMode();
            getOrderButler().setOrderPaymentMode(orderPaymentMode);

            getPaymentButler().clearPaymentData();

            // This branch registers a pay-at-store payment and its label, then goes on without any
            // stored value checks.
            if (orderPaymentMode == 2) {
                getPaymentButler().addPayAtStorePayment();
                getPaymentButler().setPaymentMethodLabel(stringsManager.get(R.string.pay_at_store_label));
                continueAfterPayment();
            } else if (getPaymentSummary().isZeroTotal()) {
                // Nothing is charged on a zero total; the loyalty label is set only when bankable
                // dollars were applied.
                if (settingsButler.isClutchLoyaltyEnabled()
                        && (getOrderButler().getClutchLoyaltyAppliedBankableDollarsAmount().compareTo(BigDecimal.ZERO) > 0)) {
                    getPaymentButler().setPaymentMethodLabel(stringsManager.get(R.string.loyalty_payment_label));
                }

                continueAfterPayment();
            } else if ((!isCardInputValid() && isStoredValueAvailable() && !isPhysicalStoredValueAvailable())) {
                // With no valid card input, the account card alone must cover the whole total.
                // Otherwise the add-value prompt opens, and dismissing it re-enables the button.
                if (getPaymentStoredValue().canCoverTotal()) {
                    getPaymentButler().setStoredValuePayment(
                            customerButler.getStoredValueCardNumber(),
                            null,
                            getPaymentSummary().getTotal(),
                            getPaymentSummary().getTip(),
                            1,
                            stringsManager.get(R.string.stored_value_label));

                    continueAfterPayment();
                } else {
                    showNotification(buildInsufficientFundsNotice()
                            .setActionOnDismiss(() -> {
                                PaymentFragmentBinding bindingNew = getFragBinding();
                                if (bindingNew != null && bindingNew.buttonBlock != null) {
                                    bindingNew.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                                }

                            })
                            .build());
                }
            } else if ((!isCardInputValid() && !isStoredValueAvailable() && isPhysicalStoredValueAvailable())) {
                if (getPaymentPhysicalStoredValue().canCoverTotal()) {
                    getPaymentButler().setStoredValuePayment(
                            binding.physicalStoredValueWidget.getCardNumber(),
                            binding.physicalStoredValueWidget.getPin(),
                            getPaymentSummary().getTotal(),
                            getPaymentSummary().getTip(),
                            1,
                            stringsManager.get(R.string.physical_stored_value_label));
                    continueAfterPayment();
                } else {
                    int message;
                    // On a shortfall the message prefers an input error, then the split payment
                    // shortfall text, then the plain shortfall text. The button is re-enabled so
                    // the user can retry.
                    if (binding.physicalStoredValueWidget.hasInputError()) {
                        message = R.string.physical_card_error;
                    } else if (settingsButler.isSplitPaymentEnabled()) {
                        message = R.string.physical_card_split_shortfall;
                    } else {
                        message = R.string.physical_card_shortfall;
                    }

                    showNotification(Notification.buildFromStringResource(message)
                            .setDisplayType(Notification.DisplayType.SNACKBAR)
                            .setDuration(5000)
                            .setMaxLines(5)
                            .build());

                    PaymentFragmentBinding bindingNew = getFragBinding();
                    if (bindingNew != null && bindingNew.buttonBlock != null) {
                        bindingNew.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                    }
                }
            } else if ((!isCardInputValid() && isStoredValueAvailable() && isPhysicalStoredValueAvailable())) {
                //check for split payment remain
                PaymentButler.PaymentRemainder remainder = computeSplitRemainder(binding);

                if (!remainder.hasRemainder()) {
                    continueAfterPayment();
                } else {
                    showNotification(Notification.buildFromStringResource(R.string.split_remainder_prompt)
                            .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                            .setConfirmStringResource(R.string.add_value_confirm)
                            .setCancelStringResource(R.string.add_value_cancel)
                            .setActionOnDismiss(() -> {
                                PaymentFragmentBinding bindingNew = getFragBinding();
                                if (bindingNew != null && bindingNew.buttonBlock != null) {
                                    bindingNew.buttonBlock.setButtonRightState(ButtonBlock.BUTTON_STATE_0_ENABLE);
                                }
                            })
                            .setActionOnConfirm(() -> {
                                openAddValue();
                            })
                            .build());
                }
            } else if ((isCardInputValid() && isStoredValueAvailable() && isPhysicalStoredValueAvailable())) {
                //check for the remain if any
                PaymentButler.PaymentRemainder remainder = computeSplitRemainder(binding);

                if (remainder.hasRemainder()) {
                    processTipPayment(3, remainder.tip);
                } else {
                    continueAfterPayment();
                }
            } else if ((isCardInputValid() && (isStoredValueAvailable() || isPhysicalStoredValueAvailable()))) {
                //check for the remain if any
                PaymentButler.PaymentRemainder remainder = computeSplitRemainder(binding);

                if (remainder.hasRemainder()) {
                    processTipPayment(2, remainder.tip);
                } else {
                    continueAfterPayment();
                }
            } else {
                // No stored value is checked, so the order's tip is passed on directly.
                processTipPayment(1, getOrderButler().getTip());
            }
        }
    }

    /**
     * Returns true when a checked card or physical stored value widget reports incomplete input.
     */
    protected boolean isPaymentSkipped(PaymentFragmentBinding binding) {
        // Input errors are checked only when getPaymentMode() returns 3 and the total is non-zero;
        // in every other case nothing is skipped.
        if (getPaymentMode() == 3 && !getPaymentSummary().isZeroTotal()) {
            if (isPhysicalStoredValueAvailable() && binding.physicalStoredValueWidget.hasInputError()) {
                return true;
            }
            if (isCardInputValid() && !binding.creditCardWidget.isInputValid()) {
                return true;
            }
        }
        return false;
    }

    private Notification.Builder buildInsufficientFundsNotice() {
        // Shared by the stored value listener and setRightButtonLoading, which each add their own
        // cancel or dismiss action before build.
        return Notification.buildFromStringResource(R.string.add_value_prompt)
                .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
                .setConfirmStringResource(R.string.add_value_confirm)
                .setCancelStringResource(R.string.add_value_cancel)
                .setActionOnConfirm(this::openAddValue);
    }

    private void openAddValue() {
        // Same steps as the add-value button listener in bindStoredValueWidgets.
        hideSoftKeyboard();
        addValuePending = true;
        storedValueShortfall = getPaymentStoredValue()
                .getAvailableStoredValue();
        navigateToTargetFromInitiator(
                NavigationTarget.INSUFFICIENT_ADD_VALUE_BUTTON_PRESSED,
                new InsufficientFundsParams()
        );
    }

    /**
     * Registers the checked stored value payments for split pay and returns what is left to pay.
     *
     * @param binding The PaymentFragmentBinding
     */
    private PaymentButler.PaymentRemainder computeSplitRemainder(PaymentFragmentBinding binding) {
        // Starts from a new default remainder, which is returned unchanged when no stored value
        // card is checked.
        PaymentButler.PaymentRemainder remainder = new PaymentButler.PaymentRemainder();

        // The physical card is registered first against the full total and tip; the account card
        // then covers only what it leaves, as the next step with a different numeric argument.
        if (isPhysicalStoredValueAvailable()) {
            //set physical stored value payment for split payment
            remainder = getPaymentButler().setStoredValuePaymentForSplitPay(
                    binding.physicalStoredValueWidget.getCardNumber(),
                    binding.physicalStoredValueWidget.getPin(),
                    getPaymentSummary().getTotal(),
                    getPaymentSummary().getTip(),
                    getPaymentPhysicalStoredValue().getAvailableStoredValue(),
                    1,
                    stringsManager.get(R.string.physical_stored_value_label));
        }

        // Skipped when the physical card left no remainder.
        if (isStoredValueAvailable() && isPhysicalStoredValueAvailable() && remainder.hasRemainder()) {
            //set account-id stored value payment for the remaining amount
            remainder = getPaymentButler().setStoredValuePaymentForSplitPay(
                    customerButler.getStoredValueCardNumber(),
                    null,
                    remainder.total,
                    remainder.tip,
                    getPaymentStoredValue().getAvailableStoredValue(),
                    2,
                    stringsManager.get(R.string.stored_value_label));
        }

        // Without the physical card, the account card is registered against the full total and
        // tip.
        if (isStoredValueAvailable() && !isPhysicalStoredValueAvailable()) {
            //set account-id payment for split payment
            remainder = getPaymentButler().setStoredValuePaymentForSplitPay(
                    customerButler.getStoredValueCardNumber(),
                    null,
                    getPaymentSummary().getTotal(),
                    getPaymentSummary().getTip(),
                    getPaymentStoredValue().getAvailableStoredValue(),
                    1,
                    stringsManager.get(R.string.stored_value_label));
        }

        return remainder;
    }

    /**
     * Applies the default payment method selection.
     */
    private void updateSelection() {
        // Priority: the account card when it is the only choice or covers the total, then the
        // online credit card, then the account card, then the physical card; if none applies,
        // nothing changes. The credit card and physical branches call onPaymentChanged and
        // updateContentDescription but not onPaymentStateChanged.
        if (isExclusivePaymentMode() && (!isAmountEditable() || getPaymentStoredValue().canCoverTotal())) {
            PaymentFragmentBinding binding = getFragBinding();
            if (binding != null && binding.storedValueWidget != null) {
                binding.storedValueWidget.setChecked(true);
            }
            binding = getFragBinding();
            if (binding != null && binding.physicalStoredValueWidget != null) {
                binding.physicalStoredValueWidget.setChecked(false);
            }
            binding = getFragBinding();
            if (binding != null && binding.creditCardWidget != null) {
                binding.creditCardWidget.setChecked(false);
            }
            refreshPaymentTotals();
        } else if (usesOnlinePayments()) {
            //Uncheck account-id sv and physical sv check box
            PaymentFragmentBinding binding = getFragBinding();
            if (binding != null && binding.storedValueWidget != null) {
                binding.storedValueWidget.setChecked(false);
            }
            binding = getFragBinding();
            if (binding != null && binding.physicalStoredValueWidget != null) {
                binding.physicalStoredValueWidget.setChecked(false);
            }
            binding = getFragBinding();
            if (binding != null && binding.creditCardWidget != null) {
                binding.creditCardWidget.setChecked(true);
            }
            onPaymentChanged();
            updateContentDescription();
        } else if (isExclusivePaymentMode()) {
            PaymentFragmentBinding binding = getFragBinding();
            if (binding != null && binding.storedValueWidget != null) {
                binding.storedValueWidget.setChecked(true);
            }
            binding = getFragBinding();
            if (binding != null && binding.physicalStoredValueWidget != null) {
                binding.physicalStoredValueWidget.setChecked(false);
            }
            binding = getFragBinding();
            if (binding != null && binding.creditCardWidget != null) {
                binding.creditCardWidget.setChecked(false);
            }
            refreshPaymentTotals();
        } else if (isAlternatePaymentAvailable()) {
            PaymentFragmentBinding binding = getFragBinding();
            if (binding != null && binding.storedValueWidget != null) {
                binding.storedValueWidget.setChecked(false);
            }
            binding = getFragBinding();
            if (binding != null && binding.physicalStoredValueWidget != null) {
                binding.physicalStoredValueWidget.setChecked(true);
            }
            binding = getFragBinding();
            if (binding != null && binding.creditCardWidget != null) {
                binding.creditCardWidget.setChecked(false);
            }

            onPaymentChanged();
            updateContentDescription();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applies any balance change made on the add-value screen.
        refreshStoredValueBalance();
    }

    @Override
    protected void setPaymentMethod(boolean useCard) {
        // After the base class runs, each supported stored value widget is shown only when useCard
        // is true.
        super.setPaymentMethod(useCard);
        PaymentFragmentBinding binding = getFragBinding();

        if (binding != null) {
            if (isExclusivePaymentMode()) {
                binding.storedValueWidget.setVisibility(useCard ? View.VISIBLE : View.GONE);
            }

            if (isAlternatePaymentAvailable()) {
                binding.physicalStoredValueWidget.setVisibility(useCard ? View.VISIBLE : View.GONE);
            }
        }

    }

    @Override
    protected void onPaymentChanged() {
        super.onPaymentChanged();
        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null && binding.buttonBlock != null) {
            // State 0 when something can pay (zero total, valid card, a checked stored value card,
            // or pay at store only); otherwise 1.
            binding.buttonBlock.setButtonRightState(getPaymentSummary().isZeroTotal() || isCardInputValid()
                    || isStoredValueAvailable() || isPhysicalStoredValueAvailable() || isPayAtStoreOnly()
                    ? 0
                    : 1);
        }
    }

    @Override
    protected void onPaymentStateChanged() {
        super.onPaymentStateChanged();
        // Stored value counts only while the online payment button is checked; otherwise the
        // summary gets zero. For example, account 4.00 and physical 6.00, both checked, give
        // 10.00.
        BigDecimal totalStoredValueAmount = BigDecimal.ZERO;

        PaymentFragmentBinding binding = getFragBinding();
        if (binding != null && binding.onlinePaymentButton != null && binding.onlinePaymentButton.isChecked()) {
            if (isStoredValueAvailable()) {
                totalStoredValueAmount = totalStoredValueAmount.add(getPaymentStoredValue().getAvailableStoredValue());
            }
            if (isPhysicalStoredValueAvailable()) {
                totalStoredValueAmount = totalStoredValueAmount.add(getPaymentPhysicalStoredValue().getAvailableStoredValue());
            }
        }

        getPaymentSummary().setStoredValueAmount(totalStoredValueAmount);
        binding = getFragBinding();
        if (binding != null && binding.fragBasePaymentSummaryW != null) {
            PaymentSummaryWidget.showSummary$default(binding.fragBasePaymentSummaryW, getPaymentSummary(), false, 2, null);
        }
    }
}
