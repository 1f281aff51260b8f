/*
 * Concrete binding for the scrolling form page; it nests the binding of an included layout and has
 * no variables of its own. mapBindings builds five slots using an include table, which places the
 * included layout's binding in slot 2. The constructor makes this binding the parent of that
 * nested binding. Invalidation, pending checks and rebinds are then all passed on to it, so the
 * whole page refreshes as one unit.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.BR;

public class SlidingScrollBindingImpl extends SlidingScrollBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * -1L marks every bit dirty until invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Five slots: root 0, contentLayout 1, included binding 2, scrollView 3, buttonBlock 4.
        sIncludes = new IncludedLayouts(5);
        // The include sits inside slot 1, the LinearLayout contentLayout. Its binding goes to slot
        // 2, which the constructor casts to FormFieldsBinding as customerInfo.
        sIncludes.setIncludes(1, new String[]{"view_customer_info"},
                new int[]{2}, new int[]{com.norsarel.ao.core.R.layout.view_customer_info});
        // Only SCROLL_VIEW and BUTTON_BLOCK are found by id. The root and contentLayout are found
        // by their tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsarel.ao.core.R.id.SCROLL_VIEW, 3);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.BUTTON_BLOCK, 4);
    }

    public SlidingScrollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The include table is passed alongside the id map so mapBindings can create the nested
        // binding while it walks the tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SlidingScrollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: slot 0 tracks customerInfo, handled in onFieldChange.
        super(bindingComponent, root, 1
                , (com.norsarel.ao.core.ui.custom.layout.sliding.SlidingRelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[4]
                , (android.widget.ScrollView) bindings[3]
                , (FormFieldsBinding) bindings[2]
        );
        this.slidingLayout.setTag(null);
        this.contentLayout.setTag(null);
        // Makes this binding the container of customerInfo, so the nested binding's rebinds run
        // from this one's executeBindings.
        setContainedBinding(this.customerInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit. Bit 0x1 is set only when customerInfo reports a
            // change.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes a full refresh reach the included layout's
        // views, not just this level.
        customerInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in customerInfo counts as pending here, so a check on this binding also
        // covers the included layout.
        if (customerInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCustomerInfo((FormFieldsBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomerInfo(FormFieldsBinding CustomerInfo, int fieldId) {
        // Marks this binding dirty only when the nested binding reports a whole change (BR._all).
        // Any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This binding has no values of its own to push, so clearing the flags is its whole share
        // of the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The nested binding's pending bindings run here, after this level's flags are cleared.
        executeBindingsOn(customerInfo);
    }
}
