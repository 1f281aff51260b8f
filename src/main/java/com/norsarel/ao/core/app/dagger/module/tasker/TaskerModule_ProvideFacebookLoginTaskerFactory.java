/*
 * Static hook that obtains the FacebookLoginTasker from a given TaskerModule instance.
 */
package com.norsarel.ao.core.app.dagger.module.tasker;

import dagger.internal.Preconditions;

/**
 * Calls TaskerModule.provideFacebookLoginTasker, which only this package can call.
 */
public abstract class TaskerModule_ProvideFacebookLoginTaskerFactory {
    public static com.norsarel.ao.core.control.tasker.alternatelogin.impl.FacebookLoginTasker provideFacebookLoginTasker(TaskerModule instance) {
        // Turns a null from the module into a NullPointerException, so callers always get an
        // object.
        return Preconditions.checkNotNullFromProvides(instance.provideFacebookLoginTasker());
    }
}
