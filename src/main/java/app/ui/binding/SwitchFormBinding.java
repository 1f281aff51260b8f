/*
 * Concrete binding for the form layout declared by FormFieldsBinding, whose root is the third
 * section container. It walks the tree once into fourteen slots, casts them into the base
 * constructor's order, clears the root's tag and schedules one empty binding pass. No variables
 * are bound and no fields are observed. Its dirty flag only records whether that first pass has
 * run.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.CustomCheckBox;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;

import com.norsarel.ao.core.R;

public class SwitchFormBinding extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Ids fill slots 1 to 13; slot 0 is the root LinearLayout, passed to the base as
        // sectionThree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formLabelOne, 1);
        sViewsWithIds.put(R.id.formLabelThree, 2);
        sViewsWithIds.put(R.id.formSectionTwo, 3);
        sViewsWithIds.put(R.id.formFieldThree, 4);
        sViewsWithIds.put(R.id.formFieldFour, 5);
        sViewsWithIds.put(R.id.formFieldTwo, 6);
        sViewsWithIds.put(R.id.formFieldFive, 7);
        sViewsWithIds.put(R.id.formFieldSix, 8);
        sViewsWithIds.put(R.id.formFieldOne, 9);
        sViewsWithIds.put(R.id.formSectionOne, 10);
        sViewsWithIds.put(R.id.formCheckBox, 11);
        sViewsWithIds.put(R.id.formLabelTwo, 12);
        sViewsWithIds.put(R.id.formSwitch, 13);
    }

    public SwitchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SwitchFormBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Each argument pairs with its id. For example, fieldOne takes slot 9 because formFieldOne
        // is mapped to 9, and fieldTwo takes slot 6 for formFieldTwo. Six FloatingEditText and
        // three CustomTextView arguments share types, so a wrong slot still compiles.
        super(bindingComponent, root, 0
        , (SwitchCompat) bindings[13]
        , (FloatingEditText) bindings[9]
        , (CustomTextView) bindings[1]
        , (FloatingEditText) bindings[6]
        , (FloatingEditText) bindings[4]
        , (FloatingEditText) bindings[5]
        , (CustomCheckBox) bindings[11]
        , (CustomTextView) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[3]
        , (FloatingEditText) bindings[7]
        , (CustomTextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (FloatingEditText) bindings[8]
        );
        // sectionThree is the root here, so this clears the root's tag before setRootTag stores
        // the binding on it.
        this.sectionThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so the pass only marks the binding clean.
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
