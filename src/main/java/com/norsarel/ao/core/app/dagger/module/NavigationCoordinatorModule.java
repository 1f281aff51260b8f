/*
 * Builds navigation coordinator objects, one method per type. Each call constructs a fresh
 * instance, so nothing is shared between callers unless a caller keeps the object.
 */
package com.norsarel.ao.core.app.dagger.module;

import app.nav.site.AddressNavigationCoordinator;
import app.nav.site.MenuDataNavigationCoordinator;
import app.nav.site.SiteMenuOrderStep;
import app.nav.site.OrderSetupAutoSelector;
import app.nav.site.OrderSetupNavigationCoordinator;
import app.nav.site.TimeSelectionNavigator;

public class NavigationCoordinatorModule {

    protected AddressNavigationCoordinator provideAddressNavigationCoordinator() {
        return new AddressNavigationCoordinator();
    }

    protected MenuDataNavigationCoordinator provideMenuDataNavigationCoordinator() {
        return new MenuDataNavigationCoordinator();
    }

    /**
     * The matching static method in this package calls this method by name and casts the result to
     * SiteMenuOrderStep, so renaming either side means changing both together.
     */
    protected SiteMenuOrderStep provideMultipleMenuNavigationCoordinator() {
        return new SiteMenuOrderStep();
    }

    /**
     * Final, unlike its siblings, so a subclass cannot replace how the auto selector is built.
     */
    protected final OrderSetupAutoSelector provideOrderSetupAutoSelectionCoordinator() {
        return new OrderSetupAutoSelector();
    }

    protected OrderSetupNavigationCoordinator provideOrderSetupNavigationCoordinator() {
        return new OrderSetupNavigationCoordinator();
    }

    protected TimeSelectionNavigator provideTimeNavigationCoordinator() {
        return new TimeSelectionNavigator();
    }
}
