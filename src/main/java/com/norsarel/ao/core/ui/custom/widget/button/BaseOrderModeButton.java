/*
 * Turns an integer order mode into a label, an accessibility description, a placeholder drawable
 * and an image name, then shows them in child views that subclasses supply. Modes 1, 2, 4 and 16
 * each have their own resources, and any other value uses the default set. The colors, strings and
 * image-loader collaborators are written straight into the public fields by the injector, and the
 * child views are assigned by subclass constructors through the setters. After both are done,
 * callers invoke setup(orderMode), which stores the mode, starts the icon load and fills the text
 * view.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import colors.ColorsManager;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.model.images.ImageLoadConfig;
import com.norsarel.ao.core.ui.custom.layout.CustomImageView;
import com.norsarel.ao.core.ui.custom.layout.CustomTextView;

import images.ImageLoader;
import com.norsarel.ao.core.R;

public abstract class BaseOrderModeButton extends ConstraintLayout {
    public CustomImageView orderModeIcon;
    public CustomTextView orderModeText;
    public View orderModeButtonView;
    public ColorsManager colorsManager;
    public IStringsManager stringsManager;
    public ImageLoader imageLoader;

    /**
     * Starts at -1, which matches no case, so every lookup returns the default resources until
     * setup or the setter stores a real mode.
     */
    private int orderMode = -1;

    public BaseOrderModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs only for HomeCompanyOrderModeButton, because the header variant's constructor never
     * assigns an icon view and getIvOrderModeNormalIcon would throw. The placeholder chosen for
     * the mode is tinted with colorResource and shown while the named image loads.
     */
    private final void loadOrderModeImage(int colorResource) {
        if (this instanceof HomeCompanyOrderModeButton) {
            getImageLoader().loadImage(ImageLoadConfig
                    .newBuilder(getIvOrderModeNormalIcon$lib_core_release())
                    .setImageName(getImageName$lib_core_release())
                    .setPlaceholderDrawableResourceId(getDefaultPlaceHolder())
                    .setPlaceholderDrawableTintResourceId(colorResource)
                    .build());
        }
    }

    /**
     * For example, mode 4 returns orderModeIcon4, while mode 3 or the initial -1 falls to
     * orderModeIconDefault.
     */
    private final int getDefaultPlaceHolder() {
        switch (orderMode) {
            case 1:
                return R.drawable.orderModeIcon1;
            case 2:
                return R.drawable.orderModeIcon2;
            case 4:
                return R.drawable.orderModeIcon4;
            case 16:
                return R.drawable.orderModeIcon16;
            default:
                return R.drawable.orderModeIconDefault;
        }
    }

    /**
     * Each branch checks the looked-up string for null, so a strings manager that returns null
     * makes this throw instead of passing null to the view.
     */
    private final String getOrderModeContentDescriptionString() {
        IStringsManager strings = getStringsManager();
        String string;
        switch (orderMode) {
            case 1:
                string = strings.get(R.string.orderModeDescription1);

                Intrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 2:
                string = strings.get(R.string.orderModeDescription2);

                Intrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 4:
                string = strings.get(R.string.orderModeDescription4);

                Intrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 16:
                string = strings.get(R.string.orderModeDescription16);

                Intrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            default:
                string = strings.get(R.string.orderModeDescriptionDefault);

                Intrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
        }
    }

    /**
     * Chooses the label resource first and then does a single lookup, using the same mode mapping
     * as the description and the placeholder.
     */
    private final String getOrderModeString() {
        IStringsManager strings = getStringsManager();
        int orderModeStringRes;
        switch (orderMode) {
            case 1:
                orderModeStringRes = R.string.orderModeLabel1;
                break;
            case 2:
                orderModeStringRes = R.string.orderModeLabel2;
                break;
            case 4:
                orderModeStringRes = R.string.orderModeLabel4;
                break;
            case 16:
                orderModeStringRes = R.string.orderModeLabel16;
                break;
            default:
                orderModeStringRes = R.string.orderModeLabelDefault;
                break;
        }

        String string = strings.get(orderModeStringRes);
        Intrinsics.checkNotNullExpressionValue(string, "get(...)");
        return string;
    }

    /**
     * Behaves like a late-initialised property: a field that is still null throws
     * UninitializedPropertyAccessException, so reading it before injection fails at once and never
     * returns null.
     */
    public final ColorsManager getColorsManager() {
        ColorsManager manager = this.colorsManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("colorsManager");
            return null;
        }
    }

    public final ImageLoader getImageLoader() {
        ImageLoader loader = this.imageLoader;
        if (loader != null) {
            return loader;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
            return null;
        }
    }

    /**
     * Reads the name from Android Resources rather than the injected strings manager, so this
     * works even before the managers are injected.
     */
    public final String getImageName$lib_core_release() {
        Resources resources = getResources();

        int variableResource;
        switch (orderMode) {
            case 1:
                variableResource = R.string.orderModeImage1;
                break;
            case 2:
                variableResource = R.string.orderModeImage2;
                break;
            case 4:
                variableResource = R.string.orderModeImage4;
                break;
            case 16:
                variableResource = R.string.orderModeImage16;
                break;
            default:
                variableResource = R.string.orderModeImageDefault;
        }

        String string = resources.getString(variableResource);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final CustomImageView getIvOrderModeNormalIcon$lib_core_release() {
        CustomImageView view = this.orderModeIcon;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("ivOrderModeNormalIcon");
            return null;
        }
    }

    public final int getOrderMode$lib_core_release() {
        return this.orderMode;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager manager = this.stringsManager;
        if (manager != null) {
            return manager;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
            return null;
        }
    }

    public final CustomTextView getTvOrderMode$lib_core_release() {
        CustomTextView view = this.orderModeText;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("tvOrderMode");
            return null;
        }
    }

    public final View getVOrderModeButton$lib_core_release() {
        View view = this.orderModeButtonView;
        if (view != null) {
            return view;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vOrderModeButton");
            return null;
        }
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        Intrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        Intrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setIvOrderModeNormalIcon$lib_core_release(CustomImageView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeIcon = view;
    }

    /**
     * Only stores the mode and refreshes no view, so call setup to redraw the icon and text.
     */
    public final void setOrderMode$lib_core_release(int orderMode) {
        this.orderMode = orderMode;
    }

    public final void setStringsManager(IStringsManager stringsManager) {
        Intrinsics.checkNotNullParameter(stringsManager, "<set-?>");
        this.stringsManager = stringsManager;
    }

    public final void setTvOrderMode$lib_core_release(CustomTextView view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeText = view;
    }

    public final void setVOrderModeButton$lib_core_release(View view) {
        Intrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeButtonView = view;
    }

    /**
     * The mode is stored first because the image load and all three text lookups below read it.
     * The text view and the colors and strings managers must already be assigned, or their getters
     * throw.
     */
    public final void setup(int orderMode) {
        this.orderMode = orderMode;

        loadOrderModeImage(R.color.orderModeIconTint);

        CustomTextView textView = this.getTvOrderMode$lib_core_release();
        textView.setTextColor(getColorsManager().getColor(R.color.orderModeText));
        textView.setText(this.getOrderModeString());
        textView.setContentDescription(this.getOrderModeContentDescriptionString());
    }
}
