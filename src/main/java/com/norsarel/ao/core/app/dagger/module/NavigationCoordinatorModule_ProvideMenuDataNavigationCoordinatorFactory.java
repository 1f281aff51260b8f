/*
 * Static holder: provideMenuDataNavigationCoordinator calls the module method of the same name and
 * rejects a null result with NullPointerException. The abstract class has no instance state.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.MenuDataNavigationCoordinator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideMenuDataNavigationCoordinatorFactory implements Provider{

    public static MenuDataNavigationCoordinator provideMenuDataNavigationCoordinator(NavigationCoordinatorModule instance) {
        return (MenuDataNavigationCoordinator)Preconditions.checkNotNull(instance.provideMenuDataNavigationCoordinator());
    }
}
