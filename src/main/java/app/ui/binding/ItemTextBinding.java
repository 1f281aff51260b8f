/*
 * Gives typed access to the name, value and label text views of one item layout. Its inflate
 * methods take a parent and an attachToRoot flag, so LayoutInflater resolves the root's layout
 * params against that parent. When attachToRoot is true, it also adds the view to the parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public abstract class ItemTextBinding extends ViewDataBinding {
  public final CustomTextView nameText;

  public final CustomTextView valueText;

  public final CustomTextView labelText;

  /**
   * Parameters come in the order name, value, label. The subclass reads them from slots 1, 3 and
   * 2.
   */
  protected ItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CustomTextView nameText, CustomTextView valueText, CustomTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
  }

  public static ItemTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  public static ItemTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.setting_list_item, root, attachToRoot, bindingComponent);
  }
}
