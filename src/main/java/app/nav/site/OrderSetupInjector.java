/*
 * Provides one static setter per dependency of a MenuDataNavigationCoordinator, each writing its
 * argument straight into one field of the given instance. The setters are independent of one
 * another, do no checks and return nothing, so an injector can call them in any order.
 */
package app.nav.site;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICreateCartElementsButler;
import com.norsarel.ao.core.control.butler.IMenuButler;
import com.norsarel.ao.core.control.butler.IOrderSetupAutoSelectionButler;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.tasker.upsell.UpsellTasker;

import app.checkout.CartMenuTasker;
import dagger.MembersInjector;
import validation.CartValidator;

public abstract class OrderSetupInjector implements MembersInjector<MenuDataNavigationCoordinator> {

    /**
     * Each setter overwrites its field unconditionally, so a second call replaces the earlier
     * dependency and a null argument is stored as is.
     */
    public static void injectCartButler(MenuDataNavigationCoordinator instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    /**
     * The CartValidator argument is stored in the field named siteButler.
     */
    public static void injectSiteButler(MenuDataNavigationCoordinator instance, CartValidator siteButler) {
        instance.siteButler = siteButler;
    }

    public static void injectCreateCartElementsButler(MenuDataNavigationCoordinator instance, ICreateCartElementsButler createCartElementsButler) {
        instance.createCartElementsButler = createCartElementsButler;
    }

    /**
     * The CartMenuTasker argument lands in the field named dataStore, so code reading dataStore
     * gets this tasker.
     */
    public static void injectDataStore(MenuDataNavigationCoordinator instance, CartMenuTasker cartMenuTasker) {
        instance.dataStore = cartMenuTasker;
    }

    public static void injectMenuButler(MenuDataNavigationCoordinator instance, IMenuButler menuButler) {
        instance.menuButler = menuButler;
    }

    public static void injectOrderSetupAutoSelectionButler(MenuDataNavigationCoordinator instance, IOrderSetupAutoSelectionButler orderSetupAutoSelectionButler) {
        instance.orderSetupAutoSelectionButler = orderSetupAutoSelectionButler;
    }

    public static void injectOrderSetupButler(MenuDataNavigationCoordinator instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    public static void injectStringsManager(MenuDataNavigationCoordinator instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectUpsellTasker(MenuDataNavigationCoordinator instance, UpsellTasker upsellTasker) {
        instance.upsellTasker = upsellTasker;
    }
}
