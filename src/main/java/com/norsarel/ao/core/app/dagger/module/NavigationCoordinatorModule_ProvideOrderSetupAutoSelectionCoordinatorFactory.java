/*
 * Fetches an OrderSetupAutoSelector from NavigationCoordinatorModule through a static method.
 * Because that module method is final, the result is always a newly built OrderSetupAutoSelector.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.OrderSetupAutoSelector;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public abstract class NavigationCoordinatorModule_ProvideOrderSetupAutoSelectionCoordinatorFactory implements Provider{

    public static OrderSetupAutoSelector provideOrderSetupAutoSelectionCoordinator(NavigationCoordinatorModule instance) {
        return (OrderSetupAutoSelector)Preconditions.checkNotNull(instance.provideOrderSetupAutoSelectionCoordinator());
    }
}
