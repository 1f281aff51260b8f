/*
 * Wraps the module's provideTimeNavigationCoordinator in a static method that returns its
 * TimeSelectionNavigator and throws NullPointerException on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.TimeSelectionNavigator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideTimeNavigationCoordinatorFactory implements Provider{

    public static TimeSelectionNavigator provideTimeNavigationCoordinator(NavigationCoordinatorModule instance) {
        return (TimeSelectionNavigator)Preconditions.checkNotNull(instance.provideTimeNavigationCoordinator());
    }
}
