/*
 * Static setters that assign TimeFragment's three added fields, the order-setup butler, the
 * menu-data coordinator and the time formatter, exactly as passed with no null check. The private
 * constructor stops the class from being instantiated.
 */
package ordersetup;

import app.nav.site.MenuDataNavigationCoordinator;

import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;

/**
 * Static setters for the fields TimeFragment adds to those of BasePageFragment.
 */
public final class TimeFragment_MembersInjector {
    private TimeFragment_MembersInjector() {
    }

    public static void injectOrderSetupButler(TimeFragment instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectMenuDataNavigationCoordinator(TimeFragment instance, MenuDataNavigationCoordinator coordinator) {
        instance.menuDataNavigationCoordinator = coordinator;
    }

    public static void injectTimeFormatter(TimeFragment instance, TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }
}
