package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import colors.ColorsManager;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFontButler;

import com.norsarel.ao.core.R;

/**
 * a Custom CheckBoxes that accepts custom attributes like fontType
 */
public class CustomCheckBox extends AppCompatCheckBox {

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
     * Creates the check box and applies its font type.
     *
     * @param context the context of the page
     */
    public CustomCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    /**
     * Unlike CustomButton there is no edit-mode check, so injection always runs.
     */
    private void init(AttributeSet attrs) {
        EngageDaggerManager.getInjector().inject(this);
        setupFontType(attrs);
        // The font type must be read before it is applied.
        applyTypeface();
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
     * method to get the font type from the custom attributes of the xml
     *
     * @param attrs the attributes set for custom buttons.
     */
    private void setupFontType(AttributeSet attrs) {
        // If we somehow got here without a context return.
        Context context = getContext();
        // Null attributes leave fontType at 0.
        if( context == null || attrs == null) {
            return;
        }

        // Look up the font preference.
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.CustomFont);
        fontType = arr.getInt(R.styleable.CustomFont_fontType, 0);
        arr.recycle();
    }


    /**
     * method use the Compat class to assign a correct color to the checkBox Button
     * for the enabled and disabled states.
     * note: needs to be initialized directly from the checkBox instance.
     */
    public void applyButtonTint() {


        // ColorStateList takes the first entry that matches, so enabled comes first. The minus
        // sign means state_enabled is absent, which catches every disabled view. This tint applies
        // only when a caller invokes this method.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };

        // Colors pair with the states above by index. The enabled color goes through
        // colorsManager, while the disabled color is read directly from resources.
        int[] colors = new int[]{
                colorsManager.getColor(R.color.buttonTintEnabled),
                ContextCompat.getColor(getContext(), R.color.buttonTintDisabled)
        };

        ColorStateList sList = new ColorStateList(states, colors);

        this.setButtonTintList(sList);
    }
}
