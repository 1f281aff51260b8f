package com.norsarel.ao.core.ui.custom.widget.button;

/**
 * Sets the injected fields of CustomRadioButton (its tint colours and its font).
 */
public abstract class CustomRadioButton_MembersInjector implements dagger.MembersInjector<CustomRadioButton> {
    public static void injectColorsManager(CustomRadioButton instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectFontButler(CustomRadioButton instance, com.norsarel.ao.core.control.butler.IFontButler fontButler) {
        instance.fontButler = fontButler;
    }
}
