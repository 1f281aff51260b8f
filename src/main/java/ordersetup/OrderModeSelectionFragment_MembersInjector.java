/*
 * Static setters that assign OrderModeSelectionFragment's order-setup butler and address
 * coordinator fields exactly as passed, with no null check; the private constructor stops the
 * class from ever being instantiated.
 */
package ordersetup;

import app.nav.site.AddressNavigationCoordinator;

import com.norsarel.ao.core.control.butler.IOrderSetupButler;

/**
 * Static setters for the fields OrderModeSelectionFragment adds to those of BasePageFragment.
 */
public final class OrderModeSelectionFragment_MembersInjector {
    private OrderModeSelectionFragment_MembersInjector() {
    }

    public static void injectOrderSetupButler(OrderModeSelectionFragment instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectAddressNavigationCoordinator(OrderModeSelectionFragment instance, AddressNavigationCoordinator coordinator) {
        instance.addressNavigationCoordinator = coordinator;
    }
}
