/*
 * Builds the binding for a layout with a status text, a list and a clear button. The public
 * constructor has mapBindings collect the root and the three mapped views into a four-slot array.
 * The private constructor hands slots 1–3 to ApiCallLogBinding and keeps slot 0 as the root.
 * Construction ends with invalidateAll, which marks one pending pass and asks for a rebind. Since
 * no variable or observable field feeds any view, executeBindings later only clears that mark.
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
 * Binds R.layout.frag_dev_api_calls ("layout/frag_dev_api_calls_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragDevApiCallsBinding extends ApiCallLogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_dev_api_calls_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes that the private constructor casts;
        // changing one without the other hands the wrong view to the base class.
        sViewsWithIds.put(R.id.statusText, 1);
        sViewsWithIds.put(R.id.apiCallsList, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragDevApiCallsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the array size: slot 0 for the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragDevApiCallsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[1]
                , (android.widget.ListView) bindings[2]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the rebind request goes out only after every field is assigned; it turns
        // the initial -1 into 1.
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
