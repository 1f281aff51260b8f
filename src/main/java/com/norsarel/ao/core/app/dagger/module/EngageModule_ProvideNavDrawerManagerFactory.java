/*
 * Offers a static helper that asks EngageModule for a NavDrawerManager and throws
 * NullPointerException if the module returns null.
 */
package com.norsarel.ao.core.app.dagger.module;

import navigation.NavDrawerManager;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class EngageModule_ProvideNavDrawerManagerFactory implements Provider<NavDrawerManager> {
    public static NavDrawerManager provideNavDrawerManager(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideNavDrawerManager());
    }
}
