/*
 * Offers a static helper that asks EngageModule for a HomeOrderModeUtil and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import ordermode.HomeOrderModeUtil;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideHomeOrderModeUtilFactory implements Provider<HomeOrderModeUtil> {
    public static HomeOrderModeUtil provideHomeOrderModeUtil(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideHomeOrderModeUtil());
    }
}
