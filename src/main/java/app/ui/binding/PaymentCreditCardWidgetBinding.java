/*
 * Extends CreditCardBinding with the rest of the widget_payment_credit_card views: a progress bar,
 * option and input containers, a check icon, CVV and postal code inputs, and a split-payment
 * checkbox view. The constructor hands the header, saved-card, new-card and entry views up to
 * CreditCardBinding's constructor and then stores its own ten references. Inflation goes through
 * inflateWithComponent to ViewDataBinding.inflateInternal, and bind wraps a view tree that is
 * already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Views of the credit-card payment option (as a CreditCardBinding too): saved and new card rows, card entry, CVV and postal code, split-payment switch. The layout is R.layout.widget_payment_credit_card, bound by WidgetPaymentCreditCardBinding.
 */
public abstract class PaymentCreditCardWidgetBinding extends CreditCardBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressView;
    @NonNull
    public final android.widget.LinearLayout optionsContainer;
    /**
     * savedCardOption and newCardOption share the PaymentSelectableCardView type and are also
     * passed to the super constructor, so these fields and the arguments handed upward refer to
     * the same view objects.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView savedCardOption;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView newCardOption;
    @NonNull
    public final android.widget.ImageView checkedIcon;
    /**
     * newCardEntry is likewise passed upward as well as stored here.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidget newCardEntry;
    @NonNull
    public final android.widget.LinearLayout inputsContainer;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText cvvInput;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText postalCodeInput;
    /**
     * splitPaymentSwitch is typed as PaymentCheckboxView, not SwitchCompat.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView splitPaymentSwitch;

    /**
     * headerView has no field in this class; its only use here is as an argument to the super
     * call, which Java requires to come before any field assignment.
     */
    protected PaymentCreditCardWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView headerView
        , com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar progressView
        , android.widget.LinearLayout optionsContainer
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView savedCardOption
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView newCardOption
        , android.widget.ImageView checkedIcon
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidget newCardEntry
        , android.widget.LinearLayout inputsContainer
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText cvvInput
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText postalCodeInput
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView splitPaymentSwitch) {
        // The card views are also kept under CreditCardBinding's names.
        super(_bindingComponent, _root, _localFieldCount, headerView, savedCardOption, newCardOption, newCardEntry);
        this.progressView = progressView;
        this.optionsContainer = optionsContainer;
        this.savedCardOption = savedCardOption;
        this.newCardOption = newCardOption;
        this.checkedIcon = checkedIcon;
        this.newCardEntry = newCardEntry;
        this.inputsContainer = inputsContainer;
        this.cvvInput = cvvInput;
        this.postalCodeInput = postalCodeInput;
        this.splitPaymentSwitch = splitPaymentSwitch;
    }

    @NonNull
    public static PaymentCreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCreditCardWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, the same one bind uses.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentCreditCardWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_credit_card is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentCreditCardWidgetBinding>inflateInternal(inflater, R.layout.widget_payment_credit_card, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentCreditCardWidgetBinding bind(@NonNull View view) {
        // The cast narrows the ViewDataBinding that bind returns for widget_payment_credit_card to
        // this type.
        return (PaymentCreditCardWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_credit_card);
    }
}
