/*
 * Supplies LocalNotificationManager instances by delegating to an EngageModule. get() calls the
 * static provideLocalNotificationManager, which invokes the module anew on each call and throws
 * NullPointerException through Preconditions.checkNotNull when the module yields null.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import localnotifications.LocalNotificationManager;

public final class EngageModule_ProvideLocalNotificationManagerFactory implements Provider<LocalNotificationManager> {
    /**
     * Must be non-null; the constructor does not check it, so a null module fails only on the
     * first get().
     */
    private final EngageModule module;

    public EngageModule_ProvideLocalNotificationManagerFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public LocalNotificationManager get() {
        return provideLocalNotificationManager(module);
    }

    public static EngageModule_ProvideLocalNotificationManagerFactory create(EngageModule module) {
        return new EngageModule_ProvideLocalNotificationManagerFactory(module);
    }

    public static LocalNotificationManager provideLocalNotificationManager(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideLocalNotificationManager());
    }
}
