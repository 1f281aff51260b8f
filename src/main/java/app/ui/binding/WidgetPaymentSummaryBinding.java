/*
 * Gathers the seventeen views of a payment summary and passes them to PaymentSummaryWidgetBinding:
 * a title, the amount texts, and the row containers around the optional lines. mapBindings uses
 * the static id table to fill an eighteen-slot array, with the root LinearLayout in slot 0. The
 * private constructor casts slots 1 to 17 into the superclass in table order. It then raises the
 * dirty flag and requests a rebind. executeBindings sets no text and only clears the flag.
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
 * Binds R.layout.widget_payment_summary ("layout/widget_payment_summary_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class WidgetPaymentSummaryBinding extends PaymentSummaryWidgetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/widget_payment_summary_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subtotalAmount, 2);
        // Each optional line has its row container one slot before its amount: surcharge 3 and 4,
        // discount 8 and 9, bankable 10 and 11, tip 13 and 14, stored value 15 and 16. The fees
        // row also carries a label, so it takes 5, 6 and 7. subtotal, tax and total have only an
        // amount.
        sViewsWithIds.put(R.id.surchargeRow, 3);
        sViewsWithIds.put(R.id.surchargeAmount, 4);
        sViewsWithIds.put(R.id.feesRow, 5);
        sViewsWithIds.put(R.id.feesLabel, 6);
        sViewsWithIds.put(R.id.feesAmount, 7);
        sViewsWithIds.put(R.id.discountRow, 8);
        sViewsWithIds.put(R.id.discountAmount, 9);
        sViewsWithIds.put(R.id.bankableRow, 10);
        sViewsWithIds.put(R.id.bankableAmount, 11);
        sViewsWithIds.put(R.id.taxAmount, 12);
        sViewsWithIds.put(R.id.tipRow, 13);
        sViewsWithIds.put(R.id.tipAmount, 14);
        sViewsWithIds.put(R.id.storedValueRow, 15);
        sViewsWithIds.put(R.id.storedValueAmount, 16);
        sViewsWithIds.put(R.id.totalAmount, 17);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public WidgetPaymentSummaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 18 is the seventeen table entries plus the root, so inserting a view shifts
        // every later slot and needs a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private WidgetPaymentSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 1 to 17. Eleven are CustomTextView and six are LinearLayout
        // rows, so two texts swapped by mistake would still compile but show each amount in the
        // other's place.
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[1]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[6]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[11]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[12]
                , (android.widget.LinearLayout) bindings[13]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[14]
                , (android.widget.LinearLayout) bindings[15]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[16]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[17]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's plain tag, which held the layout name, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so hasPendingBindings returns true until the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass in which executeBindings clears the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 from the field initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set while nothing is stored, since the summary binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No amounts are written here, so whatever fills the text views has to do it outside
            // this pass.
            mDirtyFlags = 0;
        }
    }
}
