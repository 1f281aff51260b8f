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

import res.ViewIds;

/**
 * Binds the switch form. Its root LinearLayout in slot 0 is also the sectionThree field.
 */
public class SwitchFormBinding extends FormFieldsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1;

    static {
        // Slots here are not in field order, and the constructor picks each view by slot number.
        // Renumbering a view means changing both places and keeping every slot below 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.formLabelOne, 1);
        sViewsWithIds.put(ViewIds.formLabelThree, 2);
        sViewsWithIds.put(ViewIds.formSectionTwo, 3);
        sViewsWithIds.put(ViewIds.formFieldThree, 4);
        sViewsWithIds.put(ViewIds.formFieldFour, 5);
        sViewsWithIds.put(ViewIds.formFieldTwo, 6);
        sViewsWithIds.put(ViewIds.formFieldFive, 7);
        sViewsWithIds.put(ViewIds.formFieldSix, 8);
        sViewsWithIds.put(ViewIds.formFieldOne, 9);
        sViewsWithIds.put(ViewIds.formSectionOne, 10);
        sViewsWithIds.put(ViewIds.formCheckBox, 11);
        sViewsWithIds.put(ViewIds.formLabelTwo, 12);
        sViewsWithIds.put(ViewIds.formSwitch, 13);
    }

    public SwitchFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private SwitchFormBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
        // Cast and position must both match: FloatingEditText slots 9, 6, 4, 5, 7 and 8 go to
        // fieldOne through fieldSix in that order.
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
        // sectionThree is the root from slot 0, so this clears the root's tag before setRootTag.
        this.sectionThree.setTag(null);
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
