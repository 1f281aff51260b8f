package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView;

/**
 * The card views of the credit-card payment widget (R.layout.widget_payment_credit_card) under the
 * names that ManageCreditCardWidget reads them by: it takes the binding its parent widget inflated,
 * a PaymentCreditCardWidgetBinding, as a CreditCardBinding. It has no layout of its own.
 */
public abstract class CreditCardBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView headerView;
    /**
     * The saved-card row (PaymentCreditCardWidgetBinding.savedCardOption).
     */
    @NonNull
    public final PaymentSelectableCardView savedCardView;
    /**
     * The new-card row (PaymentCreditCardWidgetBinding.newCardOption).
     */
    @NonNull
    public final PaymentSelectableCardView newCardView;
    /**
     * The card entry form (PaymentCreditCardWidgetBinding.newCardEntry).
     */
    @NonNull
    public final PaymentEntryWidget cardEntryView;

    protected CreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomTextView headerView
        , PaymentSelectableCardView savedCardView
        , PaymentSelectableCardView newCardView
        , PaymentEntryWidget cardEntryView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.savedCardView = savedCardView;
        this.newCardView = newCardView;
        this.cardEntryView = cardEntryView;
    }
}
