package com.norsarel.ao.core.ui.custom.layout.appbar.multiline;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * A collapsing toolbar whose expanded title may take several lines, with a shadow behind the
 * expanded title so it reads over the header image.
 */
public class MultilineCollapsingToolbar extends CollapsingToolbarLayout {

    /**
     * Lines the expanded title may take.
     */
    public static final int EXPANDED_TITLE_MAX_LINES = 3;

    public MultilineCollapsingToolbar(Context context) {
        super(context);
        setMaxLines(EXPANDED_TITLE_MAX_LINES);
    }

    public MultilineCollapsingToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(EXPANDED_TITLE_MAX_LINES);
    }

    /**
     * Shades the bottom of the expanded toolbar, where the title sits, from the colour to clear.
     */
    public void setExpandedShadowColor(int color) {
        GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{color, Color.TRANSPARENT});
        setForeground(shadow);
    }
}
