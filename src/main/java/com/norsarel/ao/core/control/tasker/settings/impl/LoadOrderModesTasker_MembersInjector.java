/*
 * Sets the settingsButler field of LoadOrderModesTasker directly, so getSettingsButler() finds it
 * present instead of throwing.
 */
package com.norsarel.ao.core.control.tasker.settings.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class LoadOrderModesTasker_MembersInjector implements MembersInjector {
    public static void injectSettingsButler(LoadOrderModesTasker loadOrderModesTasker, ISettingsButler iSettingsButler) {
        loadOrderModesTasker.settingsButler = iSettingsButler;
    }
}
