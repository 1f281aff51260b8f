/*
 * Three static setters assign SiteDetailsFragment's site butler, site formatter and order setup
 * coordinator. Each is a plain field write with no null check, so the fragment sees null for any
 * setter that has not yet run.
 */
package com.norsarel.ao.core.ui.sites;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.control.butler.ISiteButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;

/**
 * Static setters for the fields SiteDetailsFragment adds to those of BasePageFragment.
 */
public final class SiteDetailsFragment_MembersInjector {
    /**
     * Private and empty, so the class is never instantiated.
     */
    private SiteDetailsFragment_MembersInjector() {
    }

    public static void injectSiteButler(SiteDetailsFragment instance, ISiteButler siteButler) {
        instance.siteButler = siteButler;
    }

    public static void injectSiteFormatter(SiteDetailsFragment instance, ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    public static void injectOrderSetupNavigationCoordinator(SiteDetailsFragment instance, OrderSetupNavigationCoordinator coordinator) {
        instance.orderSetupNavigationCoordinator = coordinator;
    }
}
