package com.norsarel.ao.core.ui.custom.layout.sliding;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A layout that object animators slide by fractions of its own size: "xFraction" and "yFraction"
 * move it by that share of its width or height (1 = one full width to the right).
 */
public class SlidingConstraintLayout extends androidx.constraintlayout.widget.ConstraintLayout {

    public SlidingConstraintLayout(Context context) {
        super(context);
    }

    public SlidingConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getXFraction() {
        int width = getWidth();
        return width == 0 ? 0 : getTranslationX() / width;
    }

    public void setXFraction(float fraction) {
        setTranslationX(getWidth() * fraction);
    }

    public float getYFraction() {
        int height = getHeight();
        return height == 0 ? 0 : getTranslationY() / height;
    }

    public void setYFraction(float fraction) {
        setTranslationY(getHeight() * fraction);
    }
}
