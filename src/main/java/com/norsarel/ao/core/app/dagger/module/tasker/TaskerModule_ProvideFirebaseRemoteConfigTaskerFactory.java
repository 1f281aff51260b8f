/*
 * Static hook that fetches the tasker from a TaskerModule, typed as the
 * IFirebaseRemoteConfigTasker interface.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideFirebaseRemoteConfigTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideFirebaseRemoteConfigTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker provideFirebaseRemoteConfigTasker(TaskerModule instance) {
        // Callers see only the interface type; a null return from the module throws
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideFirebaseRemoteConfigTasker());
    }
}
