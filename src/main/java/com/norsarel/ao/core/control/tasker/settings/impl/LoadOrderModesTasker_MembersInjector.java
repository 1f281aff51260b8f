package com.norsarel.ao.core.control.tasker.settings.impl;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import m8.a_2;

public abstract class LoadOrderModesTasker_MembersInjector implements a_2 {
    /**
     * Assigns the field directly, so settingsButler cannot be private.
     */
    public static void injectSettingsButler(LoadOrderModesTasker loadOrderModesTasker, ISettingsButler iSettingsButler) {
        loadOrderModesTasker.settingsButler = iSettingsButler;
    }
}
