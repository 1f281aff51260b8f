/*
 * Assigns each of MenuFormatter's five injected dependencies straight onto its protected fields as
 * a Dagger MembersInjector, with one static method per field. The methods can run in any order,
 * and each touches only its own field.
 */
package com.norsarel.ao.core.control.formatter.impl;

import android.content.Context;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class MenuFormatter_MembersInjector implements MembersInjector<MenuFormatter> {
    public MenuFormatter_MembersInjector() {
    }

    /**
     * Plain assignment with no null check: whatever is passed, null included, replaces the current
     * field value.
     */
    public static void injectContext(MenuFormatter instance, Context context) {
        instance.context = context;
    }

    public static void injectMenuButler(MenuFormatter instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectMoneyFormatter(MenuFormatter instance, MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectSettingsButler(MenuFormatter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(MenuFormatter instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
