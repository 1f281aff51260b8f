/*
 * IconButton variant that inflates its own layout and forces its label to bold.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.norsarel.ao.core.R;

public final class MediumIconButton extends IconButton {

    public MediumIconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The IconButton constructor calls init, which calls the overridden setup, so the medium
     * layout is inflated before the subviews are looked up. super.init must run first so that
     * label is assigned before it is styled.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        // A null typeface with BOLD makes the label use the default bold font, replacing any
        // typeface the layout set.
        label.setTypeface(null, Typeface.BOLD);
    }

    @Override
    protected void setup(Context context) {
        inflate(context, R.layout.mediumIconButton, this);
    }
}
