package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import colors.ColorsManager;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFontButler;

import com.norsarel.ao.core.R;

/**
 * a Custom RadioButtons that accepts custom attributes like fontType
 */

public class CustomRadioButton extends AppCompatRadioButton{

    /**
     * Injected color manager for the button tint
     */
    ColorsManager colorsManager;

    /**
     * control fontButler used to inject font control
     */
    IFontButler fontButler;

    /**
     * control to store the font type index
     */
    private int fontType;

    /**
     * Creates the radio button and applies its font type and tint.
     *
     * @param context the context of the page
     */
    public CustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    /**
     * Views created in code have no attributes, so fontType stays 0.
     */
    public CustomRadioButton(Context context) {
        super(context);
        init(null);
    }

    private void init(AttributeSet attrs) {
        // Injection must come first, because applyTint reads colorsManager and applyTypeface reads
        // fontButler.
        EngageDaggerManager.getInjector().inject(this);
        setupFontType(attrs);
        applyTypeface();

        // Unlike CustomCheckBox, the tint is applied in every constructor, with no separate call
        // needed.
        applyTint();
    }

    /**
     * applies the {@link Typeface} to the calling button
     */
    private void applyTypeface() {
        Typeface typeface = fontButler.getTypeface(getContext(), fontType);
        // The existing style is carried over so bold or italic survives the font swap.
        Typeface old = this.getTypeface();
        if (old != null) {
            this.setTypeface(typeface, old.getStyle());
        } else {
            this.setTypeface(typeface);
        }
    }

    /**
     * method use the Compat class to assign a correct color to the RadioButton
     * for the enabled and disabled states.
     */
    private void applyTint() {
        // Order matters, because the first matching entry wins. Enabled is listed before the
        // absent-enabled catch-all.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };

        // Each color pairs with the state at the same index.
        int[] colors = new int[]{
                colorsManager.getColor(R.color.buttonTintEnabled),
                ContextCompat.getColor(getContext(), R.color.buttonTintDisabled),
        };

        ColorStateList sList = new ColorStateList(states, colors);

        this.setButtonTintList(sList);
    }

    /**
     * method to get the font type from the custom attributes of the xml
     *
     * @param attrs the attributes set for custom buttons.
     */
    private void setupFontType(AttributeSet attrs) {
        // If we somehow got here without a context return.
        Context context = getContext();
        // The one-argument constructor always ends here and keeps fontType at 0.
        if( context == null || attrs == null) {
            return;
        }

        // Look up the font preference.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        fontType = arr.getInt(R.styleable.CustomFont_fontType, 0);
        arr.recycle();
    }
}
