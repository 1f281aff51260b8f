/*
 * Drives a tip page where the user either picks one of three preset tip selectors or types a
 * custom amount, keeping the order butler's tip, the selectors' highlight state, the custom field
 * text and the payment summary widget in step. Preset values arrive through applyTipSettings,
 * which a subclass calls with a tip type and order total; it fills the selectors, preselects one
 * unless the tip is already custom, and hides the progress bar. Each tip change goes to
 * orderButler.setTip and into paymentSummary, which is then re-shown on the summary widget. Focus,
 * text and click listeners on the custom field switch between preset and custom modes, and the
 * Done button checks that a tip was chosen before handing off to the subclass's onTipConfirmed.
 */
package app.tip;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.ui.base.fragment.BasePageFragment;
import com.norsarel.ao.core.ui.base.fragment.BaseViewBindingPageFragment;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummary;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.TipSelector;

import app.ui.binding.PaymentTipsBaseBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import com.norsarel.ao.core.R;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Subclasses supply onTipConfirmed and call applyTipSettings once tip settings are known; the
 * injected fields must be set before onViewCreated, which reads orderButler to build the summary.
 */
public abstract class BaseTipFragment extends BaseViewBindingPageFragment<PaymentTipsBaseBinding> {

    // ------------------------------------------------------------------------
    // region Injected Objects
    // ------------------------------------------------------------------------

    public IOrderButler orderButler;

    /**
     * Used to format currency down the flow.
     */
    public MoneyFormatter moneyFormatter;

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------

    protected PaymentSummary paymentSummary;

    public final MoneyFormatter getMoneyFormatter() {
        return moneyFormatter;
    }

    public final IOrderButler getOrderButler() {
        return orderButler;
    }

    protected final PaymentSummary getPaymentSummary() {
        return paymentSummary;
    }

    protected final void setPaymentSummary(PaymentSummary paymentSummary) {
        this.paymentSummary = paymentSummary;
    }

    @Override
    protected boolean pageUsesBarcodeAction() {
        return false;
    }

    @Override
    public BasePageFragment.DrawerSection getDrawerModule() {
        return BasePageFragment.DrawerSection.ORDER;
    }

    @Override
    protected String getFragmentLabel() {
        return stringsManager.get(R.string.TIP_LABEL);
    }

    @Override
    public boolean useNavigationMenu() {
        return false;
    }

    @Override
    protected void inflate(LayoutInflater inflater) {
        setFragBinding(PaymentTipsBaseBinding.inflate(inflater));
    }

    // ------------------------------------------------------------------------
    // region Event handling
    // ------------------------------------------------------------------------

