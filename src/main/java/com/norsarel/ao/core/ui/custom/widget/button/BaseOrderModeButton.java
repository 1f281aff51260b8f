package com.norsarel.ao.core.ui.custom.widget.button;

import kotlinruntime.KotlinIntrinsics;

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

import imageloading.ImageLoader;
import resources.ColorRes;
import resources.DrawableRes;
import resources.StringRes;

/**
 * Subclasses must inject and set their view references in the constructor before setup(int) is
 * called. Getters throw for any reference left unset.
 */
public abstract class BaseOrderModeButton extends ConstraintLayout {
    public CustomImageView orderModeIcon;
    public CustomTextView orderModeText;
    public View orderModeButtonView;
    public ColorsManager colorsManager;
    public IStringsManager stringsManager;
    public ImageLoader imageLoader;

    /**
     * The value stays -1 until set. It matches no case below, so the default icon and strings are
     * used.
     */
    private int orderMode = -1;

    public BaseOrderModeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only HomeCompanyOrderModeButton sets orderModeIcon, and this check keeps the icon getter
     * from throwing for other subclasses.
     */
    private final void loadOrderModeImage(int colorResource) {
        if (this instanceof HomeCompanyOrderModeButton) {
            // The mode's drawable is the placeholder, tinted with colorResource, and the named
            // image is loaded into the icon view.
            getImageLoader().loadImage(ImageLoadConfig
                    .newBuilder(getIvOrderModeNormalIcon$lib_core_release())
                    .setImageName(getImageName$lib_core_release())
                    .setPlaceholderDrawableResourceId(getDefaultPlaceHolder())
                    .setPlaceholderDrawableTintResourceId(colorResource)
                    .build());
        }
    }

    private final int getDefaultPlaceHolder() {
        // Modes 1, 2, 4 and 16 have their own icon, and any other value gets the default. Adding a
        // mode means adding a case to all four switches.
        switch (orderMode) {
            case 1:
                return DrawableRes.orderModeIcon1;
            case 2:
                return DrawableRes.orderModeIcon2;
            case 4:
                return DrawableRes.orderModeIcon4;
            case 16:
                return DrawableRes.orderModeIcon16;
            default:
                return DrawableRes.orderModeIconDefault;
        }
    }

    private final String getOrderModeContentDescriptionString() {
        IStringsManager strings = getStringsManager();
        String string;
        // This covers the same mode set as the icon, label and image-name switches.
        switch (orderMode) {
            case 1:
                string = strings.get(StringRes.orderModeDescription1);

                // Throws a NullPointerException if stringsManager returns null for the key.
                KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 2:
                string = strings.get(StringRes.orderModeDescription2);

                KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 4:
                string = strings.get(StringRes.orderModeDescription4);

                KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            case 16:
                string = strings.get(StringRes.orderModeDescription16);

                KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
            default:
                string = strings.get(StringRes.orderModeDescriptionDefault);

                KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
                return string;
        }
    }

    private final String getOrderModeString() {
        IStringsManager strings = getStringsManager();
        int orderModeStringRes;
        switch (orderMode) {
            case 1:
                orderModeStringRes = StringRes.orderModeLabel1;
                break;
            case 2:
                orderModeStringRes = StringRes.orderModeLabel2;
                break;
            case 4:
                orderModeStringRes = StringRes.orderModeLabel4;
                break;
            case 16:
                orderModeStringRes = StringRes.orderModeLabel16;
                break;
            default:
                orderModeStringRes = StringRes.orderModeLabelDefault;
                break;
        }

        // Throws a NullPointerException if the label lookup returns null.
        String string = strings.get(orderModeStringRes);
        KotlinIntrinsics.checkNotNullExpressionValue(string, "get(...)");
        return string;
    }

    /**
     * Reading this before injection throws UninitializedPropertyAccessException, and the null
     * return below is never reached.
     */
    public final ColorsManager getColorsManager() {
        ColorsManager manager = this.colorsManager;
        if (manager != null) {
            return manager;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("colorsManager");
            return null;
        }
    }

    public final ImageLoader getImageLoader() {
        ImageLoader loader = this.imageLoader;
        if (loader != null) {
            return loader;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("imageLoader");
            return null;
        }
    }

    /**
     * The image name comes from app resources rather than stringsManager, unlike the labels.
     */
    public final String getImageName$lib_core_release() {
        Resources resources = getResources();

        int variableResource;
        switch (orderMode) {
            case 1:
                variableResource = StringRes.orderModeImage1;
                break;
            case 2:
                variableResource = StringRes.orderModeImage2;
                break;
            case 4:
                variableResource = StringRes.orderModeImage4;
                break;
            case 16:
                variableResource = StringRes.orderModeImage16;
                break;
            default:
                variableResource = StringRes.orderModeImageDefault;
        }

        // getString throws if the resource id does not exist.
        String string = resources.getString(variableResource);
        KotlinIntrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public final CustomImageView getIvOrderModeNormalIcon$lib_core_release() {
        CustomImageView view = this.orderModeIcon;
        if (view != null) {
            return view;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("ivOrderModeNormalIcon");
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
            KotlinIntrinsics.throwUninitializedPropertyAccessException("stringsManager");
            return null;
        }
    }

    public final CustomTextView getTvOrderMode$lib_core_release() {
        CustomTextView view = this.orderModeText;
        if (view != null) {
            return view;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("tvOrderMode");
            return null;
        }
    }

    public final View getVOrderModeButton$lib_core_release() {
        View view = this.orderModeButtonView;
        if (view != null) {
            return view;
        } else {
            KotlinIntrinsics.throwUninitializedPropertyAccessException("vOrderModeButton");
            return null;
        }
    }

    public final void setColorsManager(ColorsManager colorsManager) {
        KotlinIntrinsics.checkNotNullParameter(colorsManager, "<set-?>");
        this.colorsManager = colorsManager;
    }

    public final void setImageLoader(ImageLoader imageLoader) {
        KotlinIntrinsics.checkNotNullParameter(imageLoader, "<set-?>");
        this.imageLoader = imageLoader;
    }

    public final void setIvOrderModeNormalIcon$lib_core_release(CustomImageView view) {
        KotlinIntrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeIcon = view;
    }

    /**
     * This only stores the mode. The view changes when setup runs.
     */
    public final void setOrderMode$lib_core_release(int orderMode) {
        this.orderMode = orderMode;
    }

    public final void setStringsManager(IStringsManager stringsManager) {
        KotlinIntrinsics.checkNotNullParameter(stringsManager, "<set-?>");
        this.stringsManager = stringsManager;
    }

    public final void setTvOrderMode$lib_core_release(CustomTextView view) {
        KotlinIntrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeText = view;
    }

    public final void setVOrderModeButton$lib_core_release(View view) {
        KotlinIntrinsics.checkNotNullParameter(view, "<set-?>");
        this.orderModeButtonView = view;
    }

    public final void setup(int orderMode) {
        // The mode is stored first, because every lookup below switches on it.
        this.orderMode = orderMode;

        loadOrderModeImage(ColorRes.orderModeIconTint);

        CustomTextView textView = this.getTvOrderMode$lib_core_release();
        // The text color is resolved through colorsManager on each setup call.
        textView.setTextColor(getColorsManager().getColor(ColorRes.orderModeText));
        textView.setText(this.getOrderModeString());
        // The accessibility description comes from its own key and can differ from the visible
        // label.
        textView.setContentDescription(this.getOrderModeContentDescriptionString());
    }
}
