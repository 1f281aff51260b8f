package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideColorsManager, which only this package can call.
 */
public abstract class EngageModule_ProvideColorsManagerFactory {
    public static colors.ColorsManager provideColorsManager(EngageModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideColorsManager());
    }
}
