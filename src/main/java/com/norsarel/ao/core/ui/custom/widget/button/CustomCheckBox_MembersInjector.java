package com.norsarel.ao.core.ui.custom.widget.button;

/**
 * Sets the injected fields of CustomCheckBox (its tint colours and its font).
 */
public abstract class CustomCheckBox_MembersInjector implements dagger.MembersInjector<CustomCheckBox> {
    public static void injectColorsManager(CustomCheckBox instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectFontButler(CustomCheckBox instance, com.norsarel.ao.core.control.butler.IFontButler fontButler) {
        instance.fontButler = fontButler;
    }
}
