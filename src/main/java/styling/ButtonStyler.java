package styling;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Button backgrounds drawn in a given colour, and the soft keyboard.
 */
public final class ButtonStyler {

    /** A button filled with the colour. */
    public static final int STYLE_FILLED = 1;
    /** A button outlined in the colour, with a clear inside. */
    public static final int STYLE_OUTLINED = 2;

    private static final float CORNER_RADIUS_DP = 4f;
    private static final float STROKE_WIDTH_DP = 2f;

    private ButtonStyler() {
    }

    /**
     * Gives the button a rounded background in the colour (a colour int): filled for style 1,
     * outlined for style 2.
     */
    public static void style(Context context, View button, int style, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(CORNER_RADIUS_DP * density);
        if (style == STYLE_OUTLINED) {
            background.setColor(Color.TRANSPARENT);
            background.setStroke(Math.round(STROKE_WIDTH_DP * density), color);
        } else {
            background.setColor(color);
        }
        button.setBackground(background);
    }

    public static void styleButton(Context context, View button, int style, int color) {
        style(context, button, style, color);
    }

    public static void apply(Context context, View button, int style, int color) {
        style(context, button, style, color);
    }

    public static void applyStyleColor(Context context, View button, int style, int color) {
        style(context, button, style, color);
    }

    /**
     * Pixels per density-independent pixel of the activity's display.
     */
    public static float getDensity(Activity activity) {
        return activity.getResources().getDisplayMetrics().density;
    }

    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            view.requestFocus();
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
