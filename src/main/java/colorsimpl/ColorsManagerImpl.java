/*
 * Implements the colour interface on top of Android resources. Each colour resource id goes
 * through getColor, which resolves it with the injected context, so nothing works until the
 * constructor's injection has set that context. Drawable tints mutate the drawable first, so the
 * tint does not spread to other users of the same resource's shared state. Image views and
 * progress bars take a single-colour tint list. Several methods are plain aliases that forward to
 * tintImageView, tintProgressBar or getTintedDrawable.
 */
package colorsimpl;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.ImageViewCompat;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import javax.inject.Inject;

import colors.ColorsManager;

/**
 * Colours from the app's colour resources.
 */
public class ColorsManagerImpl implements ColorsManager {

    /**
     * Colours whose luminance is above this count as light.
     */
    private static final double LIGHT_LUMINANCE = 0.5;

    @Inject
    protected Context context;

    /**
     * Injects itself first: the context is only set by injection.
     */
    public ColorsManagerImpl() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public int getColor(int colorRes) {
        // ContextCompat resolves the id against the context's theme where the platform supports
        // it; an id that does not exist throws Resources.NotFoundException.
        return ContextCompat.getColor(context, colorRes);
    }

    @Override
    public int getPrimaryColor() {
        return getColor(R.color.colorPrimary);
    }

    @Override
    public int getScrollColor(float alpha) {
        // Alpha is clamped to 0..1 first, so the alpha byte always lands in 0..255, e.g. 1.4 gives
        // 255 and 0.5 gives round(127.5) = 128.
        float clamped = Math.max(0f, Math.min(1f, alpha));
        return ColorUtils.setAlphaComponent(getPrimaryColor(), Math.round(clamped * 255));
    }

    @Override
    public boolean isLightColor(int color) {
        // Luminance runs from 0 for black to 1 for white, so white counts as light and black as
        // dark.
        return ColorUtils.calculateLuminance(color) > LIGHT_LUMINANCE;
    }

    @Override
    public Drawable getTintedDrawable(int drawableRes, int colorRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // A missing drawable gives null, which setTintedDrawable then passes on as no start
        // drawable.
        if (drawable == null) {
            return null;
        }
        // Mutating before wrapping keeps the tint on this drawable, and other users of the same
        // resource keep their colours.
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, getColor(colorRes));
        return tinted;
    }

    @Override
    public Drawable loadTintedIcon(int drawableRes, int colorRes) {
        return getTintedDrawable(drawableRes, colorRes);
    }

    @Override
    public void tintDrawable(Drawable drawable, int colorRes) {
        if (drawable != null) {
            DrawableCompat.setTint(drawable.mutate(), getColor(colorRes));
        }
    }

    @Override
    public void setTintedDrawable(TextView textView, int colorRes, int drawableRes) {
        if (textView != null) {
            // The tinted drawable goes in the start slot (left in left-to-right layouts, right in
            // right-to-left) and the other three slots are cleared.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(getTintedDrawable(drawableRes, colorRes), null, null, null);
        }
    }

    @Override
    public void tintDrawableWithColorString(Drawable drawable, String color) {
        if (drawable == null || color == null) {
            return;
        }
        try {
            // drawable.mutate() is evaluated before the colour is parsed, so a bad string still
            // leaves the drawable mutated, only untinted.
            DrawableCompat.setTint(drawable.mutate(), Color.parseColor(color));
        } catch (IllegalArgumentException | IndexOutOfBoundsException ignored) {
            // Not a colour: the drawable keeps its own.
        }
    }

    @Override
    public void tintDrawableWithMode(Drawable drawable, int colorRes, PorterDuff.Mode mode) {
        if (drawable != null) {
            Drawable mutated = drawable.mutate();
            DrawableCompat.setTint(mutated, getColor(colorRes));
            // The mode sets how the tint combines with the drawable's pixels, e.g. SRC_IN keeps
            // the shape and replaces its colour.
            DrawableCompat.setTintMode(mutated, mode);
        }
    }

    @Override
    public void tintImageView(ImageView imageView, int colorRes) {
        if (imageView != null) {
            // The tint goes on the view rather than on its drawable, so it also applies to an
            // image set later.
            ImageViewCompat.setImageTintList(imageView, ColorStateList.valueOf(getColor(colorRes)));
        }
    }

    @Override
    public void tintImage(ImageView imageView, int colorRes) {
        tintImageView(imageView, colorRes);
    }

    @Override
    public void tintView(ImageView imageView, int colorRes) {
        tintImageView(imageView, colorRes);
    }

    @Override
    public void applyTint(ImageView imageView, int colorRes) {
        tintImageView(imageView, colorRes);
    }

    @Override
    public void tintProgressBar(ProgressBar progressBar, int colorRes) {
        if (progressBar != null) {
            ColorStateList tint = ColorStateList.valueOf(getColor(colorRes));
            // Both the indeterminate and the progress drawables get the colour, so the bar matches
            // in either mode.
            progressBar.setIndeterminateTintList(tint);
            progressBar.setProgressTintList(tint);
        }
    }

    @Override
    public void setProgressBarColor(ProgressBar progressBar, int colorRes) {
        tintProgressBar(progressBar, colorRes);
    }

    @Override
    public void applyColor(ProgressBar progressBar, int colorRes) {
        tintProgressBar(progressBar, colorRes);
    }

    @Override
    public void tintSwitch(SwitchCompat switchCompat, int checkedColorRes, int uncheckedColorRes) {
        if (switchCompat == null) {
            return;
        }
        // A state list takes the first entry that matches. The empty set matches every state, so
        // it must come after the checked entry.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}};
        int checked = getColor(checkedColorRes);
        int unchecked = getColor(uncheckedColorRes);
        // Thumb colours follow the order of the states: the checked colour, then the fallback for
        // every other state.
        switchCompat.setThumbTintList(new ColorStateList(states, new int[]{checked, unchecked}));
        // The track is the thumb colour, lighter.
        switchCompat.setTrackTintList(new ColorStateList(states, new int[]{
                ColorUtils.setAlphaComponent(checked, 0x80), ColorUtils.setAlphaComponent(unchecked, 0x80)}));
    }
}
