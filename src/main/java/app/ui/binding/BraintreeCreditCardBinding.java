/*
 * Exposes the single card row of the card option layout as a typed field. The layout is either
 * inflated fresh through the inflate overloads or wrapped as an existing view with bind. In both
 * cases the concrete subclass supplies the row to the protected constructor.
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
 * Views of the Braintree card option: the one selectable card row. The layout is R.layout.widget_braintree_credit_card, bound by WidgetBraintreeCreditCardBinding.
 */
public abstract class BraintreeCreditCardBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView cardView;

    /**
     * The subclass passes in cardView after finding it in the inflated layout, together with its
     * count of observed fields.
     */
    protected BraintreeCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView cardView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    /**
     * No parent and no attachment: the root keeps no layout params from a container until the
     * caller adds it somewhere.
     */
    @NonNull
    public static BraintreeCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BraintreeCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BraintreeCreditCardBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_braintree_credit_card is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<BraintreeCreditCardBinding>inflateInternal(inflater, R.layout.widget_braintree_credit_card, root, attachToRoot, component);
    }

    /**
     * Works only on the root view of a widget_braintree_credit_card inflation; the cast is to this
     * base type, which the generated subclass extends.
     */
    @NonNull
    public static BraintreeCreditCardBinding bind(@NonNull View view) {
        return (BraintreeCreditCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_braintree_credit_card);
    }
}
