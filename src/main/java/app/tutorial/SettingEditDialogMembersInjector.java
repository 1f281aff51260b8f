/*
 * Static setter that stores the injected settings butler in the edit dialog's package-private
 * field.
 */
package app.tutorial;

import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class SettingEditDialogMembersInjector implements MembersInjector {
    public static void injectSettingsButler(SettingEditDialog settingEditDialog, ISettingsButler iSettingsButler) {
        settingEditDialog.settingsButler = iSettingsButler;
    }
}
