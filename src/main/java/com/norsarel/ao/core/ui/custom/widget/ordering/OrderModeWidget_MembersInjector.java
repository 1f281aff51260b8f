/*
 * Dagger field setters for OrderModeWidget. Each of the five static methods writes one dependency
 * into the widget's field: the three butlers, the strings manager and the order-setup navigation
 * coordinator. Each setter only assigns, so they can run in any order, and each field stays null
 * until its setter is called.
 */
package com.norsarel.ao.core.ui.custom.widget.ordering;

import app.nav.site.OrderSetupNavigationCoordinator;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IOrderSetupButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.ISiteButler;

/**
 * Sets the injected fields of OrderModeWidget.
 */
public abstract class OrderModeWidget_MembersInjector implements dagger.MembersInjector<OrderModeWidget> {
    public static void injectSettingsButler(OrderModeWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectSiteButler(OrderModeWidget instance, ISiteButler siteButler) {
        instance.siteButler = siteButler;
    }

    public static void injectStringsManager(OrderModeWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectOrderSetupButler(OrderModeWidget instance, IOrderSetupButler orderSetupButler) {
        instance.orderSetupButler = orderSetupButler;
    }

    /**
     * Unlike the other four types, the coordinator type comes from the app.nav.site package.
     */
    public static void injectOrderSetupNavigationCoordinator(OrderModeWidget instance, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }
}
