/*
 * Binds the stored value layout, where the outermost view is a SlidingSwipeRefreshLayout in slot 0
 * and a ConstraintLayout sits in slot 1. mapBindings fills a ten-slot array, and the constructor
 * passes the slot 0 view to the parent as refreshLayout. It also keeps the slot 1 view as its own
 * root layout and clears the tags on both. One dirty flag records pending rebinds, which only
 * reset that flag because nothing is bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomEngageButton;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingSwipeRefreshLayout;
import com.norsarel.ao.core.ui.custom.widget.loyalty.StoredValueHeaderWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.StoredValueCreditCardWidget;
import com.norsarel.ao.core.ui.custom.widget.storedvalue.ValueSelectionPager;

import com.norsarel.ao.core.R;

public class StoredValueBindingImpl extends StoredValueBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Only slots 2 to 9 are listed here. The constructor reads slots 0 and 1 and calls setTag on
   * both, so mapBindings fills them from the root view and layout tags rather than from this map.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.stored_value_indicator, 2);
    viewIdMap.put(R.id.stored_value_scroll_view, 3);
    viewIdMap.put(R.id.stored_value_header_widget, 4);
    viewIdMap.put(R.id.stored_value_subtitle_text, 5);
    viewIdMap.put(R.id.stored_value_value_pager, 6);
    viewIdMap.put(R.id.stored_value_title_text, 7);
    viewIdMap.put(R.id.stored_value_credit_card_widget, 8);
    viewIdMap.put(R.id.stored_value_action_button, 9);
  }

  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public StoredValueBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 10 is the highest slot, 9 for the action button, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes,
                                             viewIdMap));
  }

  private StoredValueBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // Slot 0 goes to the parent as refreshLayout, so that field is the root view itself and not a
    // child of rootLayout.
    super(bindingComponent, root, 0, (CustomTextView) bindings[7], (CustomTextView) bindings[5],
          (StoredValueHeaderWidget) bindings[4], (StoredValueCreditCardWidget) bindings[8],
          (ScrollView) bindings[3], (SlidingSwipeRefreshLayout) bindings[0],
          (CustomEngageButton) bindings[9], (ValueSelectionPager) bindings[6],
          (View) bindings[2]);
    // Unlike the other bindings in this package, two tags are cleared here, on slot 0 and slot 1.
    // refreshLayout can be used because super has already assigned it.
    this.refreshLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only dirty bit used. Writing it under the lock keeps it consistent with
      // executeBindings clearing it on another thread.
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
      // After this reset, hasPendingBindings returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
