/*
 * Holds one static method that gets a SiteMenuOrderStep from the module's
 * provideMultipleMenuNavigationCoordinator and throws NullPointerException on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.SiteMenuOrderStep;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideMultipleMenuNavigationCoordinatorFactory implements Provider{

    public static SiteMenuOrderStep provideMultipleMenuNavigationCoordinator(NavigationCoordinatorModule instance) {
        return (SiteMenuOrderStep)Preconditions.checkNotNull(instance.provideMultipleMenuNavigationCoordinator());
    }
}
