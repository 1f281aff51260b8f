package com.norsarel.ao.core.ui.menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.model.cart.CartItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The menu's "view cart" button, with the number of items in the cart.
 */
public final class MenuViewCartButtonWidget extends LinearLayout {

    public ICartButler cartButler;

    private final TextView countView;
    private int shownCount = -1;

    public MenuViewCartButtonWidget(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        EngageDaggerManager.getInjector().inject(this);
        setOrientation(HORIZONTAL);
        View.inflate(context, R.layout.widget_menu_view_cart_button, this);
        countView = findViewById(R.id.view_cart_count);
    }

    public void setOnClickListener(Function0<Unit> onClick) {
        setOnClickListener(v -> onClick.invoke());
    }

    /**
     * Shows the cart's item count, the quantities added up.
     *
     * @param animate whether a changed count gets a short bounce, as when the cart was just
     *                modified
     */
    public void refresh(boolean animate) {
        int count = 0;
        List<CartItem> items = cartButler.getCartItems();
        if (items != null) {
            for (CartItem item : items) {
                count += item.getQuantity();
            }
        }
        countView.setText(String.valueOf(count));
        if (animate && shownCount != -1 && count != shownCount) {
            setScaleX(1.15f);
            setScaleY(1.15f);
            animate().scaleX(1f).scaleY(1f).setDuration(200).start();
        }
        shownCount = count;
    }
}
