/*
 * Offers a static helper that asks EngageModule for a FavoriteCheckBoxUtil and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import util.FavoriteCheckBoxUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideFavoriteCheckBoxUtilFactory implements Provider<FavoriteCheckBoxUtil> {
    public static FavoriteCheckBoxUtil provideFavoriteCheckBoxUtil(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideFavoriteCheckBoxUtil());
    }
}
