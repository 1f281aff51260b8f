/*
 * Static helpers that write a colors manager, an image loader and a strings manager straight into
 * the public fields of a BaseOrderModeButton, in the form of Dagger members injection.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import colors.ColorsManager;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import images.ImageLoader;
import dagger.MembersInjector;

public abstract class BaseOrderModeButtonInjector implements MembersInjector {
    public static void injectColorsManager(BaseOrderModeButton target, ColorsManager colorsManager) {
        target.colorsManager = colorsManager;
    }

    public static void injectImageLoader(BaseOrderModeButton target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectStringsManager(BaseOrderModeButton target, IStringsManager stringsManager) {
        target.stringsManager = stringsManager;
    }
}
