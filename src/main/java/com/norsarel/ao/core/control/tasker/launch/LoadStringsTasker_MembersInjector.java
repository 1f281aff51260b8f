/*
 * Writes each butler straight into its field on an existing LoadStringsTasker. The content butler
 * is typed as the concrete ContentButler class, the settings butler as its interface. The two
 * setters are independent of each other.
 */
package com.norsarel.ao.core.control.tasker.launch;

/**
 * Sets the @Inject fields of LoadStringsTasker.
 */
public abstract class LoadStringsTasker_MembersInjector implements dagger.MembersInjector<LoadStringsTasker> {
    public static void injectContentButler(LoadStringsTasker instance, com.norsarel.ao.core.control.butler.impl.ContentButler contentButler) {
        instance.contentButler = contentButler;
    }

    public static void injectSettingsButler(LoadStringsTasker instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
