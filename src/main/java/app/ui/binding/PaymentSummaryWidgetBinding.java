/*
 * Gives the payment summary's title and price-line views to callers as final fields, so they can
 * set text without looking views up. Instances are built by a subclass through the protected
 * constructor. The static inflate overloads and bind reach that subclass through ViewDataBinding,
 * keyed by the widget_payment_summary layout id, and return it typed as this class.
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
 * Views of the payment summary: title and one row (label and amount) per price line. The layout is R.layout.widget_payment_summary, bound by WidgetPaymentSummaryBinding.
 */
public abstract class PaymentSummaryWidgetBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView title;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView subtotalAmount;
    /**
     * Six lines (surcharge, fees, discount, bankable, tip, stored value) have a LinearLayout field
     * beside their amount, giving a handle on the whole line. Subtotal, tax and total expose only
     * the amount text, and fees alone also exposes its label.
     */
    @NonNull
    public final android.widget.LinearLayout surchargeRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView surchargeAmount;
    @NonNull
    public final android.widget.LinearLayout feesRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView feesLabel;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView feesAmount;
    @NonNull
    public final android.widget.LinearLayout discountRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView discountAmount;
    @NonNull
    public final android.widget.LinearLayout bankableRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableAmount;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView taxAmount;
    @NonNull
    public final android.widget.LinearLayout tipRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView tipAmount;
    @NonNull
    public final android.widget.LinearLayout storedValueRow;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView storedValueAmount;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.layout.CustomTextView totalAmount;

    /**
     * Takes the seventeen views in the same order as the fields are declared and stores each in
     * its namesake. Because many arguments share a type, a subclass that swaps two of them still
     * compiles and binds the wrong view.
     */
    protected PaymentSummaryWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView title
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView subtotalAmount
        , android.widget.LinearLayout surchargeRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView surchargeAmount
        , android.widget.LinearLayout feesRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView feesLabel
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView feesAmount
        , android.widget.LinearLayout discountRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView discountAmount
        , android.widget.LinearLayout bankableRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView bankableAmount
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView taxAmount
        , android.widget.LinearLayout tipRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView tipAmount
        , android.widget.LinearLayout storedValueRow
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView storedValueAmount
        , com.norsarel.ao.core.ui.custom.layout.CustomTextView totalAmount) {
        // The base constructor runs before any field here is set, so work done inside it cannot
        // see these views.
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.subtotalAmount = subtotalAmount;
        this.surchargeRow = surchargeRow;
        this.surchargeAmount = surchargeAmount;
        this.feesRow = feesRow;
        this.feesLabel = feesLabel;
        this.feesAmount = feesAmount;
        this.discountRow = discountRow;
        this.discountAmount = discountAmount;
        this.bankableRow = bankableRow;
        this.bankableAmount = bankableAmount;
        this.taxAmount = taxAmount;
        this.tipRow = tipRow;
        this.tipAmount = tipAmount;
        this.storedValueRow = storedValueRow;
        this.storedValueAmount = storedValueAmount;
        this.totalAmount = totalAmount;
    }

    @NonNull
    public static PaymentSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached tree, since the parent is null and attachToRoot is false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentSummaryWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null unless set elsewhere, so the three
        // inflate paths differ only in which arguments the caller fixes.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentSummaryWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_summary is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentSummaryWidgetBinding>inflateInternal(inflater, R.layout.widget_payment_summary, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentSummaryWidgetBinding bind(@NonNull View view) {
        // Works only on a view whose binding class for widget_payment_summary is a subclass of
        // this one, because the base bind's result is cast directly.
        return (PaymentSummaryWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_summary);
    }
}
