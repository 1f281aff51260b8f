package com.norsarel.ao.core.ui.custom.widget.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * A full-size loading cover: a centred spinner over the content below, taking the touches while
 * it is shown.
 */
public class CustomLoadingWidget extends FrameLayout {

    public CustomLoadingWidget(Context context) {
        this(context, null);
    }

    public CustomLoadingWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        addView(new CustomProgressBar(context), new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
