/*
 * Offers a static helper that asks EngageModule for the androidx NotificationManagerCompat and
 * throws NullPointerException if it returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideNotificationManagerCompatFactory implements Provider<NotificationManagerCompat> {
    public static NotificationManagerCompat provideNotificationManagerCompat(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNotificationManagerCompat());
    }
}
