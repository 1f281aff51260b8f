/*
 * Holds typed references to nine views of a stored value layout: two text views, a header widget,
 * a credit card widget, a scroll view, a refresh layout, an action button, a value pager and an
 * indicator view. A subclass finds the views and passes them through the protected constructor,
 * which stores each one in a final field. The static inflate methods build the layout detached
 * from any parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomEngageButton;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.layout.sliding.SlidingSwipeRefreshLayout;
import com.norsarel.ao.core.ui.custom.widget.loyalty.StoredValueHeaderWidget;
import com.norsarel.ao.core.ui.custom.widget.payment.StoredValueCreditCardWidget;
import com.norsarel.ao.core.ui.custom.widget.storedvalue.ValueSelectionPager;

import com.norsarel.ao.core.R;

public abstract class StoredValueBinding extends ViewDataBinding {
  public final CustomTextView titleText;

  public final StoredValueCreditCardWidget creditCardWidget;

  public final View indicator;

  public final CustomTextView subtitleText;

  public final ScrollView scrollView;

  public final ValueSelectionPager valuePager;

  /**
   * The subclass fills this from slot 0, so it is the outermost view of the layout.
   */
  public final SlidingSwipeRefreshLayout refreshLayout;

  public final StoredValueHeaderWidget headerWidget;

  public final CustomEngageButton actionButton;

  /**
   * The two CustomTextView parameters come first, title then subtitle. Swapping them would compile
   * but bind the wrong text.
   */
  protected StoredValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CustomTextView titleText, CustomTextView subtitleText,
                               StoredValueHeaderWidget headerWidget,
                               StoredValueCreditCardWidget creditCardWidget, ScrollView scrollView,
                               SlidingSwipeRefreshLayout refreshLayout,
                               CustomEngageButton actionButton, ValueSelectionPager valuePager,
                               View indicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerWidget = headerWidget;
    this.creditCardWidget = creditCardWidget;
    this.scrollView = scrollView;
    this.refreshLayout = refreshLayout;
    this.actionButton = actionButton;
    this.valuePager = valuePager;
    this.indicator = indicator;
  }

  public static StoredValueBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, null);
  }

  public static StoredValueBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false leaves the returned root unattached for the caller to
    // place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_stored_value, null, false, bindingComponent);
  }
}
