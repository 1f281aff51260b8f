/*
 * Concrete binding for the tips payment layout that resolves thirteen views and binds no data. The
 * public constructor gathers the tree into a thirteen-slot array. The private one passes twelve of
 * them to the base constructor in the order it takes, and keeps the sliding root itself. The
 * dirty-flag methods only serve the single empty pass scheduled at construction; callers drive the
 * tip selectors, inputs, progress bar and summary through the inherited fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.TipSelector;

import com.norsarel.ao.core.R;

public class PaymentTipsBinding extends PaymentTipsBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 12 and slot 0 is the root, so the array has 13 entries.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    /**
     * Root from slot 0. It is not passed to the base constructor, so this is the only typed
     * reference to it.
     */
    private final SlidingConstraintLayout slidingLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tipsTitleText, 1);
        sViewsWithIds.put(R.id.tipsSubtitleText, 2);
        sViewsWithIds.put(R.id.tipSelectorStart, 3);
        sViewsWithIds.put(R.id.tipSelectorMiddle, 4);
        sViewsWithIds.put(R.id.tipSelectorEnd, 5);
        sViewsWithIds.put(R.id.tipsCustomLabel, 6);
        sViewsWithIds.put(R.id.tipsPercentInput, 7);
        sViewsWithIds.put(R.id.tipsAmountInput, 8);
        sViewsWithIds.put(R.id.tipsProgressBar, 9);
        sViewsWithIds.put(R.id.tipsCustomGroup, 10);
        sViewsWithIds.put(R.id.paymentSummaryWidget, 11);
        sViewsWithIds.put(R.id.paymentButtonBlock, 12);
    }

    public PaymentTipsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private PaymentTipsBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // The three TipSelector arguments come from slots 3, 4 and 5 (the start, middle and end
        // ids), and the two FloatingEditText from 8, then 7. Same-typed arguments can swap without
        // a compile error, so each slot must stay matched to its id in sViewsWithIds.
        super(bindingComponent, root, 0
        , (ButtonBlock) bindings[12]
        , (PaymentSummaryWidget) bindings[11]
        , (CustomTextView) bindings[1]
        , (FloatingEditText) bindings[8]
        , (FloatingEditText) bindings[7]
        , (CustomTextView) bindings[6]
        , (Group) bindings[10]
        , (CustomTextView) bindings[2]
        , (ProgressBar) bindings[9]
        , (TipSelector) bindings[3]
        , (TipSelector) bindings[4]
        , (TipSelector) bindings[5]
        );
        this.slidingLayout = (SlidingConstraintLayout) bindings[0];
        this.slidingLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set, as generated code does.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false ;
    }
}
