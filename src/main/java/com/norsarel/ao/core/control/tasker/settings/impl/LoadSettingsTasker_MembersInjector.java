/*
 * Assigns the cartButler and settingsButler fields of LoadSettingsTasker directly. Both are used
 * without null checks, so both must be set before any load or reload method runs.
 */
package com.norsarel.ao.core.control.tasker.settings.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class LoadSettingsTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(LoadSettingsTasker loadSettingsTasker, ICartButler iCartButler) {
        loadSettingsTasker.cartButler = iCartButler;
    }

    public static void injectSettingsButler(LoadSettingsTasker loadSettingsTasker, ISettingsButler iSettingsButler) {
        loadSettingsTasker.settingsButler = iSettingsButler;
    }
}
