/*
 * Maps integer font keys to asset paths in persisted state and turns them into Typeface objects.
 * resetFonts loads defaults for keys 0 to 4 from string resources, setFontName overrides one key,
 * and getTypeface reads a path back and loads it from the app's assets. Any failure falls back to
 * the system default typeface.
 */
package com.norsarel.ao.core.control.butler.impl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IFontButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;

import java.util.HashMap;

import javax.inject.Singleton;

import com.norsarel.ao.core.R;

@Singleton
public class FontButler extends BaseButler<FontButler.FontState> implements IFontButler {
    class FontState {
        /**
         * Suppresses the Android lint hint to use SparseArray for Integer keys.
         */
        @SuppressLint("UseSparseArrays")
        HashMap<Integer, String> fontNames;

        public FontState() {
            this.fontNames = new HashMap<>();
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "FontState";
    }

    @Override
    public void resetFonts(Context context) {
        // Overwrites only keys 0 to 4; any other key set through setFontName survives a reset.
        state.fontNames.put(2, context.getResources().getString(R.string.font_2));
        state.fontNames.put(1, context.getResources().getString(R.string.font_1));
        state.fontNames.put(0, context.getResources().getString(R.string.font_0));
        state.fontNames.put(3, context.getResources().getString(R.string.font_3));
        state.fontNames.put(4, context.getResources().getString(R.string.font_4));
        saveStateToPersistence();
    }

    @Override
    public void setFontName(int fontKey, String fontPath) {
        state.fontNames.put(fontKey, fontPath);
        saveStateToPersistence();
    }

    @Override
    public String getFontName(int fontKey) {
        // Null for a key that was never set.
        return state.fontNames.get(fontKey);
    }

    @Override
    public Typeface getTypeface(Context context, int fontDeriviative) {
        if (context != null) {
            String savedFont = state.fontNames.get(fontDeriviative);
            if (savedFont != null && !savedFont.isEmpty()) {
                try {
                    // A missing or unreadable asset throws RuntimeException, which is caught and
                    // logged so that the default below is returned instead.
                    return Typeface.createFromAsset(context.getAssets(), savedFont);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
        }
        return Typeface.DEFAULT;
    }

    @Override
    protected FontState getStateInstance() {
        return new FontState();
    }

    @Override
    protected Boolean useEncryptedSharedPreferences() {
        return false;
    }
}
