/*
 * Renders one cart entry as a row of name, price listing, modifier list and total, and turns an
 * options button into a two-entry popup menu that reports select or delete to a listener. The
 * constructor injects the collaborators, inflates the layout and caches the five child views; bind
 * then fills those views from a CartItem and wires up the menu. The injected services sit in
 * public fields read through getters that throw while a field is still null. Each text view also
 * gets a spoken content description built from a localized label and the text shown.
 */
package com.norsarel.ao.core.ui.menu.cart;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.formatter.IMenuFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.model.cart.CartItem;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import kotlin.text.StringsKt;
import com.norsarel.ao.core.R;
import colors.ColorsManager;

public final class CartItemView extends RelativeLayout {
    /**
     * Injected services. Each one is read through its getter, which throws if the field has not
     * been set yet.
     */
    public IStringsManager stringsManager;

    public ICartButler cartButler;

    public ColorsManager colorsManager;

    public MoneyFormatter moneyFormatter;

    public IMenuFormatter menuFormatter;

    /**
     * Child views looked up once in the constructor. They exist only after the layout has been
     * inflated into this view.
     */
    private final CustomTextView nameView;
    private final ImageView optionsButton;
    private final CustomTextView priceView;
    private final CustomTextView modifiersView;
    private final CustomTextView totalPriceView;

    /**
     * Both arguments must be non-null, so the view is meant to be inflated from a layout with
     * attributes; null attrs throws. Injection runs before inflation. The child lookups must come
     * after inflation, or findViewById would return null and the not-null checks would throw.
     */
    public CartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        EngageDaggerManager.getInjector().inject(this);
        View.inflate(context, R.layout.cart_item_view, this);

        View findViewById = findViewById(R.id.cart_item_name);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        nameView = (CustomTextView) findViewById;

        View findViewById2 = findViewById(R.id.cart_item_options);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        optionsButton = (ImageView) findViewById2;

        View findViewById3 = findViewById(R.id.cart_item_price);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
        priceView = (CustomTextView) findViewById3;

        View findViewById4 = findViewById(R.id.cart_item_modifiers);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
        modifiersView = (CustomTextView) findViewById4;

