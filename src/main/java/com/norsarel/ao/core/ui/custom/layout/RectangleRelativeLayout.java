/*
 * RelativeLayout that, during construction, tints any background set from XML with the layout
 * background color after injection. In onMeasure, it turns the width it is offered into an exact
 * height of half that width.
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
 * Custom RelativeLayout that will always have a height half its width.
 */
public class RectangleRelativeLayout extends RelativeLayout {

    protected ColorsManager colorManager;

    public RectangleRelativeLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RectangleRelativeLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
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
        int width = MeasureSpec.getSize(widthMeasureSpec);

        // Example: a width of 600 gives a height of 300, and 601 also gives 300 because the cast
        // truncates; the size is taken whatever the spec's mode, so a spec of size 0 yields a
        // height of 0.
        int height = (int) (width * 0.5);

        super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                        height,
                        MeasureSpec.EXACTLY));
    }
}
