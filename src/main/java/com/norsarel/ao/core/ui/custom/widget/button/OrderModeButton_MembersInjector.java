/*
 * Four static setters, each writing one dependency into a separate field of the given
 * OrderModeButton. No setter reads another's field, so the calls may come in any order or be left
 * out. Each one overwrites what the field held before, and a null argument is stored as is.
 */
package com.norsarel.ao.core.ui.custom.widget.button;

/**
 * Sets the @Inject fields of OrderModeButton.
 */
public abstract class OrderModeButton_MembersInjector implements dagger.MembersInjector<OrderModeButton> {
    public static void injectImageLoader(OrderModeButton instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectColorsManager(OrderModeButton instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectStringsManager(OrderModeButton instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    /**
     * Fills only the order setup field; the button's other three fields stay as they were.
     */
    public static void injectOrderSetupButler(OrderModeButton instance, com.norsarel.ao.core.control.butler.IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }
}
