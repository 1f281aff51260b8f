package com.norsarel.ao.core.ui.custom.layout;

/**
 * Sets the injected fields of CustomEngageButton (its strings and colours), which its constructor
 * reads right after the inject call.
 */
public abstract class CustomEngageButton_MembersInjector implements dagger.MembersInjector<CustomEngageButton> {
    public static void injectStringManager(CustomEngageButton instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringManager) {
        instance.stringManager = stringManager;
    }

    public static void injectColorsManager(CustomEngageButton instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }
}
