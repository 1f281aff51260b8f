package com.norsarel.ao.core.ui.custom.widget.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import javax.inject.Inject;

import colors.ColorsManager;

/**
 * A button of a choice group: outlined in the accent colour with accent text, filled with the
 * accent colour and white text while selected. Subclasses lay out their own labels and colour
 * them with getTextColor.
 */
public class SelectableButton extends LinearLayout {

    private static final float CORNER_RADIUS_DP = 4f;
    private static final float STROKE_WIDTH_DP = 1f;

    @Inject
    protected ColorsManager colorsManager;

    public SelectableButton(Context context) {
        this(context, null);
    }

    public SelectableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            EngageDaggerManager.getInjector().inject(this);
        }
        setClickable(true);
        applySelection(false);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        applySelection(selected);
    }

    /**
     * The colour the labels take in the current selection state.
     */
    public int getTextColor() {
        return isSelected() ? Color.WHITE : getAccentColor();
    }

    private void applySelection(boolean selected) {
        float density = getResources().getDisplayMetrics().density;
        int accent = getAccentColor();
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(CORNER_RADIUS_DP * density);
        background.setStroke(Math.max(1, Math.round(STROKE_WIDTH_DP * density)), accent);
        background.setColor(selected ? accent : Color.TRANSPARENT);
        setBackground(background);
    }

    private int getAccentColor() {
        return colorsManager != null ? colorsManager.getColor(R.color.accentColor) : Color.DKGRAY;
    }
}
