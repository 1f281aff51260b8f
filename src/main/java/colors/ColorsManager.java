package colors;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

/**
 * The app's colours: resolves colour resources and tints drawables, image views, progress bars and
 * switches with them. Every colour parameter named "...Res" or "color" below is a colour resource
 * id unless said otherwise.
 */
public interface ColorsManager {

    /**
     * The colour int of a colour resource.
     */
    int getColor(int colorRes);

    int getPrimaryColor();

    /**
     * The primary colour with the given opacity (0 transparent to 1 opaque), for a toolbar that
     * fills in as the page scrolls or the drawer slides.
     */
    int getScrollColor(float alpha);

    /**
     * True when dark content reads better on the given colour int.
     */
    boolean isLightColor(int color);

    /**
     * A mutated copy of the drawable resource tinted with the colour.
     */
    Drawable getTintedDrawable(int drawableRes, int colorRes);

    /**
     * The drawable resource tinted with the colour, for menu icons.
     */
    Drawable loadTintedIcon(int drawableRes, int colorRes);

    void tintDrawable(Drawable drawable, int colorRes);

    /**
     * Puts the drawable resource, tinted with the colour, before the text.
     */
    void setTintedDrawable(TextView textView, int colorRes, int drawableRes);

    /**
     * Tints with a colour written as text ("#RRGGBB" or "#AARRGGBB"); an unreadable colour leaves
     * the drawable as it is.
     */
    void tintDrawableWithColorString(Drawable drawable, String color);

    void tintDrawableWithMode(Drawable drawable, int colorRes, PorterDuff.Mode mode);

    void tintImageView(ImageView imageView, int colorRes);

    void tintImage(ImageView imageView, int colorRes);

    void tintView(ImageView imageView, int colorRes);

    void applyTint(ImageView imageView, int colorRes);

    void tintProgressBar(ProgressBar progressBar, int colorRes);

    void setProgressBarColor(ProgressBar progressBar, int colorRes);

    void applyColor(ProgressBar progressBar, int colorRes);

    /**
     * The switch takes checkedColorRes when on and uncheckedColorRes when off.
     */
    void tintSwitch(SwitchCompat switchCompat, int checkedColorRes, int uncheckedColorRes);
}
