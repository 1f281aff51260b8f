/*
 * Declares a typed view holder for the cart bottom sheet layout: fourteen public final view
 * references that a concrete subclass fills once in its constructor, plus static inflate helpers.
 * Callers inflate through these helpers, which pass the layout resource to the data binding
 * runtime. The runtime builds the concrete binding for that layout and returns it cast to this
 * type, after which views are read straight from the fields with no further lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsarel.ao.core.ui.custom.layout.CustomTextView;
import com.norsarel.ao.core.ui.custom.widget.button.ButtonBlock;
import com.norsarel.ao.core.ui.custom.widget.upsell.UpsellWidget;
import com.norsarel.ao.core.ui.menu.cart.CartBottomSheetDetailsWidget;
import com.norsarel.ao.core.ui.menu.cart.CartBottomSheetItemsWidget;

import com.norsarel.ao.core.R;

public abstract class CartBottomSheetBinding extends ViewDataBinding {

    public final ButtonBlock checkoutButton;
    public final CustomTextView titleText;
    public final CustomTextView subtotalText;
    public final CustomTextView taxText;
    public final CustomTextView tipText;
    public final CustomTextView totalText;
    public final CustomTextView serviceFeeText;
    public final CartBottomSheetItemsWidget itemsWidget;
    public final CartBottomSheetDetailsWidget detailsWidget;
    public final FrameLayout contentFrame;
    public final ImageView closeImage;
    public final LinearLayout footerLayout;
    public final NestedScrollView scrollView;
    public final UpsellWidget upsellWidget;

    /**
     * Parameter order differs from field declaration order, and subclasses pass views by position.
     * Six parameters are CustomTextView, so swapped arguments still compile but wire the wrong
     * text view to a field.
     */
    protected CartBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        , LinearLayout footerLayout
        , ButtonBlock checkoutButton
        , ImageView closeImage
        , CartBottomSheetDetailsWidget detailsWidget
        , CustomTextView titleText
        , NestedScrollView scrollView
        , CartBottomSheetItemsWidget itemsWidget
        , CustomTextView subtotalText
        , CustomTextView taxText
        , CustomTextView tipText
        , CustomTextView totalText
        , CustomTextView serviceFeeText
        , UpsellWidget upsellWidget
    ) {
        // localFieldCount tells the base how many observed-object slots to allocate; the cart
        // subclass passes 0 because it observes nothing.
        super(bindingComponent, root, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.titleText = titleText;
        this.subtotalText = subtotalText;
        this.taxText = taxText;
        this.tipText = tipText;
        this.totalText = totalText;
        this.serviceFeeText = serviceFeeText;
        this.itemsWidget = itemsWidget;
        this.detailsWidget = detailsWidget;
        this.contentFrame = contentFrame;
        this.closeImage = closeImage;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.upsellWidget = upsellWidget;
    }

    /**
     * Delegates to the two-argument overload with a null component.
     */
    public static CartBottomSheetBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static CartBottomSheetBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a hierarchy. The cast holds only because the runtime returns a
        // subclass of this type for this layout.
        return (CartBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_cart_bottom_sheet, null, false, component);
    }

}
