/*
 * Holds one static method that asks a NavigationCoordinatorModule for an
 * AddressNavigationCoordinator and throws NullPointerException if it gets null. The class is
 * abstract and keeps no state.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.AddressNavigationCoordinator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideAddressNavigationCoordinatorFactory implements Provider{

    public static AddressNavigationCoordinator provideAddressNavigationCoordinator(NavigationCoordinatorModule instance) {
        return (AddressNavigationCoordinator) Preconditions.checkNotNull(instance.provideAddressNavigationCoordinator());
    }
}
