/*
 * Success callback for a physical stored-value load: it takes the loaded SvCard and either moves
 * the widget into its loaded state or reports an empty card. On a positive balance it shows the
 * amount, records it in the shared StoredValueBalance, locks the card-number input, may reveal the
 * PIN input, relabels the button as reset and sets pinEntryEnabled, so the next click resets.
 * cardNumber is the text captured when the request started.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import android.view.View;

import app.ui.binding.PaymentPhysicalStoredValueBinding;

import com.norsarel.ao.core.ui.base.activity.BaseActivity;
import com.norsarel.ao.core.ui.custom.widget.button.MediumIconButton;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.math.BigDecimal;

import com.norsarel.ao.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StoredValueLoadCallback extends Lambda implements Function1 {
    final PaymentPhysicalStoredValueWidget widget;
    final PaymentPhysicalStoredValueBinding binding;
    final StoredValueBalance paymentStoredValue;
    final BaseActivity activity;
    final Function0 onSuccessfulLoad;
    final MediumIconButton button;
    final String cardNumber;

    StoredValueLoadCallback(PaymentPhysicalStoredValueWidget widget, PaymentPhysicalStoredValueBinding binding, StoredValueBalance paymentStoredValue, BaseActivity activity, Function0 onSuccessfulLoad, MediumIconButton button, String cardNumber) {
        super(1);
        this.widget = widget;
        this.binding = binding;
        this.paymentStoredValue = paymentStoredValue;
        this.activity = activity;
        this.onSuccessfulLoad = onSuccessfulLoad;
        this.button = button;
        this.cardNumber = cardNumber;
    }

    public final void handleLoadedCard(SvCard card) {
        // Only a balance strictly above zero counts. A balance of 0.00 or below gets the
        // no-balance message and leaves the widget unchanged.
        if (card.getBalance().compareTo(BigDecimal.ZERO) > 0) {
            PaymentCheckboxView paymentCheckboxView = binding.storedValueCheckbox;
            BigDecimal balance = card.getBalance();
            paymentCheckboxView.setAmount(balance);
            StoredValueBalance storedValueBalance = paymentStoredValue;
            BigDecimal balance2 = card.getBalance();
            storedValueBalance.setAvailableStoredValue(balance2);
            binding.cardNumberInput.disableInput();
            // The first five digits of the card number decide whether a PIN is needed.
            if (cardNumber.length() > 4 && widget.getSettingsButler().isStoredValuePinRequired(cardNumber.substring(0, 5))) {
                binding.pinInput.setVisibility(View.VISIBLE);
            }
            button.setText(widget.getStringsManager().get(R.string.stored_value_reset_button));
            // Setting this flag is what makes handleButtonClick treat the next click as a reset.
            PaymentPhysicalStoredValueWidget.setPinEntryEnabled(widget, true);
            onSuccessfulLoad.invoke();
        } else {
            PaymentPhysicalStoredValueWidget.showNotification(widget, activity, R.string.stored_value_no_balance);
        }
    }

    @Override
    public Object invoke(Object obj) {
        handleLoadedCard((SvCard) obj);
        return Unit.INSTANCE;
    }
}
