/*
 * Binds the card layout in three steps: it maps view ids to fixed slots, reads the matched views
 * out of the resulting array into the parent's fields, and tracks pending rebinds in one flag
 * word. The constructor calls mapBindings first, then the parent constructor, then attaches itself
 * to the root and requests a rebind. There are no variables or observable fields, so
 * executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout;
import com.norsarel.ao.core.ui.custom.widget.image.CenterCropCircularImageView;

import com.norsarel.ao.core.R;

public class CardListBindingImpl extends CardListBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Every slot here must be below the array length of 11 given to mapBindings. Slot 0 is not
   * listed because the constructor reads the root layout from it.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.card_list_card_view, 1);
    viewIdMap.put(R.id.card_list_avatar_image, 2);
    viewIdMap.put(R.id.card_list_amount_text, 3);
    viewIdMap.put(R.id.card_list_subtitle_text, 4);
    viewIdMap.put(R.id.card_list_date_text, 5);
    viewIdMap.put(R.id.card_list_detail_text, 6);
    viewIdMap.put(R.id.card_list_title_text, 7);
    viewIdMap.put(R.id.card_list_footer_text, 8);
    viewIdMap.put(R.id.card_list_status_text, 9);
    viewIdMap.put(R.id.card_list_item_list, 10);
  }

  private final SlidingConstraintLayout rootLayout;

  /**
   * Starts with all bits set, so the binding counts as dirty until the first executeBindings
   * clears it.
   */
  private long dirtyFlags = -1L;

  public CardListBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 11 is one more than the highest slot, 10, used by the item list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes,
                                             viewIdMap));
  }

  private CardListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast depends on viewIdMap. For example, slot 7 holds card_list_title_text and goes to
    // the titleText parameter. A wrong slot number either throws ClassCastException at inflation
    // or silently swaps two text views.
    super(bindingComponent, root, 0, (CardView) bindings[1], (CustomTextView) bindings[7],
          (CustomTextView) bindings[9], (CustomTextView) bindings[4], (CustomTextView) bindings[6],
          (CustomTextView) bindings[3], (CustomTextView) bindings[5],
          (CenterCropCircularImageView) bindings[2], (RecyclerView) bindings[10],
          (CustomTextView) bindings[8]);
    this.rootLayout = (SlidingConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so it can be looked up from that view
    // later.
    setRootTag(root);
    // Runs last, once every field is assigned, because it schedules a rebind of this object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only dirty bit this binding uses. The lock keeps this write consistent with
      // the read in hasPendingBindings and the reset in executeBindings, which may run on another
      // thread. requestRebind is called outside the lock.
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

      // The value is ignored, and nothing is stored or rebound.
      return variableSet;

  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the constructor registered zero local fields, so no field change can
    // call for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no expressions to evaluate, so a rebind only resets the flag. hasPendingBindings
      // then returns false until invalidateAll runs again.
      this.dirtyFlags = 0;
    }
  }
}
