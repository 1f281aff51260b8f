/*
 * Dagger member injection for OrderSetupAutoSelector: each static method assigns one dependency
 * straight into the matching field of the given instance, so those fields must be visible within
 * this package. The methods share no state and each touches a different field, so they may run in
 * any order; no argument is checked, and a null is stored as given.
 */
package app.nav.site;

import android.content.Context;
import app.login.GeocodeHelper;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;
import delivery.DeliveryZonesCoordinator;

/**
 * Sets the injected fields of OrderSetupAutoSelector.
 */
public abstract class OrderSetupAutoSelector_MembersInjector implements dagger.MembersInjector<OrderSetupAutoSelector> {
    /**
     * Each call overwrites the field, so a second call replaces the earlier context rather than
     * failing.
     */
    public static void injectContext(OrderSetupAutoSelector instance, Context context) {
        instance.context = context;
    }

    /**
     * The last-known-location butler is injected as its concrete class rather than an interface,
     * so the binding must supply that exact type; the same holds for the address formatter below.
     */
    public static void injectLastKnownLocationButler(OrderSetupAutoSelector instance, LastKnownLocationButler lastKnownLocationButler) {
        instance.lastKnownLocationButler = lastKnownLocationButler;
    }

    public static void injectLoadSitesTasker(OrderSetupAutoSelector instance, ILoadSitesTasker loadSitesTasker) {
        instance.loadSitesTasker = loadSitesTasker;
    }

    public static void injectCustomerButler(OrderSetupAutoSelector instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectOrderHistoryButler(OrderSetupAutoSelector instance, IOrderHistoryButler orderHistoryButler) {
        instance.orderHistoryButler = orderHistoryButler;
    }

    public static void injectCartButler(OrderSetupAutoSelector instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectOrderSetupButler(OrderSetupAutoSelector instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectSettingsButler(OrderSetupAutoSelector instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectGeocodeHelper(OrderSetupAutoSelector instance, GeocodeHelper geocodeHelper) {
        instance.geocodeHelper = geocodeHelper;
    }

    /**
     * The coordinator's startOrderSetup stores a user-picked delivery address in a butler of this
     * type, through getOrderSetupAutoSelectionButler, for the address step to use.
     */
    public static void injectOrderSetupAutoSelectionButler(OrderSetupAutoSelector instance, IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler) {
        instance.orderSetupAutoSelectionButler = orderSetupAutoSelectionButler;
    }

    /**
     * The coordinator set here is the head of the order-setup chain; its startOrderSetup resets
     * the order setup butler before it records the new source, site, order, deep link and mode.
     */
    public static void injectOrderSetupNavigationCoordinator(OrderSetupAutoSelector instance, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    public static void injectAddressFormatter(OrderSetupAutoSelector instance, AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }

    public static void injectDeliveryZonesCoordinator(OrderSetupAutoSelector instance, DeliveryZonesCoordinator deliveryZonesCoordinator) {
        instance.deliveryZonesCoordinator = deliveryZonesCoordinator;
    }
}
