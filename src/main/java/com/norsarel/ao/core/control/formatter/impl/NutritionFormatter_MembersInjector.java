/*
 * Writes NutritionFormatter's two injected dependencies, the menu butler and the strings manager,
 * directly into its protected fields through static methods for Dagger member injection. Neither
 * method checks for null, and they can run in either order.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;

import dagger.MembersInjector;

public abstract class NutritionFormatter_MembersInjector implements MembersInjector<NutritionFormatter> {
    public NutritionFormatter_MembersInjector() {
    }

    public static void injectMenuButler(NutritionFormatter instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectStringsManager(NutritionFormatter instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
