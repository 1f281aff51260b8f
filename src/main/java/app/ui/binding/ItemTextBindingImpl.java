/*
 * Binds the item layout. mapBindings fills a four-slot array, with slot 0 read as the root
 * LinearLayout and the three text views in slots 1 to 3, and the constructor hands those views to
 * the parent. One dirty flag records whether a rebind is pending. There are no variables or
 * observable fields, so executeBindings just clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public class ItemTextBindingImpl extends ItemTextBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Value text is slot 3 and label text is slot 2, the reverse of the parent's parameter order.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.item_text_name_text, 1);
    viewIdMap.put(R.id.item_text_label_text, 2);
    viewIdMap.put(R.id.item_text_value_text, 3);
  }

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemTextBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes,
                                             viewIdMap));
  }

  private ItemTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 is passed before slot 2 so that the value and label views land in the right fields.
    // Both are CustomTextView, so a swap here would still compile.
    super(bindingComponent, root, 0, (CustomTextView) bindings[1], (CustomTextView) bindings[3],
          (CustomTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      // After this reset, hasPendingBindings reports false until invalidateAll is called again.
      this.dirtyFlags = 0;
    }
  }
}
