/*
 * RelativeLayout that tints any XML background with the layout background color after injection.
 * It measures itself with the width spec used for both dimensions.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import com.norsarel.ao.core.R;
import colors.ColorsManager;

/**
 * Custom RelativeLayout that will always have a height equal to its width.
 */
public class SquareRelativeLayout extends RelativeLayout {

    protected ColorsManager colorManager;

    public SquareRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SquareRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        // Injection must come first, because colorManager is used on the next lines.
        EngageDaggerManager.getInjector().inject(this);

        Drawable background = this.getBackground();
        if (background != null) {
            colorManager.tintDrawable(
                    background,
                    R.color.layout_background);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is given the same size and mode as the width; for example, EXACTLY 400 px
        // wide makes the layout 400 px tall.
        super.onMeasure(
                widthMeasureSpec,
                widthMeasureSpec);
    }
}