    /**
     * Gets called when focus is switched to the custom tip amount field.
     */
    private void onTipFieldFocused() {
        // Selector highlights and the spoken description are cleared first, so that no preset
        // still looks chosen while the user types a custom amount.
        clearTipSelections();
        updateTipDescription(0, false);

        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            final FloatingEditText editText = binding.customTipEditor;
            if (editText != null) {
                // Moving from a preset to the custom field zeroes the tip with the custom flag set
                // and seeds the field with only the currency symbol; the symbol has no digits, so
                // the text watcher leaves the zero tip untouched.
                if (!orderButler.isTipCustom()) {

                    orderButler.setTip(BigDecimal.ZERO, true);
                    PaymentTipsBaseBinding binding2 = getFragBinding();
                    if (binding2 != null) {
                        PaymentSummaryWidget summaryWidget = binding2.fragBaseTipPaymentSummaryW;
                        if (summaryWidget != null) {
                            paymentSummary.setTip(BigDecimal.ZERO);
                            PaymentSummaryWidget.showSummary(summaryWidget, paymentSummary, false, 2, null);
                        }
                    }
                    editText.setText(moneyFormatter.getCurrencySymbol());
                }
                // The tip is custom by now, so this rewrites the field with the formatted tip and
                // clicks it to move the cursor to the end.
                refreshCustomTip();
            }
        }
    }

    /**
     * Keeps the cursor at the end of the custom tip field when it's clicked.
     */
    private View.OnClickListener createTipFieldClickListener(final PaymentTipsBaseBinding binding) {
        // Posting defers the selection until the click has been handled, so the cursor placed by
        // the tap is replaced by an end-of-text cursor.
        return (final View v) ->
                binding.customTipEditor.post(() ->
                        binding.customTipEditor.setSelection(binding.customTipEditor.getText().length()));
    }

    /**
     * Gets called when focus is switched away from the custom tip amount field.
     */
    private void onTipFieldUnfocused() {
        // A preset tip gets its matching selector highlighted again; a custom tip is re-formatted
        // in the field instead.
        if (!orderButler.isTipCustom()) {
            selectMatchingTipSelector();
        } else {
            refreshCustomTip();
        }
    }

    /**
     * Handles editor actions from the keyboard.
     */
    private final TextView.OnEditorActionListener onTipEditorAction = (TextView textView, int actionId, KeyEvent keyEvent) -> {
        // Only the Done action is handled, and the result is treated like leaving the field.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onTipFieldUnfocused();
        }
        // Returning false leaves the action unconsumed, so the editor's default Done handling
        // still runs after this one.
        return false;
    };

    /**
     * Handles input events on the custom tip amount field.
     */
    private TextWatcher createTipTextWatcher() {
        return new TextWatcher() {
            // Text as it stood just before the current change, captured in beforeTextChanged; it
            // lets onTextChanged spot a character inserted at the front.
            private String previousText;

            /**
             * Updates the order butler's tip from the digits entered in the field.
             */
            @Override
            public void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                String text = charSequence.toString();

                // refreshCustomTip rewrites the field and re-enters this watcher; when the
                // rewritten text equals the previous text, this check ends that re-entry.
                if (!text.equals(previousText)) {
                    if (text.length() > 1) {

                        // A digit typed in front of the previous text is moved to the end
                        final String endPart = text.substring(1);
                        if (endPart.equals(previousText)) {

                            final char firstChar = text.charAt(0);

                            if (Character.isDigit(firstChar)) {

                                text = text.substring(1) + firstChar;
                            }
                        }
                    }

                    // Keeps only the digits and reads them as cents: "$0.057" gives "0057", which
                    // is 57, and dividing by 100 gives a 0.57 tip. Text with no digits, such as
                    // the seeded currency symbol alone, changes nothing.
                    final String charactersOnly = text.replaceAll("\\D", "");
                    if (charactersOnly.length() > 0) {
                        final BigDecimal decimal = new BigDecimal(charactersOnly);
                        // Dividing a whole number by 100 always terminates, so this exact divide
                        // cannot throw for a non-terminating result.
                        final BigDecimal tip = decimal.divide(BigDecimal.valueOf(100));
                        orderButler.setTip(tip, true);
                        PaymentTipsBaseBinding binding2 = getFragBinding();
                        if (binding2 != null) {
                            PaymentSummaryWidget summaryWidget = binding2.fragBaseTipPaymentSummaryW;
                            if (summaryWidget != null) {
                                paymentSummary.setTip(tip);
                                PaymentSummaryWidget.showSummary(summaryWidget, paymentSummary, false, 2, null);
                            }
                        }
                        // Reformats the field from the butler's tip, so the field shows the
                        // formatted amount instead of the raw keystrokes.
                        refreshCustomTip();
                    }
                }
            }

            @Override
            public void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
                // Runs before each onTextChanged, so previousText always holds the text from just
                // before the current edit.
                previousText = charSequence.toString();
            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // Nothing to do here
            }
        };
    }

    /**
     * Refreshes the custom tip edit field when necessary.
     */
    private void refreshCustomTip() {
        // Acts only in custom mode, so choosing a preset never writes into the field.
        if (orderButler.isTipCustom()) {
            PaymentTipsBaseBinding binding = getFragBinding();
            if (binding == null) return;
            final FloatingEditText editText = binding.customTipEditor;
            if (editText == null) return;

            editText.setText(moneyFormatter.format(orderButler.getTip()));
            editText.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            // Fires the click listener set in onViewCreated, which moves the cursor to the end of
            // the new text.
            editText.performClick();
        }
    }

    /**
     * Handles users pressing the "Done" button.
     */
    private final View.OnClickListener onDoneClick = (final View v) -> {
        boolean confirm = false;
        // In preset mode the first selected selector, checked in order 1, 2, 3, supplies the tip;
        // with none selected, confirm stays false.
        if (!orderButler.isTipCustom()) {

            BigDecimal newAmount = BigDecimal.ZERO.setScale(2, RoundingMode.UNNECESSARY);

            PaymentTipsBaseBinding binding = getFragBinding();
            if (binding != null) {
                final TipSelector tipSelector1 = binding.fragTipSelector1;
                final TipSelector tipSelector2 = binding.fragTipSelector2;
                final TipSelector tipSelector3 = binding.fragTipSelector3;
                if (tipSelector1.isSelected()) {
                    newAmount = tipSelector1.getAmount();
                    confirm = true;
                } else if (tipSelector2.isSelected()) {
                    newAmount = tipSelector2.getAmount();
                    confirm = true;
                } else if (tipSelector3.isSelected()) {
                    newAmount = tipSelector3.getAmount();
                    confirm = true;
                }
            }
            if (confirm) {

                // The chosen preset amount is written back with the flag false, as every selector
                // path does.
                orderButler.setTip(newAmount, false);
            }
        }

        // Reached in custom mode or when no selector is selected; a non-empty custom field is then
        // accepted as the tip.
        if (!confirm) {
            PaymentTipsBaseBinding binding = getFragBinding();
            // After onTipFieldFocused the field holds at least the currency symbol, so a field
            // that has been focused passes this check; an empty field with no selector shows the
            // error instead.
            final boolean userHasProvidedAutoTip =
                    binding != null && binding.customTipEditor != null &&
                            binding.customTipEditor.getText() != null &&
                            binding.customTipEditor.getText().length() > 0;

            if (!userHasProvidedAutoTip) {

                showNotification(Notification.buildFromStringResource(R.string.TIP_REQUIRED_ERROR)
                        .build());
                return;
            }
        }
        // Subclass behaviour runs only after a selector or a non-empty custom field passed the
        // checks above.
        onTipConfirmed();
    };

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // region Sub-Class Implementations
    // ------------------------------------------------------------------------

    /**
     * Children implement this method to determine the behavior that should play out when a tip
     * is confirmed.
     */
    protected abstract void onTipConfirmed();

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // region Tip Selection Management
    // ------------------------------------------------------------------------

    /**
     * Handles the selection of the first tip selector.
     */
    private final View.OnClickListener tipSelector1Listener = (final View v) -> {
        // Tapping the selector that is already selected deselects it and zeroes the tip; tapping
        // any other clears all highlights and applies this one. The other two listeners differ
        // only in which selector they use.
        PaymentTipsBaseBinding binding = getFragBinding();
        if (binding == null) return;
        final TipSelector tipSelector = binding.fragTipSelector1;
        if (tipSelector == null) return;
        if (tipSelector.isSelected()) {
            deselectTipSelector(tipSelector);
            return;
        }
        clearTipSelections();
        applyTipSelector(tipSelector);
    };

    /**
     * Handles the selection of the second tip selector.
     */
    private final View.OnClickListener tipSelector2Listener = (final View v) -> {
        PaymentTipsBaseBinding binding = getFragBinding();
        if (binding == null) return;
        final TipSelector tipSelector = binding.fragTipSelector2;
        if (tipSelector == null) return;
        if (tipSelector.isSelected()) {
            deselectTipSelector(tipSelector);
            return;
        }
        clearTipSelections();
        applyTipSelector(tipSelector);
    };

    /**
     * Handles the selection of the third tip selector.
     */
    private final View.OnClickListener tipSelector3Listener = (final View v) -> {
        PaymentTipsBaseBinding binding = getFragBinding();
        if (binding == null) return;
        final TipSelector tipSelector = binding.fragTipSelector3;
        if (tipSelector == null) return;
        if (tipSelector.isSelected()) {
            deselectTipSelector(tipSelector);
            return;
        }
        clearTipSelections();
        applyTipSelector(tipSelector);
    };

    /**
     * Selects the tip selector at a specified index.
     *
     * @param index The index to be selected.
     */
    private void selectTipByIndex(final int index) {
        // Any index outside 0 to 2, including the -1 that indexOf returns for no match, leaves
        // every selector cleared.
        clearTipSelections();

        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            switch (index) {
                case 0:
                    applyTipSelector(binding.fragTipSelector1);
                    break;
                case 1:
                    applyTipSelector(binding.fragTipSelector2);
                    break;
                case 2:
                    applyTipSelector(binding.fragTipSelector3);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Matches up the tip selectors as per how they get rendered.
     */
    private void selectMatchingTipSelector() {
        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            // Objects.equals on BigDecimal also compares scale, so 5.0 and 5.00 do not match; the
            // first selector whose amount matches is applied.
            final BigDecimal selectedTip = orderButler.getTip();
            if (Objects.equals(selectedTip, binding.fragTipSelector1.getAmount())) {
                applyTipSelector(binding.fragTipSelector1);
            } else if (Objects.equals(selectedTip, binding.fragTipSelector2.getAmount())) {
                applyTipSelector(binding.fragTipSelector2);
            } else if (Objects.equals(selectedTip, binding.fragTipSelector3.getAmount())) {
                applyTipSelector(binding.fragTipSelector3);
            } else {
                // The tip doesn't match any selector
                refreshCustomTip();
            }
        }
    }

    /**
     * Clears all tip selections.
     */
    private void clearTipSelections() {
        // Only the highlight state changes here; the butler's tip and the summary keep their
        // values.
        final PaymentTipsBaseBinding binding = getFragBinding();
        final TipSelector tipSelector1 = binding != null ? binding.fragTipSelector1 : null;
        if (tipSelector1 != null) {
            tipSelector1.setSelected(false);
        }
        final PaymentTipsBaseBinding binding1 = getFragBinding();
        final TipSelector tipSelector2 = binding1 != null ? binding1.fragTipSelector2 : null;
        if (tipSelector2 != null) {
            tipSelector2.setSelected(false);
        }
        final PaymentTipsBaseBinding binding2 = getFragBinding();
        final TipSelector tipSelector3 = binding2 != null ? binding2.fragTipSelector3 : null;
        if (tipSelector3 != null) {
            tipSelector3.setSelected(false);
        }
    }

    /**
     * Removes a specified tip selector's selection.
     *
     * @param tipSelector The {@link TipSelector} from which selection should be removed.
     */
    private void deselectTipSelector(final TipSelector tipSelector) {
        // Deselecting clears the spoken description and sets a zero preset tip in both the butler
        // and the summary before the field is refreshed.
        tipSelector.setSelected(false);
        updateTipDescription(0, false);
        orderButler.setTip(BigDecimal.ZERO, false);
        PaymentTipsBaseBinding binding2 = getFragBinding();
        if (binding2 != null) {
            PaymentSummaryWidget summaryWidget = binding2.fragBaseTipPaymentSummaryW;
            if (summaryWidget != null) {
                paymentSummary.setTip(BigDecimal.ZERO);
                PaymentSummaryWidget.showSummary(summaryWidget, paymentSummary, false, 2, null);
            }
        }
        refreshCustomTip();
    }

    /**
     * Applies a specified tip selector's selection.
     *
     * @param tipSelector The {@link TipSelector} on which selection should be applied.
     */
    private void applyTipSelector(final TipSelector tipSelector) {
        // The butler's tip is updated before the hint refresh and the focus move, so anything
        // these trigger already reads the new tip.
        final BigDecimal amount = tipSelector.getAmount();
        updateTipDescription(tipSelector.getTipPercentage(), true);
        orderButler.setTip(amount, false);
        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null && binding.customTipEditor != null) {
            binding.customTipEditor.refreshHint();
        }
        PaymentTipsBaseBinding binding2 = getFragBinding();
        // Moving focus away from the custom field fires its focus listener; with a preset tip that
        // re-applies the matching selector through selectMatchingTipSelector.
        if (binding2 != null && binding2.nextFocusView != null) {
            binding2.nextFocusView.requestFocus();
        }
        // The highlight is set after the focus move, so this selector still ends up selected if
        // the focus listener cleared highlights along the way.
        tipSelector.setSelected(true);
        PaymentTipsBaseBinding binding3 = getFragBinding();
        if (binding3 != null) {
            PaymentSummaryWidget summaryWidget = binding3.fragBaseTipPaymentSummaryW;
            if (summaryWidget != null) {
                paymentSummary.setTip(amount);
                PaymentSummaryWidget.showSummary(summaryWidget, paymentSummary, false, 2, null);
            }
        }
        hideSoftKeyboard();
        refreshCustomTip();
    }

    /**
     * TalkBack: Updates the tip description text.
     *
     * @param tipPercent Tip percent to set, if selected.
     * @param isSelected Whether or not a tip is selected.
     */
    private void updateTipDescription(int tipPercent, boolean isSelected) {
        final PaymentTipsBaseBinding binding = getFragBinding();
        final View tipDescriptionView = binding != null ? binding.tipDescriptionView : null;
        if (tipDescriptionView != null) {
            String description = "";
            if (isSelected) {
                String prefix = stringsManager.get(R.string.TIP_SELECTOR_PREFIX);
                String percentLabel = stringsManager.get(R.string.TIP_PERCENT_LABEL);
                String suffix = stringsManager.get(R.string.TIP_SUFFIX);

                // padEnd with length 1 pads only an empty part, turning it into a single space;
                // non-empty parts are joined with no separator added. The result reads as prefix,
                // percent label, the percentage number, then suffix.
                description = StringsKt.padEnd(
                        StringsKt.padEnd(StringsKt.padEnd(prefix, 1, ' ') + percentLabel, 1, ' ') + tipPercent, 1, ' ') + suffix;
            }
            // When nothing is selected the description is set to an empty string, so TalkBack
            // announces no tip.
            tipDescriptionView.setContentDescription(description);
        }
    }

    /**
     * Updates the behavior of tip selectors.
     */
    private final View.OnFocusChangeListener focusChangeListener = (final View view, final boolean hasFocus) -> {
        // Gaining focus switches the page to custom mode; losing it returns to the matching preset
        // when the tip is not custom.
        if (hasFocus) {
            onTipFieldFocused();
        } else {
            onTipFieldUnfocused();
        }
    };

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------

    // ------------------------------------------------------------------------
    // region Fragment Lifecycle
    // ------------------------------------------------------------------------

    /**
     * Binds the UI and starts listening to edit actions on the custom tip amount field.
     *
     * @param view               The created view.
     * @param savedInstanceState The saved state, if any.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            colorsManager.applyColor(binding.fragTipProgressPb, R.color.PROGRESS_COLOR);

            binding.customTipEditor.setHint(stringsManager.get(R.string.CUSTOM_TIP_HINT));
            binding.customTipEditor.setOnFocusChangeListener(focusChangeListener);
            // The cursor is hidden because the click listener and the watcher always keep it at
            // the end of the text.
            binding.customTipEditor.setCursorVisible(false);
            // A new watcher is created for each view, so its previousText starts out null and the
            // first change always passes the comparison.
            binding.customTipEditor.addTextChangedListener(createTipTextWatcher());
            binding.customTipEditor.setOnEditorActionListener(onTipEditorAction);
            binding.customTipEditor.setNextFocusDown(binding.nextFocusView);
            binding.customTipEditor.setFocusableInTouchMode(true);
            // The listener closes over this binding, so it keeps using the views of this view
            // creation.
            binding.customTipEditor.setOnClickListener(createTipFieldClickListener(binding));
            binding.customTipEditor.initialize();

            // Creates the summary shown before any tip change; the tip handlers update this object
            // later.
            paymentSummary = PaymentSummaryWidget.createPaymentSummary(binding.fragBaseTipPaymentSummaryW, this.orderButler.getUnplacedOrder(), false, 2, null);

            PaymentSummaryWidget.showSummary(binding.fragBaseTipPaymentSummaryW, paymentSummary, false, 2, null);

            binding.fragTipSelector1.setOnClickListener(tipSelector1Listener);
            binding.fragTipSelector2.setOnClickListener(tipSelector2Listener);
            binding.fragTipSelector3.setOnClickListener(tipSelector3Listener);

            binding.doneButton.setOnClickListener(onDoneClick);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            final PaymentSummaryWidget paymentSummaryWidget = binding.fragBaseTipPaymentSummaryW;

            // Rebuilds the summary from the current unplaced order each time the page resumes, so
            // the handlers update the new object from then on.
            paymentSummary = PaymentSummaryWidget.createPaymentSummary(paymentSummaryWidget, orderButler.getUnplacedOrder(), false, 2, null);

            PaymentSummaryWidget.showSummary(paymentSummaryWidget, paymentSummary, false, 2, null);
        }
    }

    /**
     * Sets the specified tip percent amounts on the tip selectors.
     *
     * @param tipAmounts List of tip percentages.
     * @param orderTotal Order total with which to calculate tip amounts.
     */
    private void setTipSelectorValues(List<Integer> tipAmounts, BigDecimal orderTotal) {
        // tipAmounts needs at least three entries; each selector receives the order total and one
        // percentage, in list order.
        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            final TipSelector tipSelector1 = binding.fragTipSelector1;
            if (tipSelector1 != null) {
                tipSelector1.setTip(orderTotal, tipAmounts.get(0));
            }
        }
        final PaymentTipsBaseBinding binding1 = getFragBinding();
        if (binding1 != null) {
            final TipSelector tipSelector2 = binding1.fragTipSelector2;
            if (tipSelector2 != null) {
                tipSelector2.setTip(orderTotal, tipAmounts.get(1));
            }
        }
        final PaymentTipsBaseBinding binding2 = getFragBinding();
        if (binding2 != null) {
            final TipSelector tipSelector3 = binding2.fragTipSelector3;
            if (tipSelector3 != null) {
                tipSelector3.setTip(orderTotal, tipAmounts.get(2));
            }
        }
    }

    /**
     * Sets the specified tip amounts on the tip selectors.
     *
     * @param tipAmounts List of tip amounts.
     */
    private void setTipAmounts(List<BigDecimal> tipAmounts) {
        // Needs at least three amounts; the list's order decides which selector shows which
        // amount.
        final PaymentTipsBaseBinding binding = getFragBinding();
        final TipSelector tipSelector1 = binding != null ? binding.fragTipSelector1 : null;
        if (tipSelector1 != null) {
            tipSelector1.setAmount(tipAmounts.get(0));
        }
        final PaymentTipsBaseBinding binding1 = getFragBinding();
        final TipSelector tipSelector2 = binding1 != null ? binding1.fragTipSelector2 : null;
        if (tipSelector2 != null) {
            tipSelector2.setAmount(tipAmounts.get(1));
        }
        final PaymentTipsBaseBinding binding2 = getFragBinding();
        final TipSelector tipSelector3 = binding2 != null ? binding2.fragTipSelector3 : null;
        if (tipSelector3 != null) {
            tipSelector3.setAmount(tipAmounts.get(2));
        }
    }

    // ------------------------------------------------------------------------
    // endregion
    // ------------------------------------------------------------------------

    /**
     * Sets up the fragment with the specified tipping mechanism. This will set up the tip selectors
     * with predetermined percentages or amounts.
     *
     * @param tipType The type of tipping to use (amount or percentage).
     * @param amount  The order total to use for percentage-based tipping.
     */
    protected final void applyTipSettings(final int tipType, final BigDecimal amount) {
        int index;
        // Reading element 0 needs a non-empty array, and the setters below read three entries.
        if (settingsButler.isTippingTypeAmount(tipType)) {
            final BigDecimal[] tipAmounts = settingsButler.getTipAmounts(tipType);
            // The first configured amount is remembered before sorting; after an ascending sort it
            // marks which selector to preselect. For example, amounts 3, 1, 5 sort to 1, 3, 5, and
            // 3 is found at index 1, so the second selector is chosen.
            BigDecimal currentTip = tipAmounts[0];
            List<BigDecimal> amounts = ArraysKt.sortedWith(tipAmounts, new AmountComparator());
            setTipAmounts(amounts);
            index = amounts.indexOf(currentTip);
        } else {
            final int[] tipPercentages = settingsButler.getTipPercentages(tipType);
            int firstTip = tipPercentages[0];
            // Percentages keep their configured order, and indexOf finds the first percentage at
            // position 0, so the first selector is chosen.
            List<Integer> percentages = SequencesKt.toList(CollectionsKt.asSequence(ArraysKt.asList(tipPercentages)));
            setTipSelectorValues(percentages, amount);
            index = percentages.indexOf(firstTip);
        }

        // A tip that is already custom is kept and shown in the field instead of being replaced by
        // a preset.
        if (!orderButler.isTipCustom()) {
            selectTipByIndex(index);
        } else {
            refreshCustomTip();
        }

        // The progress bar is hidden only after the selectors have been filled, which also reveals
        // the selector container.
        setProgressVisible(false);
    }

    protected void setProgressVisible(boolean visible) {
        final PaymentTipsBaseBinding binding = getFragBinding();
        if (binding != null) {
            // The progress bar and the tip selector container are never visible at the same time.
            binding.fragTipProgressPb.setVisibility(visible ? View.VISIBLE : View.GONE);
            binding.tipSelectorContainer.setVisibility(!visible ? View.VISIBLE : View.GONE);
        }
    }
}
