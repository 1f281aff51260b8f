/*
 * Concrete binding for a placeholder layout with a title, a message, a divider and a
 * ConstraintLayout Placeholder, each resolved once and never bound to data. The five-slot array
 * from mapBindings is cast into the base constructor's arguments. The inherited constraintLayout
 * then has its tag cleared, and a single empty binding pass is scheduled.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public class PlaceholderBinding extends PlaceholderBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids at slots 1 to 4; slot 0 is the root ConstraintLayout.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.placeholderTitleText, 1);
        sViewsWithIds.put(R.id.placeholderView, 2);
        sViewsWithIds.put(R.id.placeholderDivider, 3);
        sViewsWithIds.put(R.id.placeholderMessageText, 4);
    }

    public PlaceholderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PlaceholderBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Order follows the base constructor: message from slot 4, root from 0, title from 1,
        // divider from 3, placeholder from 2. The two CustomTextView arguments can swap without a
        // compile error.
        super(bindingComponent, root, 0
        , (CustomTextView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (CustomTextView) bindings[1]
        , (View) bindings[3]
        , (Placeholder) bindings[2]
        );
        // Clears the inherited constraintLayout's tag before setRootTag stores this binding on
        // root.
        constraintLayout.setTag(null);
        setRootTag(root);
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
