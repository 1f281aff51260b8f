package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflating a layout for a parent view.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /**
     * Inflates the layout with the parent's layout parameters, attached to it when attachToRoot.
     */
    public static View inflate(ViewGroup parent, int layoutRes, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, attachToRoot);
    }

    /**
     * The form with a default: bit 2 of defaultsMask set means attachToRoot takes its default,
     * false.
     */
    public static View inflate(ViewGroup parent, int layoutRes, boolean attachToRoot, int defaultsMask, Object unused) {
        if ((defaultsMask & 2) != 0) {
            attachToRoot = false;
        }
        return inflate(parent, layoutRes, attachToRoot);
    }
}
