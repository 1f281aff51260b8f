package home;

import app.nav.site.OrderSetupNavigationCoordinator;

/**
 * Static setters for the fields HomeFragment adds to those of BasePageFragment.
 */
public final class HomeFragment_MembersInjector {
    private HomeFragment_MembersInjector() {
    }

    public static void injectOrderSetupNavigationCoordinator(HomeFragment instance, OrderSetupNavigationCoordinator coordinator) {
        instance.orderSetupNavigationCoordinator = coordinator;
    }
}
