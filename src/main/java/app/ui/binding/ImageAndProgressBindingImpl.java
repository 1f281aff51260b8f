/*
 * Concrete binding for the image-and-progress layout; it locates its views once and binds no data.
 * mapBindings fills an eight-slot array from the root and the seven ids below. The constructor
 * casts slots 1 to 7 into the parent's fields and keeps the ConstraintLayout root in mboundView0.
 * It registers no variables or observed fields, so its only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageAndProgressBindingImpl extends ImageAndProgressBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers do not follow the parent's field order. For example, IMAGE_END is slot 4
        // and becomes imageEnd, while CONTENT_LAYOUT is slot 1 and becomes contentLayout. Changing
        // a slot here requires the matching cast in the constructor to change too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsarel.ao.core.R.id.CONTENT_LAYOUT, 1);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.IMAGE_START, 2);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.TITLE_TEXT, 3);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.IMAGE_END, 4);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.PROGRESS_START, 5);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.SUBTITLE_TEXT, 6);
        sViewsWithIds.put(com.norsarel.ao.core.R.id.PROGRESS_END, 7);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * All bits are set at start, so hasPendingBindings is true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ImageAndProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus seven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImageAndProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, because nothing here is bound to data. The argument order
        // follows the parent constructor, not the slot order.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[3]
                , (com.norsarel.ao.core.ui.custom.layout.CustomTextView) bindings[6]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
        );
        // Slot 0 is the root and has no field in the parent, so it is kept here and its mapping
        // tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x1 and requesting a rebind makes the next pass run executeBindings, which
            // only clears the flag.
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
        // No view takes a bound value, so the pass consists of resetting the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
