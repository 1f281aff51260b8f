/*
 * Each static method assigns one of the fragment's protected injected fields directly. This works
 * because both classes share a package; the private constructor means only the static methods are
 * used.
 */
package app.sitesearch.main;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

/**
 * Static setters for the fields SiteSearchMainFragment adds to those of BasePageFragment.
 */
public final class SiteSearchMainFragment_MembersInjector {
    private SiteSearchMainFragment_MembersInjector() {
    }

    /**
     * No check on the value: whatever is given, null included, lands in the field.
     */
    public static void injectLoadSitesTasker(SiteSearchMainFragment instance, ILoadSitesTasker loadSitesTasker) {
        instance.loadSitesTasker = loadSitesTasker;
    }

    public static void injectLocationButler(SiteSearchMainFragment instance, LastKnownLocationButler locationButler) {
        instance.locationButler = locationButler;
    }

    public static void injectOrderSetupNavigationCoordinator(SiteSearchMainFragment instance, OrderSetupNavigationCoordinator coordinator) {
        instance.orderSetupNavigationCoordinator = coordinator;
    }
}
