/*
 * Static setters that store the card holder's five services in its protected fields. Each one
 * takes the holder and a value and only assigns it, with no checks, so passing null leaves that
 * service null. The class is abstract and declares no instance members.
 */
package app.orderhistory;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;

import app.checkout.LoadSavedPaymentsCoordinator;

import dagger.MembersInjector;

public abstract class OrderHistoryCardInjector implements MembersInjector {
    public static void setCartButler(OrderHistoryCardHolder thiz, ICartButler iCartButler) {
        thiz.cartButler = iCartButler;
    }

    public static void setOrderButler(OrderHistoryCardHolder thiz, LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator) {
        thiz.orderButler = loadSavedPaymentsCoordinator;
    }

    public static void setOrderHistoryButler(OrderHistoryCardHolder thiz, IOrderHistoryButler iOrderHistoryButler) {
        thiz.orderHistoryButler = iOrderHistoryButler;
    }

    public static void setSettingsButler(OrderHistoryCardHolder thiz, ISettingsButler iSettingsButler) {
        thiz.settingsButler = iSettingsButler;
    }

    public static void setSiteButler(OrderHistoryCardHolder thiz, ISiteButler iSiteButler) {
        thiz.siteButler = iSiteButler;
    }
}
