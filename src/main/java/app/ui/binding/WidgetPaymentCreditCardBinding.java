/*
 * Gathers the eleven views of a credit card payment widget and passes them to
 * PaymentCreditCardWidgetBinding. mapBindings uses the static id table to fill a twelve-slot
 * array, with the root LinearLayout in slot 0. The private constructor casts the other slots into
 * the superclass in an order that differs from the table. Construction ends by raising the dirty
 * flag and requesting a rebind. executeBindings has no values to set and only clears the flag.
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
 * Binds R.layout.widget_payment_credit_card ("layout/widget_payment_credit_card_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class WidgetPaymentCreditCardBinding extends PaymentCreditCardWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/widget_payment_credit_card_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.optionsContainer, 2);
        sViewsWithIds.put(R.id.savedCardOption, 3);
        sViewsWithIds.put(R.id.newCardOption, 4);
        sViewsWithIds.put(R.id.checkedIcon, 5);
        sViewsWithIds.put(R.id.newCardEntry, 6);
        sViewsWithIds.put(R.id.inputsContainer, 7);
        sViewsWithIds.put(R.id.cvvInput, 8);
        sViewsWithIds.put(R.id.postalCodeInput, 9);
        sViewsWithIds.put(R.id.splitPaymentSwitch, 10);
        // headerView takes the last slot, 11, even though the superclass constructor receives it
        // first.
        sViewsWithIds.put(R.id.headerView, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public WidgetPaymentCreditCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the eleven table entries plus the root, so a new id needs the next free
        // slot and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WidgetPaymentCreditCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes headerView from slot 11 first and then slots 1 to 10 in table
        // order. For example, the second argument is progressView from slot 1 and the last is
        // splitPaymentSwitch from slot 10. savedCardOption and newCardOption share a type, as do
        // cvvInput and postalCodeInput, so swapping either pair would compile and silently cross
        // the fields.
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[11]
                , (com.norsarel.ao.core.ui.custom.widget.loading.CustomProgressBar) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView) bindings[3]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentSelectableCardView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentEntryWidget) bindings[6]
                , (android.widget.LinearLayout) bindings[7]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[8]
                , (com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText) bindings[9]
                , (com.norsarel.ao.core.ui.custom.widget.payment.PaymentCheckboxView) bindings[10]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which held the layout name, so setRootTag can tag the root
        // with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings stays true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // Any id counts as set although nothing is kept, since no variable feeds the layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
