/*
 * Static setters that assign MultipleMenuList's order-setup butler and time-selection navigator
 * fields exactly as passed, with no null check; the private constructor stops the class from being
 * instantiated.
 */
package ordersetup;

import app.nav.site.TimeSelectionNavigator;

import com.norsarel.ao.core.control.butler.IOrderSetupButler;

/**
 * Static setters for the fields MultipleMenuList adds to those of BasePageFragment.
 */
public final class MultipleMenuList_MembersInjector {
    private MultipleMenuList_MembersInjector() {
    }

    public static void injectOrderSetupButler(MultipleMenuList instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectTimeSelectionNavigator(MultipleMenuList instance, TimeSelectionNavigator navigator) {
        instance.timeSelectionNavigator = navigator;
    }
}
