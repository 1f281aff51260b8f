/*
 * Static setters that assign each of QuickOrderPresenter's eight public service fields. Seven of
 * those fields are read through getters that throw until the matching setter has run. Each setter
 * only assigns, so calling one again replaces the service, and passing null makes the matching
 * getter throw again. The class is abstract and declares no instance members.
 */
package app.orderhistory;

import app.checkout.CheckoutOrderCoordinator;

import history.HistoricalOrdersCoordinator;

import app.nav.site.OrderSetupNavigationCoordinator;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import dagger.MembersInjector;

public abstract class QuickOrderPresenterInjector implements MembersInjector {
    public static void setEventBus(QuickOrderPresenter thiz, EventBus eventBus) {
        thiz.eventBus = eventBus;
    }

    public static void setHistoricalOrdersCoordinator(QuickOrderPresenter thiz, HistoricalOrdersCoordinator historicalOrdersCoordinator) {
        thiz.historicalOrdersCoordinator = historicalOrdersCoordinator;
    }

    public static void setOrderSetupNavigationCoordinator(QuickOrderPresenter thiz, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        thiz.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    /**
     * The CheckoutOrderCoordinator stored here is the one startQuickOrder uses to run checkout.
     */
    public static void setQuickOrderCoordinator(QuickOrderPresenter thiz, CheckoutOrderCoordinator checkoutOrderCoordinator) {
        thiz.quickOrderCoordinator = checkoutOrderCoordinator;
    }

    public static void setStringsManager(QuickOrderPresenter thiz, IStringsManager iStringsManager) {
        thiz.stringsManager = iStringsManager;
    }

    public static void setCartButler(QuickOrderPresenter thiz, ICartButler iCartButler) {
        thiz.cartButler = iCartButler;
    }

    public static void setCustomerButler(QuickOrderPresenter thiz, ICustomerButler iCustomerButler) {
        thiz.customerButler = iCustomerButler;
    }

    public static void setSettingsButler(QuickOrderPresenter thiz, ISettingsButler iSettingsButler) {
        thiz.settingsButler = iSettingsButler;
    }
}
