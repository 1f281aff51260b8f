package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageApiDirector, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageApiDirectorFactory {
    public static engageapi.EngageApiDirector provideEngageApiDirector(EngageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideEngageApiDirector());
    }
}
