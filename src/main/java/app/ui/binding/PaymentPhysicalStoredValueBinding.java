/*
 * Exposes the views of the physical gift-card option as final fields, so callers reach the
 * checkbox, the inputs and the load button without lookups. Creation runs down a chain: inflate
 * with only an inflater, then inflate with a parent, then inflateWithComponent, which asks
 * ViewDataBinding.inflateInternal to inflate widget_payment_physical_stored_value. A view from
 * that layout can instead be wrapped through bind.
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
 * Views of the physical gift-card payment option: checkbox, card number and PIN inputs and the load button. The layout is R.layout.widget_payment_physical_stored_value, bound by WidgetPaymentPhysicalStoredValueBinding.
 */
public abstract class PaymentPhysicalStoredValueBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView storedValueCheckbox;
    @NonNull
    public final android.widget.LinearLayout inputContainer;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText cardNumberInput;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText pinInput;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.MediumIconButton loadButton;

    /**
     * Runs the ViewDataBinding setup first, then fills the five fields in parameter order; a
     * subclass must pass the views in this same order or the fields point at the wrong widgets.
     */
    protected PaymentPhysicalStoredValueBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView storedValueCheckbox
        , android.widget.LinearLayout inputContainer
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText cardNumberInput
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText pinInput
        , com.norsarel.ao.core.ui.custom.widget.button.MediumIconButton loadButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.storedValueCheckbox = storedValueCheckbox;
        this.inputContainer = inputContainer;
        this.cardNumberInput = cardNumberInput;
        this.pinInput = pinInput;
        this.loadButton = loadButton;
    }

    @NonNull
    public static PaymentPhysicalStoredValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: the parent is null and nothing is attached, so the caller
        // places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentPhysicalStoredValueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Adds the default binding component, which is null unless
        // DataBindingUtil.setDefaultComponent was called.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentPhysicalStoredValueBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_physical_stored_value is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentPhysicalStoredValueBinding>inflateInternal(inflater, R.layout.widget_payment_physical_stored_value, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentPhysicalStoredValueBinding bind(@NonNull View view) {
        // The layout id tells the base bind which binding class to build; the cast assumes that
        // class extends this one.
        return (PaymentPhysicalStoredValueBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_physical_stored_value);
    }
}
