package com.norsarel.ao.core.ui.custom.widget.upsell;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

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
}
