/*
 * Builds the binding for a layout with a header ConstraintLayout, two images, three texts and a
 * button. The public constructor asks mapBindings for eight slots: the root plus the seven ids
 * below. The private constructor passes slots 1–7 to AppbarEventbus2Binding in slot order and
 * keeps the ConstraintLayout root. Construction ends by marking one pending pass. With nothing to
 * write to the views, executeBindings just clears that mark.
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
 * Binds R.layout.frag_feedback_success ("layout/frag_feedback_success_0"). No variables are bound; the dirty flag only records
 * the pending first pass.
 */
public class FragFeedbackSuccessBinding extends AppbarEventbus2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The values are slots of the array that mapBindings fills; slot 0 is the root, which
        // carries the tag "layout/frag_feedback_success_0" instead of an id.
        sViewsWithIds = new SparseIntArray();
        // header is cast to ConstraintLayout, so in the layout it must be a ConstraintLayout or a
        // subclass of it, not just any view group.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.ivCoffeeIcon, 2);
        sViewsWithIds.put(R.id.ivFeedbackImage, 3);
        sViewsWithIds.put(R.id.tvFeedbackTitle, 4);
        sViewsWithIds.put(R.id.tvFeedbackType, 5);
        sViewsWithIds.put(R.id.tvFeedbackDescription, 6);
        sViewsWithIds.put(R.id.button, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Stays -1 until the constructor's invalidateAll sets a single bit.
     */
    private long mDirtyFlags = -1L;

    public FragFeedbackSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is one root slot plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragFeedbackSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[5]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[6]
                , (com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can later be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value counts, so both the initial -1 and the 1 set by invalidateAll report
     * pending; only executeBindings brings the flag to 0.
     */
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
        // Always false, because the base was given zero observable fields and nothing is ever
        // registered for change tracking.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
