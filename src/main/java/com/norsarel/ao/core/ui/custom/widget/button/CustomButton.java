package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFontButler;

import com.norsarel.ao.core.R;

/**
 * a Custom buttons that accepts custom atrributes like fontType
 */

public class CustomButton extends AppCompatButton {

    /**
     * control fontButler used to inject font control
     */
    IFontButler fontButler;

    /**
     * control to store the font type index
     */
    private int fontType;

    /**
     * constructor for the {@link CustomButton}
     * injects the fontButler and applies the font type
     *
     * @param context the context of the page
     */
    public CustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {

        // If we are in the builder, skip the setup.
        if (isInEditMode()) {
            // In edit mode injection is skipped, so fontButler stays null and no typeface is
            // applied.
            return;
        }
        EngageDaggerManager.getInjector().inject(this);
        // The font type must be read before applyTypeface uses it.
        setupFontType(attrs);
        applyTypeface();
    }


    /**
     * applies the {@link Typeface} to the calling button
     */
    private void applyTypeface() {
        // fontType is 0 when no attributes were supplied.
        Typeface typeface = fontButler.getTypeface(getContext(), fontType);
        Typeface old = this.getTypeface();
        // Keeps the current bold or italic style while swapping the font. With no current typeface
        // the new one is used as is.
        if (old != null) {
            this.setTypeface(typeface, old.getStyle());
        } else {
            this.setTypeface(typeface);
        }
    }

    /**
     * method to get the font type from the custom attributes of the xml
     *
     * @param attrs the attributes set for custom buttons.
     */
    private void setupFontType(AttributeSet attrs) {
        // If we somehow got here without a context return.
        Context context = getContext();
        // Null attributes leave fontType at its default of 0.
        if( context == null || attrs == null) {
            return;
        }

        // Look up the font preference.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        fontType = arr.getInt(R.styleable.CustomFont_fontType, 0);
        arr.recycle();
    }
}
