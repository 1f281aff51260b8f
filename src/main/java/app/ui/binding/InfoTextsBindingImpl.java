/*
 * Concrete binding for the four-text layout; it only locates views, since it has no variables and
 * observes no fields. The root LinearLayout fills slot 0 and becomes container directly, so,
 * unlike most bindings here, there is no private root field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class InfoTextsBindingImpl extends InfoTextsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // TEXT_FOUR is slot 3 and TEXT_THREE is slot 4. The constructor passes slot 4 as textThree
        // and slot 3 as textFour to match, so both places must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsarel.ao.core.R.id.TEXT_ONE, 1);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.TEXT_TWO, 2);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.TEXT_FOUR, 3);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.TEXT_THREE, 4);
    }

    private long mDirtyFlags = -1L;

    public InfoTextsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private InfoTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[1]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[2]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[3]
        );
        // The root was mapped through its tag, which is cleared now that container holds it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 alone marks a pass as due; nothing in executeBindings reads which bit is
            // set.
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
        // Resetting to 0 ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
