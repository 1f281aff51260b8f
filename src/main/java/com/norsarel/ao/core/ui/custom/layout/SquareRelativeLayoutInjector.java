/*
 * Sets the ColorsManager that SquareRelativeLayout uses in its constructor to tint its XML
 * background.
 */
package com.norsarel.ao.core.ui.custom.layout;

import dagger.MembersInjector;
import colors.ColorsManager;

public abstract class SquareRelativeLayoutInjector implements MembersInjector {

    public static void injectColorManager(SquareRelativeLayout instance,
                                          ColorsManager colorsManager) {
        instance.colorManager = colorsManager;
    }
}
