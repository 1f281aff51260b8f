package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import res.ViewIds;

/**
 * Binds the placeholder layout in five slots. The root ConstraintLayout in slot 0 is also handed
 * to the base class as a named field.
 */
public class PlaceholderBinding extends PlaceholderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.placeholderTitleText, 1);
        sViewsWithIds.put(ViewIds.placeholderView, 2);
        sViewsWithIds.put(ViewIds.placeholderDivider, 3);
        sViewsWithIds.put(ViewIds.placeholderMessageText, 4);
    }

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order. A cast that does
        // not match the layout fails with ClassCastException here.
        super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (CustomTextView) bindings[1]
        , (View) bindings[3]
        , (Placeholder) bindings[2]
        );
        // constraintLayout is the root from slot 0, so this clears the root's tag before
        // setRootTag runs.
        constraintLayout.setTag(null);
        setRootTag(root);
        s();
    }

    @Override
    protected void h() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean q() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the single dirty bit before calling A(). q() then stays true until h() clears it.
     */
    @Override
    public void s() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        A();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false ;
    }
}
