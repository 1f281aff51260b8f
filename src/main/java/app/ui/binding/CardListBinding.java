/*
 * Holds typed references to ten views of one card layout, so callers reach them as fields instead
 * of looking them up by id. A subclass finds the views and passes them through the protected
 * constructor, which stores each one in a final field. The static inflate methods build the layout
 * through the data binding library, which returns the binding object for that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.image.CenterCropCircularImageView;

import com.norsarel.ao.core.R;

public abstract class CardListBinding extends ViewDataBinding {
  public final CardView cardView;

  public final CustomTextView titleText;

  public final CustomTextView statusText;

  public final CustomTextView amountText;

  public final CenterCropCircularImageView avatarImage;

  public final CustomTextView footerText;

  public final CustomTextView subtitleText;

  public final CustomTextView detailText;

  public final CustomTextView dateText;

  public final RecyclerView itemList;

  /**
   * Views arrive in a different order from the field declarations, so a subclass must pass them in
   * exactly this order. Swapping two of the seven CustomTextView arguments still compiles but
   * binds the wrong views.
   */
  protected CardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CardView cardView, CustomTextView titleText, CustomTextView statusText,
                            CustomTextView subtitleText, CustomTextView detailText,
                            CustomTextView amountText, CustomTextView dateText,
                            CenterCropCircularImageView avatarImage, RecyclerView itemList,
                            CustomTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.amountText = amountText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.avatarImage = avatarImage;
    this.itemList = itemList;
    this.footerText = footerText;
  }

  public static CardListBinding inflate(LayoutInflater inflater) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(inflater, null);
  }

  public static CardListBinding inflateWithComponent(LayoutInflater inflater, Object bindingComponent) {
    // With a null parent and attachToRoot false, the root comes back detached, and the caller must
    // add it to a container. No parent layout params are applied to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.frag_account, null, false, bindingComponent);
  }
}
