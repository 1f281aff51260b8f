/*
 * Holds typed references to the twenty-five views of the frag_base_payment layout and gives static
 * ways to create the binding. The inflate overloads narrow to inflateWithComponent, which has
 * ViewDataBinding.inflateInternal inflate the layout with DataBindingUtil's default component
 * unless another is given; bind wraps a view tree that already exists. The fields cover
 * stored-value widgets with their toggles, the card section with two card widgets, the
 * pay-at-store option, the summary widget and the button block. Each field is final and set once
 * by the constructor, so what the page shows is decided by code that holds this binding.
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
 * Views of the base payment page: stored value, loyalty, offers, card and pay-at-store options, summary and buttons. The layout is R.layout.frag_base_payment, bound by FragBasePaymentBinding.
 */
public abstract class PaymentFragmentBinding extends ViewDataBinding {
    /**
     * Each stored-value widget is followed by its own SwitchCompat field; widget and toggle are
     * separate references, so changing one does not change the other through this class.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidget storedValueWidget;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat storedValueToggle;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget physicalStoredValueWidget;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat physicalStoredValueToggle;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView C;
    @NonNull
    public final android.view.View H;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget I;
    /**
     * onlinePaymentButton, cardRadio and payAtStoreRadio are separate RadioButton fields; nothing
     * in this class checks or unchecks one when another changes.
     */
    @NonNull
    public final android.widget.RadioButton onlinePaymentButton;
    /**
     * cardSectionView, cardOption and payAtStoreOption are ConstraintLayout containers; the radio,
     * image and text fields declared after each one are held as separate references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardSectionView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout cardOption;
    @NonNull
    public final android.widget.RadioButton cardRadio;
    @NonNull
    public final android.widget.ImageView cardImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView cardLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView cardDetails;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidget creditCardWidget;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidget braintreeCreditCardWidget;
    @NonNull
    public final android.view.View payAtStoreDivider;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout payAtStoreOption;
    @NonNull
    public final android.widget.RadioButton payAtStoreRadio;
    @NonNull
    public final android.widget.ImageView payAtStoreImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreMessage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreDetails;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget fragBasePaymentSummaryW;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock;

    /**
     * The twenty-five view arguments are positional. The two SwitchCompat, three RadioButton,
     * three ConstraintLayout, two ImageView and five CustomTextView arguments could be swapped
     * within their type without a compile error, so the order must match the field list.
     */
    protected PaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentStoredValueWidget storedValueWidget
        , androidx.appcompat.widget.SwitchCompat storedValueToggle
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentPhysicalStoredValueWidget physicalStoredValueWidget
        , androidx.appcompat.widget.SwitchCompat physicalStoredValueToggle
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView C
        , android.view.View H
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentOffersAndCouponWidget I
        , android.widget.RadioButton onlinePaymentButton
        , androidx.constraintlayout.widget.ConstraintLayout cardSectionView
        , androidx.constraintlayout.widget.ConstraintLayout cardOption
        , android.widget.RadioButton cardRadio
        , android.widget.ImageView cardImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView cardLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView cardDetails
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentCreditCardWidget creditCardWidget
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentBraintreeCreditCardWidget braintreeCreditCardWidget
        , android.view.View payAtStoreDivider
        , androidx.constraintlayout.widget.ConstraintLayout payAtStoreOption
        , android.widget.RadioButton payAtStoreRadio
        , android.widget.ImageView payAtStoreImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreMessage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView payAtStoreDetails
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget fragBasePaymentSummaryW
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock buttonBlock) {
        // Java requires the base constructor first; only after it are the final fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.storedValueWidget = storedValueWidget;
        this.storedValueToggle = storedValueToggle;
        this.physicalStoredValueWidget = physicalStoredValueWidget;
        this.physicalStoredValueToggle = physicalStoredValueToggle;
        this.C = C;
        this.H = H;
        this.I = I;
        this.onlinePaymentButton = onlinePaymentButton;
        this.cardSectionView = cardSectionView;
        this.cardOption = cardOption;
        this.cardRadio = cardRadio;
        this.cardImage = cardImage;
        this.cardLabel = cardLabel;
        this.cardDetails = cardDetails;
        this.creditCardWidget = creditCardWidget;
        this.braintreeCreditCardWidget = braintreeCreditCardWidget;
        this.payAtStoreDivider = payAtStoreDivider;
        this.payAtStoreOption = payAtStoreOption;
        this.payAtStoreRadio = payAtStoreRadio;
        this.payAtStoreImage = payAtStoreImage;
        this.payAtStoreLabel = payAtStoreLabel;
        this.payAtStoreMessage = payAtStoreMessage;
        this.payAtStoreDetails = payAtStoreDetails;
        this.fragBasePaymentSummaryW = fragBasePaymentSummaryW;
        this.buttonBlock = buttonBlock;
    }

    @NonNull
    public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and false, the root view comes back detached, for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, so this path and bind use the same one.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_base_payment is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentFragmentBinding>inflateInternal(inflater, R.layout.frag_base_payment, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentFragmentBinding bind(@NonNull View view) {
        // The cast narrows the result for frag_base_payment to this type.
        return (PaymentFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_base_payment);
    }
}
