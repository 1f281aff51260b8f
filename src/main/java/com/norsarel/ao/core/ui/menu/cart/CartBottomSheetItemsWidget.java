/*
 * Lists the cart's items in a sheet. After injection, the constructor inflates a layout with a
 * header, an item container and an empty-state text, and sets the header from the strings manager.
 * rebuildItems clears the container. For a non-empty cart it then adds one CartItemView per item,
 * each bound to the menu option listener; for an empty cart it shows the empty text instead.
 * setMenuClickListener stores that listener and rebuilds at once. A rebuild of a cart with items
 * before a listener is set throws.
 */
package com.norsarel.ao.core.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import java.util.List;

import com.norsarel.ao.core.R;

public final class CartBottomSheetItemsWidget
extends LinearLayout {
    public ICartButler cartButler;
    private final CustomTextView emptyView;
    /**
     * Kept so that each CartItemView created in rebuildItems gets the same attribute set this
     * widget was given.
     */
    private final AttributeSet attrs;
    private final LinearLayout itemsContainer;
    private MenuOptionListener menuOptionListener;
    public IStringsManager stringsManager;

    public CartBottomSheetItemsWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        // Unlike the details widget, this widget requires a non-null attribute set.
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.attrs = attributeSet;
        // Injection precedes inflation because the header text set just below reads
        // stringsManager.
        EngageDaggerManager.getInjector().inject(this);
        View.inflate((Context)context, (int)R.layout.widget_cart_bottom_sheet_items, this);
        View view = this.findViewById(R.id.cart_items_container);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.itemsContainer = (LinearLayout)view;
        view = this.findViewById(R.id.cart_items_empty);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        this.emptyView = (CustomTextView)view;
        // The header has no field of its own: it is looked up once here, and its text is set from
        // the strings manager.
        view = this.findViewById(R.id.cart_items_header);
        ((TextView)view).setText(this.getStringsManager().get(R.string.cart_items_title));
    }

    public final void rebuildItems() {
        // Clearing first makes each rebuild replace the rows rather than append to them. For
        // example, a cart that goes from three items to two ends with two rows.
        this.itemsContainer.removeAllViews();
        // The size check chooses the branch. An empty cart only shows the empty text and never
        // reads the listener, so it does not throw even before a listener is set.
        if (this.getCartButler().getCartSize() > 0) {
            this.emptyView.setVisibility(View.GONE);
            List<CartItem> cartItems = this.getCartButler().getCartItems();
            Intrinsics.checkNotNullExpressionValue(cartItems, "getCartItems(...)");
            for (CartItem item : cartItems) {
                Context context = this.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                CartItemView itemView = new CartItemView(context, this.attrs);
                Intrinsics.checkNotNull(item);
                MenuOptionListener listener = this.menuOptionListener;
                // If items are present and no listener is set, the first item throws. The
                // container has already been emptied at that point.
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("onMenuOptionSelectedListener");
                    listener = null;
                }
                itemView.bind(item, listener);
                this.itemsContainer.addView((View)itemView);
            }
        } else {
            this.emptyView.setVisibility(View.VISIBLE);
        }
    }

    public final AttributeSet getAttrs() {
        return this.attrs;
    }

    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager iStringsManager = this.stringsManager;
        if (iStringsManager != null) {
            return iStringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public final void setCartButler(ICartButler iCartButler) {
        Intrinsics.checkNotNullParameter(iCartButler, "<set-?>");
        this.cartButler = iCartButler;
    }

    /**
     * Setting the listener triggers an immediate rebuild, so the item rows appear as soon as a
     * listener exists.
     */
    public final void setMenuClickListener(MenuOptionListener menuOptionListener) {
        Intrinsics.checkNotNullParameter(menuOptionListener, "onMenuOptionSelectedListener");
        this.menuOptionListener = menuOptionListener;
        this.rebuildItems();
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }

    /**
     * Callback handed to every item row, with one method for a selected item and one for a deleted
     * item.
     */
    public static interface MenuOptionListener {
        public void onItemSelected(CartItem item);

        public void onItemDeleted(CartItem item);
    }

}
