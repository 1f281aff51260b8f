/*
 * Static hook that fetches EngageSharedPreferencesUtil from a given EngageModule instance.
 */
package com.norsarel.ao.core.app.dagger.module;

import dagger.internal.Preconditions;

/**
 * Calls EngageModule.provideEngageSharedPreferencesUtil, which only this package can call.
 */
public abstract class EngageModule_ProvideEngageSharedPreferencesUtilFactory {
    public static util.EngageSharedPreferencesUtil provideEngageSharedPreferencesUtil(EngageModule instance) {
        // The module method runs on every call; a null result throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideEngageSharedPreferencesUtil());
    }
}
