/*
 * Wraps a layout that has one text view and exposes it as the final label field, which a subclass
 * sets through the protected constructor. Its inflate methods take a parent and an attachToRoot
 * flag. LayoutInflater resolves the root's layout params against that parent, and adds the view to
 * it when attachToRoot is true.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import com.norsarel.ao.core.R;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final CustomTextView label;

  protected SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              CustomTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static SingleTextBinding inflate(LayoutInflater inflater, ViewGroup root,
                                          boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, root, attachToRoot, null);
  }

  public static SingleTextBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, Object bindingComponent) {
    // The bindingComponent is passed through unchanged. The inflate overload above passes null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_app_config_item, root, attachToRoot, bindingComponent);
  }
}
