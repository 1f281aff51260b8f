/*
 * Sets the ColorsManager that LoyaltyPunchCardCanvas reads in its constructor for every paint and
 * again in onDraw for the background color.
 */
package com.norsarel.ao.core.ui.custom.layout;

import dagger.MembersInjector;
import colors.ColorsManager;

public abstract class LoyaltyPunchCardCanvasInjector implements MembersInjector {

    public static void injectColorManager(LoyaltyPunchCardCanvas instance,
                                          ColorsManager colorsManager) {
        instance.colorManager = colorsManager;
    }
}
