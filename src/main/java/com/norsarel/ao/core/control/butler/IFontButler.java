package com.norsarel.ao.core.control.butler;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The font file chosen for each font key and the typefaces built from them.
 */
public interface IFontButler {

    void resetFonts(Context context);

    void setFontName(int fontKey, String fontPath);

    String getFontName(int fontKey);

    Typeface getTypeface(Context context, int fontDeriviative);
}

