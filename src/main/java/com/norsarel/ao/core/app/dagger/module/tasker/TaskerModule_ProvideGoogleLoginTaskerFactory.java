/*
 * Static hook that obtains the GoogleLoginTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideGoogleLoginTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideGoogleLoginTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.alternatelogin.impl.GoogleLoginTasker provideGoogleLoginTasker(TaskerModule instance) {
        // Passes the tasker through unchanged, throwing NullPointerException if it is null.
        return Preconditions.checkNotNullFromProvides(instance.provideGoogleLoginTasker());
    }
}
