/*
 * A spinner that is always indeterminate. Its three colour setters all lead to setColor, which
 * tints both the indeterminate and the progress drawables with one flat colour.
 */
package com.norsarel.ao.core.ui.custom.widget.loading;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A spinning progress indicator drawn in the colour given (a colour int).
 */
public class CustomProgressBar extends ProgressBar {

    public CustomProgressBar(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public void setColor(int color) {
        ColorStateList tint = ColorStateList.valueOf(color);
        // Setting both tints keeps the colour whichever drawable the bar shows.
        setIndeterminateTintList(tint);
        setProgressTintList(tint);
    }

    public void setProgressColor(int color) {
        setColor(color);
    }

    public void setSpinnerColor(int color) {
        setColor(color);
    }
}
