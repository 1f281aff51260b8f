/*
 * Static Dagger-style setter that assigns the injected ILoadSettingsTasker to
 * DevSettingsFragment's loadSettingsTasker field.
 */
package app.devsettings;

import com.norsarel.ao.core.control.tasker.settings.ILoadSettingsTasker;

import dagger.MembersInjector;

public abstract class SettingsTaskerInjector implements MembersInjector<DevSettingsFragment> {
    public static void setSettingsTasker(DevSettingsFragment fragment, ILoadSettingsTasker loadSettingsTasker) {
        fragment.loadSettingsTasker = loadSettingsTasker;
    }
}
