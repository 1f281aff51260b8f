/*
 * Holds typed references to the coupon code field and its apply button in the
 * widget_payment_coupon layout. Its static factories either inflate the layout through
 * inflateWithComponent and ViewDataBinding.inflateInternal or wrap an existing view with bind. The
 * two views are stored side by side; reading the field and reacting to the button are left to code
 * holding the binding.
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
 * Views of the coupon entry: the code field and the apply button. The layout is R.layout.widget_payment_coupon, bound by WidgetPaymentCouponBinding.
 */
public abstract class PaymentClutchLoyaltyCouponWidgetBinding extends ViewDataBinding {
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText couponField;
    @NonNull
    public final com.norsarel.ao.core.ui.custom.widget.button.IconButton applyButton;

    /**
     * Calls the base constructor first, then keeps the two views in final fields that never change
     * after construction.
     */
    protected PaymentClutchLoyaltyCouponWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText couponField
        , com.norsarel.ao.core.ui.custom.widget.button.IconButton applyButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.couponField = couponField;
        this.applyButton = applyButton;
    }

    @NonNull
    public static PaymentClutchLoyaltyCouponWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies a null parent and false, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentClutchLoyaltyCouponWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, the same one bind passes, so both creation
        // paths use one component.
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PaymentClutchLoyaltyCouponWidgetBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                boolean attachToRoot, @Nullable Object component) {
        // R.layout.widget_payment_coupon is the layout that DataBinderMapperImpl pairs with this binding's subclass.
        return ViewDataBinding.<PaymentClutchLoyaltyCouponWidgetBinding>inflateInternal(inflater, R.layout.widget_payment_coupon, root, attachToRoot, component);
    }

    @NonNull
    public static PaymentClutchLoyaltyCouponWidgetBinding bind(@NonNull View view) {
        // The cast narrows the ViewDataBinding returned for widget_payment_coupon to this type.
        return (PaymentClutchLoyaltyCouponWidgetBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_payment_coupon);
    }
}
