package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideApp, which only this package can call.
 */
public abstract class EngageModule_ProvideAppFactory {
    public static com.norsarel.ao.core.app.EngageApplication provideApp(EngageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApp());
    }
}
