package com.norsarel.ao.core.app.dagger.module;

import favorites.FavoriteCheckBoxUtil;

import javax.inject.Provider;

import checks.NullChecks;

/**
 * This class is abstract and has no get(), so it cannot be instantiated. Only the static method
 * below is usable.
 */
public abstract class EngageModule_ProvideFavoriteCheckBoxUtilFactory implements Provider<FavoriteCheckBoxUtil> {
    public static FavoriteCheckBoxUtil provideFavoriteCheckBoxUtil(EngageModule instance) {
        return NullChecks.checkNotNull(instance.provideFavoriteCheckBoxUtil());
    }
}
