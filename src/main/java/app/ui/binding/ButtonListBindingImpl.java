/*
 * Concrete binding for the button-list layout; it looks up views and binds no data. The
 * constructor maps the root tree into a four-slot array. It casts slots 1 to 3 into the parent's
 * view fields and keeps slot 0, the SlidingConstraintLayout root, privately. With no variables and
 * no observed fields, the dirty flag only marks that a binding pass is due, and executeBindings
 * just clears it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ButtonListBindingImpl extends ButtonListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the slot where mapBindings places that view. For example,
        // LIST_BUTTON_BLOCK lands in slot 3, which the constructor passes as buttonBlock.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsarel.ao.core.R.id.LIST_TITLE_TEXT, 1);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.LIST_VIEW, 2);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.LIST_BUTTON_BLOCK, 3);
    }

    @NonNull
    private final com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout mboundView0;
    /**
     * Starts at -1L, all bits set, so hasPendingBindings reports true before invalidateAll runs.
     * It is read and written only while synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public ButtonListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array: slot 0 for the root plus the three ids mapped
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ButtonListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[1]
                , (android.widget.ListView) bindings[2]
        );
        this.mboundView0 = (com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout) bindings[0];
        // The tag mapBindings used to find the root is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used. Any nonzero value keeps hasPendingBindings true until
            // executeBindings resets it to 0.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no values to push into views, so a rebind only resets the flags to 0.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
