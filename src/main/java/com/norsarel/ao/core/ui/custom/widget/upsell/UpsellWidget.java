package com.norsarel.ao.core.ui.custom.widget.upsell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.norsarel.engage.api.nolo.model.menu.NoloMenuItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The cart sheet's row of suggested items; the cart sheet binding places it and fills it.
 */
public class UpsellWidget extends LinearLayout {

    public UpsellWidget(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public UpsellWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * One button per suggested item; a tap hands the item to onAdd. Hidden while there is none.
     */
    public void setSuggestions(List<NoloMenuItem> items, Function1<NoloMenuItem, Unit> onAdd) {
        removeAllViews();
        for (NoloMenuItem item : items) {
            Button button = new Button(getContext());
            button.setAllCaps(false);
            button.setText(item.getDisplayName());
            button.setOnClickListener(v -> onAdd.invoke(item));
            addView(button);
        }
        setVisibility(items.isEmpty() ? GONE : VISIBLE);
    }
}
