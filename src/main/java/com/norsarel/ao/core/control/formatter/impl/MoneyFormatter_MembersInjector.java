/*
 * Sets MoneyFormatter's settingsButler field directly for Dagger member injection; it is the
 * single dependency this injector sets.
 */
package com.norsarel.ao.core.control.formatter.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class MoneyFormatter_MembersInjector implements MembersInjector<MoneyFormatter> {
    public MoneyFormatter_MembersInjector() {
    }

    public static void injectSettingsButler(MoneyFormatter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
