/*
 * Concrete binding for the card management layout that resolves three views and binds nothing. The
 * public constructor collects the tree into a three-slot array. The private one passes the card
 * widget and button block to the base and keeps the root ConstraintLayout itself, since the base
 * has no field for it. After construction, one scheduled pass clears the dirty flag, and only
 * invalidateAll sets it again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.payment.ManageCreditCardWidget;

import com.norsarel.ao.core.R;

public class ManageCreditCardContentBinding extends ManageCreditCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;
    /**
     * Root view from slot 0, held here so its tag can be cleared.
     */
    private final ConstraintLayout contentLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.manageCreditCardWidget, 1);
        sViewsWithIds.put(R.id.manageCreditCardButtonBlock, 2);
    }

    public ManageCreditCardContentBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids mapped to 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ManageCreditCardContentBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        super(bindingComponent, root, 0
        , (ManageCreditCardWidget) bindings[1]
        , (ButtonBlock) bindings[2]
        );
        this.contentLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.contentLayout.setTag(null);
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
