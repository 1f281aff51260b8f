package com.norsarel.ao.core.app.dagger.module;

import navigation.NavigationMapper;

import javax.inject.Provider;

import checks.NullChecks;

/**
 * Abstract with no get(), so only the static method below can be used.
 */
public abstract class EngageModule_ProvideNavigationMapperFactory implements Provider<NavigationMapper> {
    public static NavigationMapper provideNavigationMapper(EngageModule instance) {
        return NullChecks.checkNotNull(instance.provideNavigationMapper());
    }
}
