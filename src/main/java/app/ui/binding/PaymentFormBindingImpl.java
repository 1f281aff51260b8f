/*
 * Binds the payment form layout. mapBindings fills a 21-slot array, with slot 0 read as the root
 * SlidingConstraintLayout and twenty views in slots 1 to 20. The constructor casts each slot to
 * the type the parent expects and passes them in the parent's order. One dirty flag tracks pending
 * rebinds. Nothing is observed or bound, so invalidateAll and executeBindings only set and clear
 * that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingConstraintLayout;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.edittext.FloatingEditText;
import com.norsarel.ao.core.ui.custom.widget.payment.PaymentSummaryWidget;

import com.norsarel.ao.core.R;

public class PaymentFormBindingImpl extends PaymentFormBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Each of the twenty ids gets its own slot, from 1 to 20. Renumbering one means changing the
   * matching cast in the constructor too.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.payment_form_scroll_view, 1);
    viewIdMap.put(R.id.payment_form_footer_text, 2);
    viewIdMap.put(R.id.payment_form_note_label, 3);
    viewIdMap.put(R.id.payment_form_divider, 4);
    viewIdMap.put(R.id.payment_form_header_text, 5);
    viewIdMap.put(R.id.payment_form_amount_label, 6);
    viewIdMap.put(R.id.payment_form_layout, 7);
    viewIdMap.put(R.id.payment_form_amount_input, 8);
    viewIdMap.put(R.id.payment_form_note_input, 9);
    viewIdMap.put(R.id.payment_form_spacer, 10);
    viewIdMap.put(R.id.payment_form_bottom_text, 11);
    viewIdMap.put(R.id.payment_form_currency_spinner, 12);
    viewIdMap.put(R.id.payment_form_type_spinner, 13);
    viewIdMap.put(R.id.payment_form_bottom_divider, 14);
    viewIdMap.put(R.id.payment_form_total_text, 15);
    viewIdMap.put(R.id.payment_form_balance_text, 16);
    viewIdMap.put(R.id.payment_form_title_text, 17);
    viewIdMap.put(R.id.payment_form_container, 18);
    viewIdMap.put(R.id.payment_form_summary_widget, 19);
    viewIdMap.put(R.id.payment_form_submit_button, 20);
  }

  private final SlidingConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 21 is the highest slot, 20 for the submit button, plus one for the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includes,
                                             viewIdMap));
  }

  private PaymentFormBindingImpl(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
    // As a worked case, bindings[12] is the currency spinner and bindings[13] the type spinner.
    // Both are cast to Spinner, so swapping the two slots would compile and run but bind the wrong
    // dropdowns. Slots 4, 10 and 14 are likewise all cast to plain View.
    super(bindingComponent, root, 0, (Spinner) bindings[12], (LinearLayout) bindings[18],
          (CustomTextView) bindings[17], (PaymentSummaryWidget) bindings[19],
          (ButtonBlock) bindings[20], (ConstraintLayout) bindings[7], (CustomTextView) bindings[5],
          (FloatingEditText) bindings[8], (CustomTextView) bindings[6],
          (FloatingEditText) bindings[9], (CustomTextView) bindings[3], (CustomTextView) bindings[2],
          (CustomTextView) bindings[15], (CustomTextView) bindings[16],
          (ScrollView) bindings[1], (View) bindings[4], (View) bindings[10],
          (CustomTextView) bindings[11], (View) bindings[14], (Spinner) bindings[13]);
    this.rootLayout = (SlidingConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be found from that view later.
    setRootTag(root);
    // Called only after every field is set, since it schedules a rebind of this object.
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
      // A non-zero value means a rebind was requested and has not yet run.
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
    // Returns false because zero local fields were registered, so no field change needs a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // With no expressions to evaluate, a rebind only resets the flag to 0.
      this.dirtyFlags = 0;
    }
  }
}
