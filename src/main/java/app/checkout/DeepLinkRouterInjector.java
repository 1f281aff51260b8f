/*
 * Static setters that store each dependency in the matching public field of a DeepLinkRouter,
 * eight in all, one per method. Each only assigns the reference. Nothing checks for null, and a
 * later call replaces the earlier value. The router reads these fields through its getters while
 * routing a deep link, so a field left unset reads as null there.
 */
package app.checkout;

import app.nav.NavigationMapper;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

import dagger.MembersInjector;

/**
 * Abstract with only static members, so it is used through the class name and cannot be
 * instantiated directly.
 */
public abstract class DeepLinkRouterInjector implements MembersInjector {
    public static void injectCartButler(DeepLinkRouter instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectCustomerButler(DeepLinkRouter instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectLastKnownLocationButler(DeepLinkRouter instance, LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }

    public static void injectLoadSitesTasker(DeepLinkRouter instance, ILoadSitesTasker loadSitesTasker) {
        instance.loadSitesTasker = loadSitesTasker;
    }

    public static void injectNavMapper(DeepLinkRouter instance, NavigationMapper navMapper) {
        instance.navMapper = navMapper;
    }

    /**
     * The router passes every chosen site to this coordinator to start order setup.
     */
    public static void injectOrderSetupNavigationCoordinator(DeepLinkRouter instance, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    public static void injectPrimingButler(DeepLinkRouter instance, PrimingButler primingButler) {
        instance.primingButler = primingButler;
    }

    public static void injectSettingsButler(DeepLinkRouter instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
