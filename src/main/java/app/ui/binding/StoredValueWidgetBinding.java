/*
 * Exposes the stored-value option's checkbox, container and add-value button as final fields. The
 * inflate overloads fill in a null parent, then no attaching, then the default component, before
 * inflateWithComponent hands widget_payment_stored_value to ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from that layout.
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
 * Views of the stored-value payment option: its checkbox and the add-value section. The layout is R.layout.widget_payment_stored_value, bound by WidgetPaymentStoredValueBinding.
 */
public abstract class StoredValueWidgetBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView checkbox;
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.IconButton addValueButton;

    /**
     * Stores the three views after ViewDataBinding has recorded the component, root and local
     * field count; a subclass must supply them in this order.
     */
    protected StoredValueWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView checkbox
        , android.widget.LinearLayout container
        , com.norsarel.ao.core.ui.custom.widget.button.IconButton addValueButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.container = container;
        this.addValueButton = addValueButton;
    }

    @NonNull
    public static StoredValueWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached; the caller must add its root to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoredValueWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // The default component is null unless DataBindingUtil.setDefaultComponent was called.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StoredValueWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_stored_value is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<StoredValueWidgetBinding>inflateInternal(inflater, R.layout.widget_payment_stored_value, root, attachToRoot, component);
    }

    @NonNull
    public static StoredValueWidgetBinding bind(@NonNull View view) {
        // The cast relies on the base bind choosing a subclass of this type for
        // widget_payment_stored_value.
        return (StoredValueWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_stored_value);
    }
}
