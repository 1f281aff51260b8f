/*
 * Lets the user pay with a physical stored-value card: a checkbox shows or hides card-number and
 * PIN inputs, and one button either loads the card's balance or resets the form. configure must
 * run after construction to set up the inputs and wire the button. Load outcomes come back through
 * StoredValueLoadCallback, LoadFailureAction and ResetButtonAction, which reach private state
 * through the public static helpers. pinEntryEnabled separates the not-yet-loaded state from the
 * loaded one.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.checkout.PhysicalStoredValueTasker;
import app.ui.binding.PaymentPhysicalStoredValueBinding;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.ao.core.ui.custom.widget.button.MediumIconButton;

import java.util.Objects;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

import colors.ColorsManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PaymentPhysicalStoredValueWidget extends ConstraintLayout {

    @Inject public ColorsManager colorManager;
    @Inject public IStringsManager stringsManager;
    @Inject public ISettingsButler settingsButler;
    @Inject public PhysicalStoredValueTasker loadPhysicalStoredValueCoordinator;

    private PaymentPhysicalStoredValueBinding binding;
    /**
     * Set true by StoredValueLoadCallback on a positive balance and back to false by the reset
     * branch. It decides both what a click does and which input hasInputError checks.
     */
    private boolean pinEntryEnabled;
    private StoredValueBalance paymentStoredValue;

    public PaymentPhysicalStoredValueWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = PaymentPhysicalStoredValueBinding.inflate(inflater, this, true);
        // Injection runs after inflation and must precede configure, which reads settingsButler,
        // stringsManager and colorManager.
        EngageDaggerManager.getInjector().inject(this);
    }

    // Used by the load callbacks to update the widget's state.
    public static void setPinEntryEnabled(PaymentPhysicalStoredValueWidget widget, boolean enabled) {
        widget.pinEntryEnabled = enabled;
    }

    public static void showNotification(PaymentPhysicalStoredValueWidget widget, BaseActivity activity, int message) {
        widget.showWidgetNotification(activity, message);
    }

    /**
     * An input error stops the click after the keyboard is hidden, before the button state
     * changes.
     */
    private void handleButtonClick(BaseActivity baseActivity, StoredValueBalance paymentStoredValue, Function0 onSuccessfulLoad, Function0 onReset) {
        baseActivity.hideSoftKeyboard();
        if (hasInputError()) return;
        // The reset branch returns this to 0 at once; the load path leaves it at 2 for
        // ResetButtonAction to restore.
        binding.loadButton.setButtonState(2);
        // True means a card is already loaded, so the click resets: it unlocks and empties the
        // card number, hides and empties the PIN, clears both the checkbox amount and the shared
        // balance, restores the load label, then calls onReset.
        if (pinEntryEnabled) {
            binding.cardNumberInput.enableInput();
            binding.cardNumberInput.setText(null);
            binding.pinInput.setVisibility(View.GONE);
            binding.pinInput.setText(null);
            binding.storedValueCheckbox.clearAmount();
            paymentStoredValue.clearAvailableStoredValue();
            binding.loadButton.setText(getStringsManager().get(R.string.stored_value_load_button));
            pinEntryEnabled = false;
            binding.loadButton.setButtonState(0);
            onReset.invoke();
            return;
        }

        String cardNum = binding.cardNumberInput.getText();
        // A null text throws NullPointerException here, before any request starts.
        Objects.requireNonNull(cardNum);
        loadPhysicalStoredValueCoordinator.loadPhysicalStoredValue(
                cardNum,
                new StoredValueLoadCallback(this, binding, paymentStoredValue, baseActivity, onSuccessfulLoad, binding.loadButton, cardNum),
                new LoadFailureAction(this, baseActivity),
                new ResetButtonAction(binding.loadButton)
        );
    }

    /**
     * Every widget message is a snackbar with duration 5000 and up to five lines, built from a
     * string resource id.
     */
    private void showWidgetNotification(BaseActivity baseActivity, int message) {
        Notification notification = Notification.buildFromStringResource(message)
                .setDisplayType(Notification.DisplayType.SNACKBAR)
                .setDuration(5000)
                .setMaxLines(5)
                .build();
        baseActivity.showNotification(notification);
    }

    /**
     * Before a load, only the card-number input counts. After one, only the PIN counts, and only
     * while visible, so a card needing no PIN never fails on the hidden field.
     */
    public boolean hasInputError() {
        PaymentPhysicalStoredValueBinding storedValueInputView = binding;
        if (pinEntryEnabled) {
            return storedValueInputView.pinInput.getVisibility() == VISIBLE && storedValueInputView.pinInput.hasError();
        } else {
            return storedValueInputView.cardNumberInput.hasError();
        }
    }

    /**
     * The checkbox mode also depends on the split-payment setting. Each input runs initialize,
     * configureInput and configureValidation in that order.
     */
    public void configure(StoredValueBalance paymentStoredValue, boolean checkBox, BaseActivity baseActivity, final Function0 onSuccessfulLoad, final Function0 onReset) {
        this.paymentStoredValue = paymentStoredValue;
        binding.storedValueCheckbox.setLabelAndMode(R.string.stored_value_checkbox_label, settingsButler.isSplitPaymentEnabled(), checkBox);
        binding.cardNumberInput.initialize();
        binding.cardNumberInput.configureInput();
        binding.cardNumberInput.configureValidation();
        binding.pinInput.initialize();
        binding.pinInput.configureInput();
        binding.pinInput.configureValidation();
        MediumIconButton reloadSavedValue = binding.loadButton;
        reloadSavedValue.setText(stringsManager.get(R.string.stored_value_load_button));
        int sv = colorManager.getColor(R.color.stored_value_button_text);
        reloadSavedValue.setTextColor(sv);
        reloadSavedValue.setProgressTint(sv);
        reloadSavedValue.setOnClickListener(v -> handleButtonClick(baseActivity, paymentStoredValue, onSuccessfulLoad, onReset));
    }

    public boolean isCheckboxChecked() {
        return binding.storedValueCheckbox.isValueChecked();
    }

    public boolean isPinEntryEnabled() {
        return pinEntryEnabled;
    }

    /**
     * Null becomes an empty string, so callers never get null; getPin does the same.
     */
    public String getCardNumber() {
        String text = binding.cardNumberInput.getText();
        return text == null ? "" : text;
    }

    public ColorsManager getColorManager() {
        return colorManager;
    }

    public PhysicalStoredValueTasker getLoadPhysicalStoredValueCoordinator() {
        return loadPhysicalStoredValueCoordinator;
    }

    public String getPin() {
        String pin = binding.pinInput.getText();
        return pin == null ? "" : pin;
    }

    public ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    public IStringsManager getStringsManager() {
        return stringsManager;
    }

    /**
     * Visibility is set directly as well, so the container matches the checkbox state without
     * relying on a change listener.
     */
    public void setChecked(boolean checked) {
        PaymentPhysicalStoredValueBinding viewBinding = binding;
        viewBinding.storedValueCheckbox.setChecked(checked);
        if (checked) {
            viewBinding.inputContainer.setVisibility(View.VISIBLE);
        } else {
            viewBinding.inputContainer.setVisibility(View.GONE);
        }
    }

    public void setColorManager(ColorsManager colorManager) {
        this.colorManager = colorManager;
    }

    public void setLoadPhysicalStoredValueCoordinator(PhysicalStoredValueTasker loadPhysicalStoredValueCoordinator) {
        this.loadPhysicalStoredValueCoordinator = loadPhysicalStoredValueCoordinator;
    }

    public void setOnCheckedChangeListener(Function1<? super Boolean, Unit> onCheckedChangeListener) {
        // The adapter calls the given listener before it shows or hides the inputs.
        binding.storedValueCheckbox.setOnCheckedChangeListener(new CheckedChangeAdapter(onCheckedChangeListener, binding));
    }

    public void setSettingsButler(ISettingsButler settingsButler) {
        this.settingsButler = settingsButler;
    }

    public void setStringsManager(IStringsManager stringsManager) {
        this.stringsManager = stringsManager;
    }
}