        View findViewById5 = findViewById(R.id.cart_item_total);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
        totalPriceView = (CustomTextView) findViewById5;
    }

    /**
     * Fills the row from cartItem and builds the options menu. Calling it again replaces the popup
     * and the button's click handler, so only the newest item and listener are reported.
     */
    public final void bind(final CartItem cartItem, final CartBottomSheetItemsWidget.MenuOptionListener onMenuOptionSelectedListener) {
        Intrinsics.checkNotNullParameter(cartItem, "cartItem");
        Intrinsics.checkNotNullParameter(onMenuOptionSelectedListener, "onMenuOptionSelectedListener");
        // The total is read once here and formatted further down for the total view.
        Money price = cartItem.getPrice(true);
        nameView.setText(cartItem.getDisplayName());
        getColorsManager().applyTint(optionsButton, R.color.cart_item_options_tint);
        // The resolved highlight color is passed to the formatter, which uses it to build the
        // spannable price listing.
        int g = getColorsManager().getColor(R.color.cart_item_price_highlight);
        SpannableString salesItemPriceListingForBulletList = getMenuFormatter().getSalesItemPriceListingForBulletList(cartItem, g);
        // A null listing hides the price view instead of showing empty text.
        if (salesItemPriceListingForBulletList != null) {
            priceView.setText(salesItemPriceListingForBulletList);
            CustomTextView customTextView = priceView;
            String str = getStringsManager().get(R.string.cart_item_price_description);
            // Take a listing "Latte 4.50" and the name "Latte". The case-sensitive replace of
            // every occurrence leaves " 4.50", so the description is the label followed by the
            // price, without the name spoken twice.
            String spannableString = salesItemPriceListingForBulletList.toString();
            Intrinsics.checkNotNullExpressionValue(spannableString, "toString(...)");
            String displayName = cartItem.getDisplayName();
            Intrinsics.checkNotNullExpressionValue(displayName, "getDisplayName(...)");
            // The item name is removed from the spoken price listing
            customTextView.setContentDescription(str + " " + StringsKt.replace(spannableString, displayName, "", false));
        } else {
            priceView.setVisibility(View.GONE);
        }
        String cartModifierBulletList = getMenuFormatter().getCartModifierBulletList(cartItem);
        modifiersView.setText(cartModifierBulletList);
        CustomTextView customTextView2 = modifiersView;
        // A null modifier list throws here, after its text has been set. An empty list gets an
        // empty description, so the label is never spoken on its own.
        Intrinsics.checkNotNull(cartModifierBulletList);
        customTextView2.setContentDescription(cartModifierBulletList.length() > 0 ? getStringsManager().get(R.string.cart_item_modifiers_description) + " " + cartModifierBulletList : "");
        String format = getMoneyFormatter().format(price);
        totalPriceView.setText(format);
        CustomTextView customTextView3 = totalPriceView;
        customTextView3.setContentDescription(getStringsManager().get(R.string.cart_item_total_description) + " " + format);
        // A new popup is anchored to the options button. Both entries use group 0 and order 0, and
        // their item ids are what the click handler checks.
        final PopupMenu popupMenu = new PopupMenu(getContext(), optionsButton);
        Menu menu = popupMenu.getMenu();
        menu.add(0, R.id.cart_item_menu_select, 0, getStringsManager().get(R.string.cart_item_menu_select_label));
        menu.add(0, R.id.cart_item_menu_delete, 0, getStringsManager().get(R.string.cart_item_menu_delete_label));
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public final boolean onMenuItemClick(MenuItem item) {
                return CartItemView.bind$handleMenuItemClick(onMenuOptionSelectedListener, cartItem, item);
            }
        });
        // Tapping the options button only shows the popup. The user's choice is handled by the
        // menu listener set above.
        optionsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                CartItemView.bind$showPopupMenu(popupMenu, v);
            }
        });
    }

    /**
     * Maps the clicked menu id to the matching listener callback and ignores any other id. It
     * always returns false, telling PopupMenu the click was not consumed.
     */
    private static final boolean bind$handleMenuItemClick(CartBottomSheetItemsWidget.MenuOptionListener menuOptionListener, CartItem cartItem, MenuItem item) {
        Intrinsics.checkNotNullParameter(menuOptionListener, "$onMenuOptionSelectedListener");
        Intrinsics.checkNotNullParameter(cartItem, "$cartItem");
        int itemId = item.getItemId();
        if (itemId == R.id.cart_item_menu_select) {
            menuOptionListener.onItemSelected(cartItem);
        } else if (itemId == R.id.cart_item_menu_delete) {
            menuOptionListener.onItemDeleted(cartItem);
        }
        return false;
    }

    /**
     * The clicked view is ignored because the popup is already anchored to the options button.
     */
    private static final void bind$showPopupMenu(PopupMenu popupMenu, View view) {
        Intrinsics.checkNotNullParameter(popupMenu, "$popupMenu");
        popupMenu.show();
    }

    /**
     * Each getter returns its injected field, or throws UninitializedPropertyAccessException
     * naming the field. The return null after the throw is never reached.
     */
    public final ICartButler getCartButler() {
        ICartButler iCartButler = this.cartButler;
        if (iCartButler != null) {
            return iCartButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cartButler");
        return null;
    }

    public final ColorsManager getColorsManager() {
        ColorsManager colorsManager = this.colorsManager;
        if (colorsManager != null) {
            return colorsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("colorsManager");
        return null;
    }

    public final IMenuFormatter getMenuFormatter() {
        IMenuFormatter iMenuFormatter = this.menuFormatter;
        if (iMenuFormatter != null) {
            return iMenuFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("menuFormatter");
        return null;
    }

    public final MoneyFormatter getMoneyFormatter() {
        MoneyFormatter moneyFormatter = this.moneyFormatter;
        if (moneyFormatter != null) {
            return moneyFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("moneyFormatter");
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

    /**
     * Each setter rejects null, so a field set through a setter stays non-null.
     */
    public final void setCartButler(ICartButler iCartButler) {
        Intrinsics.checkNotNullParameter(iCartButler, "<set-?>");
        this.cartButler = iCartButler;
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    public final void setMenuFormatter(IMenuFormatter iMenuFormatter) {
        Intrinsics.checkNotNullParameter(iMenuFormatter, "<set-?>");
        this.menuFormatter = iMenuFormatter;
    }

    public final void setMoneyFormatter(MoneyFormatter moneyFormatter) {
        Intrinsics.checkNotNullParameter(moneyFormatter, "<set-?>");
        this.moneyFormatter = moneyFormatter;
    }

    public final void setStringsManager(IStringsManager iStringsManager) {
        Intrinsics.checkNotNullParameter(iStringsManager, "<set-?>");
        this.stringsManager = iStringsManager;
    }
}
