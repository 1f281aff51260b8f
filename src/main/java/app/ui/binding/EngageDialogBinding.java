/*
 * Exposes the engage button and the number picker of one dialog layout as final fields, which a
 * subclass fills through the protected constructor. Both inflate methods build the layout detached
 * from any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomEngageButton;

import com.norsarel.ao.core.R;

public abstract class EngageDialogBinding extends ViewDataBinding {
  public final CustomEngageButton engageButton;

  public final NumberPicker amountPicker;

  /**
   * Subclasses must pass the button first, then the picker.
   */
  protected EngageDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                CustomEngageButton engageButton, NumberPicker amountPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.engageButton = engageButton;
    this.amountPicker = amountPicker;
  }

  public static EngageDialogBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, null);
  }

  public static EngageDialogBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // The root comes back unattached, because the parent is null and attachToRoot is false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_setting_site_selection_dialog, null, false, bindingComponent);
  }
}
