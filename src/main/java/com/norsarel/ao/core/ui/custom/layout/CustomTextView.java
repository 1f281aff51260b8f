/*
 * Material text view that, outside the layout editor, gets its font and text from services
 * injected at construction. init runs in a fixed order: inject, read fontType, apply the typeface,
 * then replace the text when a stringId attribute is present. The typeface is applied before the
 * text is set, and the view's existing style is kept. Two setters format BigDecimal amounts
 * through the injected MoneyFormatter.
 */
package com.norsarel.ao.core.ui.custom.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.google.android.material.textview.MaterialTextView;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;

import java.math.BigDecimal;

import com.norsarel.ao.core.R;

public class CustomTextView extends MaterialTextView {

    IFontButler fontButler;

    IStringsManager stringsManager;

    MoneyFormatter moneyFormatter;

    /**
     * Stays 0 when there are no attributes, so applyFont still requests font type 0.
     */
    private int fontType;

    public CustomTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        init(attributeSet);
    }

    private void setStrings(AttributeSet attributeSet) {
        Context context = getContext();
        if (context != null && attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomStrings);

            int stringId = typedArray.getResourceId(R.styleable.CustomStrings_stringId, -1);
            String defaultString = typedArray.getString(R.styleable.CustomStrings_defaultString);

            // Text is replaced only when a stringId is given; defaultString, which may be null,
            // goes to the strings manager as the fallback.
            if (stringId != -1) {
                String text = stringsManager.get(stringId, defaultString);
                setText(text);
            }

            typedArray.recycle();
        }
    }

    private void setupFontType(AttributeSet attributeSet) {
        Context context = getContext();
        if (context != null && attributeSet != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.CustomFont);

            fontType = typedArray.getInt(R.styleable.CustomFont_fontType, 0);

            typedArray.recycle();
        }
    }

    private void init(AttributeSet attributeSet) {
        // In the layout editor nothing is injected and neither font nor text is changed.
        if (!isInEditMode()) {
            EngageDaggerManager.getInjector().inject(this);
            setupFontType(attributeSet);
            applyFont();
            setStrings(attributeSet);
        }
    }

    private void applyFont() {
        Typeface typeface = fontButler.getTypeface(
                getContext(),
                fontType);
        // The style of the current typeface is reapplied to the new one, e.g. bold text from XML
        // stays bold; with no current typeface the new one is set as is.
        Typeface oldTypeface = getTypeface();
        if (oldTypeface != null) {
            int style = oldTypeface.getStyle();
            setTypeface(typeface, style);
        } else {
            setTypeface(typeface);
        }
    }

    public void setMoneyText(BigDecimal value) {
        setText(moneyFormatter.format(value));
    }

    /**
     * The prefix is joined with no separator, so a prefix of "From " gives "From " followed by the
     * formatted amount.
     */
    public void setPrefixedMoneyText(String prefix, BigDecimal value) {
        setText(prefix + moneyFormatter.format(value));
    }
}
