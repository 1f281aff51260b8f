/*
 * Holds typed references to the forty-two views of the frag_order_review layout and gives static
 * ways to create the binding. The inflate overloads narrow step by step, first supplying a null
 * parent and then DataBindingUtil's default component, until inflateWithComponent asks
 * ViewDataBinding.inflateInternal to inflate the layout; bind instead wraps a view tree that
 * already exists. The views fall into header and site text, delivery details, customer inputs, a
 * container for line items, label and value pairs for the price rows, and the submit controls.
 * Every field is final and assigned once by the constructor, in declaration order.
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
 * Views of the order review page: site and time, delivery and curbside details, customer inputs, line items, price rows and submit. The layout is R.layout.frag_order_review, bound by FragOrderReviewBinding.
 */
public abstract class OrderReviewBinding extends ViewDataBinding {
    /**
     * Header and site views are plain references; this class sets no text or image on them itself.
     */
    @NonNull
    public final android.widget.ImageView headerImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView orderTypeHeader;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView siteNameView;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView siteAddressView;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView promiseTimeView;
    @NonNull
    public final android.widget.ImageView deliveryImage;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryAddress;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryInstructions;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView contactlessDeliveryView;
    /**
     * Only the containers themselves are referenced here; any child view without its own field
     * must be found through them.
     */
    @NonNull
    public final android.widget.LinearLayout accountSection;
    @NonNull
    public final android.widget.LinearLayout customerSection;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox optionCheckBox;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText optionalInputField;
    /**
     * tableNumber, the three curbside inputs and specialInstructions are all FloatingEditText;
     * their text is read from these fields, since this class holds no copy of what the user typed.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText tableNumber;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideMakeInput;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideModelInput;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideColorInput;
    /**
     * A ConstraintLayout Group applies its own visibility to every view it references and
     * overrides visibility set on those views directly, so change it here rather than on the
     * single views it covers, which it may reset on the next layout pass.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group curbsideGroup;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText specialInstructions;
    /**
     * Line items have no fields of their own; rows added to this container are reached only
     * through it, and clearing it removes them all.
     */
    @NonNull
    public final android.widget.LinearLayout lineItemsContainer;
    /**
     * Price rows keep label and value in separate fields, declared in pairs such as subtotalLabel
     * then fragOrderReviewPaymentSummarySubtotalPriceTv, so hiding or showing a row means changing
     * both views of the pair.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView paymentMethodLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryPaymentMethodResultTv;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView subtotalLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummarySubtotalPriceTv;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView surchargeLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummarySurchargePriceTv;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView feesLabel;
    /**
     * Value fields mix short names such as feesPrice with long ones such as
     * fragOrderReviewPaymentSummaryTaxPriceTv; the pairing with labels follows declaration order,
     * not a shared naming pattern.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView feesPrice;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView taxLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTaxPriceTv;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView tipLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTipPriceTv;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView loyaltyDiscountLabel;
    /**
     * loyaltyDiscountView and bankableDollarsView are the value halves of their rows, each
     * declared right after its label.
     */
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView loyaltyDiscountView;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableDollarsLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableDollarsView;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView totalDueLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTotalDuePriceTv;
    /**
     * submittingView and submitButton are independent references; nothing here keeps one hidden
     * while the other shows, so code that swaps them must set both.
     */
    @NonNull
    public final android.widget.ProgressBar submittingView;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock submitButton;
    /**
     * The same Group rule as curbsideGroup holds: the visibility set on this field is pushed to
     * each view it references.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group submitControlsGroup;

    /**
     * The forty-two view arguments are positional, and twenty-six of them are CustomTextView and
     * six FloatingEditText. Two swapped arguments of the same type still compile but bind a field
     * to the wrong view, so the order must match the field list exactly.
     */
    protected OrderReviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView headerImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView orderTypeHeader
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView siteNameView
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView siteAddressView
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView promiseTimeView
        , android.widget.ImageView deliveryImage
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryAddress
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView deliveryInstructions
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView contactlessDeliveryView
        , android.widget.LinearLayout accountSection
        , android.widget.LinearLayout customerSection
        , com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox optionCheckBox
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText optionalInputField
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText tableNumber
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideMakeInput
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideModelInput
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText curbsideColorInput
        , androidx.constraintlayout.widget.Group curbsideGroup
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText specialInstructions
        , android.widget.LinearLayout lineItemsContainer
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView paymentMethodLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryPaymentMethodResultTv
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView subtotalLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummarySubtotalPriceTv
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView surchargeLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummarySurchargePriceTv
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView feesLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView feesPrice
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView taxLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTaxPriceTv
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView tipLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTipPriceTv
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView loyaltyDiscountLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView loyaltyDiscountView
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableDollarsLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableDollarsView
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView totalDueLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView fragOrderReviewPaymentSummaryTotalDuePriceTv
        , android.widget.ProgressBar submittingView
        , com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock submitButton
        , androidx.constraintlayout.widget.Group submitControlsGroup) {
        // The base constructor must run first, as Java requires, before any of the final view
        // fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerImage = headerImage;
        this.orderTypeHeader = orderTypeHeader;
        this.siteNameView = siteNameView;
        this.siteAddressView = siteAddressView;
        this.promiseTimeView = promiseTimeView;
        this.deliveryImage = deliveryImage;
        this.deliveryLabel = deliveryLabel;
        this.deliveryAddress = deliveryAddress;
        this.deliveryInstructions = deliveryInstructions;
        this.contactlessDeliveryView = contactlessDeliveryView;
        this.accountSection = accountSection;
        this.customerSection = customerSection;
        this.optionCheckBox = optionCheckBox;
        this.optionalInputField = optionalInputField;
        this.tableNumber = tableNumber;
        this.curbsideMakeInput = curbsideMakeInput;
        this.curbsideModelInput = curbsideModelInput;
        this.curbsideColorInput = curbsideColorInput;
        this.curbsideGroup = curbsideGroup;
        this.specialInstructions = specialInstructions;
        this.lineItemsContainer = lineItemsContainer;
        this.paymentMethodLabel = paymentMethodLabel;
        this.fragOrderReviewPaymentSummaryPaymentMethodResultTv = fragOrderReviewPaymentSummaryPaymentMethodResultTv;
        this.subtotalLabel = subtotalLabel;
        this.fragOrderReviewPaymentSummarySubtotalPriceTv = fragOrderReviewPaymentSummarySubtotalPriceTv;
        this.surchargeLabel = surchargeLabel;
        this.fragOrderReviewPaymentSummarySurchargePriceTv = fragOrderReviewPaymentSummarySurchargePriceTv;
        this.feesLabel = feesLabel;
        this.feesPrice = feesPrice;
        this.taxLabel = taxLabel;
        this.fragOrderReviewPaymentSummaryTaxPriceTv = fragOrderReviewPaymentSummaryTaxPriceTv;
        this.tipLabel = tipLabel;
        this.fragOrderReviewPaymentSummaryTipPriceTv = fragOrderReviewPaymentSummaryTipPriceTv;
        this.loyaltyDiscountLabel = loyaltyDiscountLabel;
        this.loyaltyDiscountView = loyaltyDiscountView;
        this.bankableDollarsLabel = bankableDollarsLabel;
        this.bankableDollarsView = bankableDollarsView;
        this.totalDueLabel = totalDueLabel;
        this.fragOrderReviewPaymentSummaryTotalDuePriceTv = fragOrderReviewPaymentSummaryTotalDuePriceTv;
        this.submittingView = submittingView;
        this.submitButton = submitButton;
        this.submitControlsGroup = submitControlsGroup;
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false give back a detached root view with no layout params taken from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderReviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, so callers without one of their own share
        // the component that bind uses.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrderReviewBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.frag_order_review is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<OrderReviewBinding>inflateInternal(inflater, R.layout.frag_order_review, root, attachToRoot, component);
    }

    @NonNull
    public static OrderReviewBinding bind(@NonNull View view) {
        // Wraps an existing view under the default component and the same layout id that
        // inflateWithComponent uses, then narrows the ViewDataBinding result to this type.
        return (OrderReviewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_order_review);
    }
}
