/*
 * Dagger's setter for the single injected field of CarouselIndicator. It assigns the colors
 * manager directly to the widget.
 */
package com.norsarel.ao.core.ui.custom.widget.pageIndicator;

/**
 * Sets the @Inject fields of CarouselIndicator.
 */
public abstract class CarouselIndicator_MembersInjector implements dagger.MembersInjector<CarouselIndicator> {
    public static void injectColorsManager(CarouselIndicator instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }
}
