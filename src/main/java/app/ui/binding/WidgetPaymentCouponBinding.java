/*
 * Gathers a coupon entry field and its apply button for PaymentClutchLoyaltyCouponWidgetBinding.
 * mapBindings fills a three-slot array by way of the static id table. The private constructor
 * casts slots 1 and 2 into the superclass and keeps the root from slot 0. It then raises the dirty
 * flag and requests a rebind, and the rebind's executeBindings only lowers the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.R;

/**
 * Binds R.layout.widget_payment_coupon ("layout/widget_payment_coupon_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class WidgetPaymentCouponBinding extends PaymentClutchLoyaltyCouponWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/widget_payment_coupon_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponField, 1);
        sViewsWithIds.put(R.id.applyButton, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public WidgetPaymentCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is couponField and applyButton plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WidgetPaymentCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // couponField in slot 1 must be a FloatingEditText and applyButton in slot 2 an
        // IconButton. If the layout holds any other type there, the cast throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[1]
                , (com.norsarel.ao.core.ui.custom.widget.button.IconButton) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which held the layout name, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass that runs executeBindings and brings the flag back to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as handled but stores none, because the layout binds nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
