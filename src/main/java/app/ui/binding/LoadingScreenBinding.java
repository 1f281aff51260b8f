/*
 * Holds typed references to twenty-four views of a loading screen layout. These are text views,
 * two icons, two progress bars, several containers, a scroll view, a swipe refresh layout and a
 * retry button. A subclass finds the views and passes them through the protected constructor,
 * which stores each one in a final field. The static inflate methods build the layout detached
 * from any parent. Go by the declared types rather than the names when changing callers.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;

import com.norsarel.ao.core.R;

public abstract class LoadingScreenBinding extends ViewDataBinding {
  public final View overlay;

  public final LinearLayout loadingSpinner;

  /**
   * Despite its name, this is a ScrollView, not the refresh container.
   */
  public final ScrollView swipeRefresh;

  public final View separator;

  /**
   * One of two ProgressBar fields. The constructor takes progressBar earlier in its list and this
   * one last.
   */
  public final ProgressBar progressBarSpinner;

  public final ProgressBar progressBar;

  public final CustomTextView subtitleText;

  public final CustomTextView titleText;

  public final RelativeLayout emptyLayout;

  public final CustomTextView footerText;

  /**
   * This is the only SwipeRefreshLayout in the binding.
   */
  public final SwipeRefreshLayout loadingLayout;

  public final LinearLayout contentLayout;

  public final ImageView leftIcon;

  public final CustomTextView rightLabel;

  public final CustomTextView helperText;

  public final LinearLayout actionsLayout;

  public final CustomTextView messageText;

  /**
   * Declared as a CustomTextView, so only text methods apply to it.
   */
  public final CustomTextView buttonRow;

  public final LinearLayout footerLayout;

  /**
   * A LinearLayout, not a scrolling view.
   */
  public final LinearLayout bodyScroll;

  public final ImageView rightIcon;

  public final ButtonBlock retryButton;

  public final View footerSeparator;

  public final CustomTextView errorText;

  /**
   * The twenty-four views arrive in an order unrelated to the field declarations. Several
   * neighbours share a type, such as messageText, titleText and subtitleText, or overlay,
   * separator and footerSeparator. A subclass that swaps two of them still compiles but binds them
   * wrongly. Any new view must be added as a parameter, a field and an assignment together.
   */
  protected LoadingScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ButtonBlock retryButton, View overlay, ImageView leftIcon,
                                 ImageView rightIcon, CustomTextView messageText,
                                 CustomTextView titleText, CustomTextView subtitleText,
                                 LinearLayout contentLayout, RelativeLayout emptyLayout,
                                 ProgressBar progressBar, View separator, CustomTextView errorText,
                                 CustomTextView helperText, LinearLayout actionsLayout,
                                 View footerSeparator, CustomTextView footerText,
                                 LinearLayout footerLayout, CustomTextView rightLabel,
                                 CustomTextView buttonRow, LinearLayout bodyScroll,
                                 ScrollView swipeRefresh, SwipeRefreshLayout loadingLayout,
                                 LinearLayout loadingSpinner, ProgressBar progressBarSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.retryButton = retryButton;
    this.overlay = overlay;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageText = messageText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.emptyLayout = emptyLayout;
    this.progressBar = progressBar;
    this.separator = separator;
    this.errorText = errorText;
    this.helperText = helperText;
    this.actionsLayout = actionsLayout;
    this.footerSeparator = footerSeparator;
    this.footerText = footerText;
    this.footerLayout = footerLayout;
    this.rightLabel = rightLabel;
    this.buttonRow = buttonRow;
    this.bodyScroll = bodyScroll;
    this.swipeRefresh = swipeRefresh;
    this.loadingLayout = loadingLayout;
    this.loadingSpinner = loadingSpinner;
    this.progressBarSpinner = progressBarSpinner;
  }

  public static LoadingScreenBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, null);
  }

  public static LoadingScreenBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // A null parent with attachToRoot false returns a root that the caller must attach itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.loading_screen, null, false, bindingComponent);
  }
}
