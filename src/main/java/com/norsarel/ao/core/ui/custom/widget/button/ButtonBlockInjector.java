/*
 * Static helpers that write the colors manager, image loader and strings manager into a
 * ButtonBlock's protected fields, which is possible because both classes share this package.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

import colors.ColorsManager;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;

import images.ImageLoader;
import dagger.MembersInjector;

public abstract class ButtonBlockInjector implements MembersInjector {
    public static void injectColorsManager(ButtonBlock target, ColorsManager colorsManager) {
        target.colorsManager = colorsManager;
    }

    public static void injectImageLoader(ButtonBlock target, ImageLoader imageLoader) {
        target.imageLoader = imageLoader;
    }

    public static void injectStringsManager(ButtonBlock target, IStringsManager stringsManager) {
        target.stringsManager = stringsManager;
    }
}
