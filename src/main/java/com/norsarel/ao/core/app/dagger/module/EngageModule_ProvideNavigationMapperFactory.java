/*
 * Offers a static helper that asks EngageModule for a NavigationMapper and throws
 * NullPointerException on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.NavigationMapper;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideNavigationMapperFactory implements Provider<NavigationMapper> {
    public static NavigationMapper provideNavigationMapper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNavigationMapper());
    }
}
