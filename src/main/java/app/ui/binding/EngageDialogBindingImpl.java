/*
 * Binds the dialog layout by mapping two view ids to array slots and handing the views it finds to
 * the parent constructor. It also keeps one dirty flag that answers the pending-rebind check.
 * There are no variables or observable fields, so a rebind does nothing but clear that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomEngageButton;

import com.norsarel.ao.core.R;

public class EngageDialogBindingImpl extends EngageDialogBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Slot 1 is the picker and slot 2 the button. Slot 0 is read as the root ConstraintLayout, so
   * the array length given to mapBindings is 3.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.engage_dialog_amount_picker, 1);
    viewIdMap.put(R.id.engage_dialog_engage_button, 2);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public EngageDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes,
                                             viewIdMap));
  }

  private EngageDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // Slot 2 is passed first because the parent constructor takes the button before the picker.
    super(bindingComponent, root, 0, (CustomEngageButton) bindings[2],
          (NumberPicker) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first rebind only after every field has been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // A non-zero value means invalidateAll has run and executeBindings has not yet cleared it.
      // Reading it under the same lock as those writes keeps the answer consistent across threads.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override

  public boolean setVariable(int variableId, Object variable) {

      // No variables are declared, so every id is reported as set, as generated code does.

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
      this.dirtyFlags = 0;
    }
  }
}
