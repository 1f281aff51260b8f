/*
 * Static setters that write each butler straight into a LoadAvailableTimesTasker's protected
 * fields, one setter per field. They do no null check, so passing null fails only when the butler
 * is first used.
 */
package com.norsarel.ao.core.control.tasker.time.impl;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class LoadAvailableTimesTasker_MembersInjector implements MembersInjector {
    public static void injectCartButler(LoadAvailableTimesTasker loadAvailableTimesTasker, ICartButler cartButler) {
        loadAvailableTimesTasker.cartButler = cartButler;
    }

    public static void injectSettingsButler(LoadAvailableTimesTasker loadAvailableTimesTasker, ISettingsButler settingsButler) {
        loadAvailableTimesTasker.settingsButler = settingsButler;
    }
}
