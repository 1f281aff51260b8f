/*
 * Offers a static helper that asks EngageModule for the Android NotificationManager and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import android.app.NotificationManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideNotificationManagerFactory implements Provider<NotificationManager> {
    public static NotificationManager provideNotificationManager(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNotificationManager());
    }
}
