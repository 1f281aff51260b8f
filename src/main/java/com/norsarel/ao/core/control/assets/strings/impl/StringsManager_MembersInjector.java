/*
 * Static setters that put the context, settings butler and shared-preferences helper into a
 * StringsManager. Its constructor needs all three set by its inject call before it reads
 * preferences.
 */
package com.norsarel.ao.core.control.assets.strings.impl;

import util.EngageSharedPreferencesUtil;

import android.content.Context;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class StringsManager_MembersInjector implements MembersInjector<StringsManager> {

    public static void injectContext(StringsManager instance, Context context) {
        instance.context = context;
    }

    public static void injectSettingsButler(StringsManager instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectSharedPreferencesUtil(StringsManager instance, EngageSharedPreferencesUtil sharedPreferencesUtil) {
        instance.sharedPreferencesUtil = sharedPreferencesUtil;
    }
}
