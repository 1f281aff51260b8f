/*
 * Gives static access to the module's OrderSetupNavigationCoordinator. A module subclass may
 * override the protected method, and any null it returns triggers NullPointerException here.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.OrderSetupNavigationCoordinator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideOrderSetupNavigationCoordinatorFactory implements Provider{

    public static OrderSetupNavigationCoordinator provideOrderSetupNavigationCoordinator(NavigationCoordinatorModule instance) {
        return (OrderSetupNavigationCoordinator)Preconditions.checkNotNull(instance.provideOrderSetupNavigationCoordinator());
    }
}
