package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideContext, which only this package can call.
 */
public abstract class EngageModule_ProvideContextFactory {
    public static android.content.Context provideContext(EngageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
