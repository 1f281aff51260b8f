/*
 * Dagger field setters for StoreInfoDetailsWidget, seven static methods, one for each injected
 * dependency. Each method assigns its argument directly to the widget field of the same name. The
 * widget's fields stay null until these setters run. Each setter only assigns and touches no other
 * state, so they can run in any order. A change to a field's name or type in the widget requires
 * the same change to its setter and import here.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

import colors.ColorsManager;
import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import images.ImageLoader;

/**
 * Sets the injected fields of StoreInfoDetailsWidget.
 */
public abstract class StoreInfoDetailsWidget_MembersInjector implements dagger.MembersInjector<StoreInfoDetailsWidget> {
    public static void injectAddressFormatter(StoreInfoDetailsWidget instance, AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }

    public static void injectColorsManager(StoreInfoDetailsWidget instance, ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    public static void injectEventBus(StoreInfoDetailsWidget instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageLoader(StoreInfoDetailsWidget instance, ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    /**
     * The parameter type is ISettingsButler, so any object of that type bound in the graph is
     * accepted.
     */
    public static void injectSettingsButler(StoreInfoDetailsWidget instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectSiteFormatter(StoreInfoDetailsWidget instance, ISiteFormatter siteFormatter) {
        instance.siteFormatter = siteFormatter;
    }

    public static void injectStringsManager(StoreInfoDetailsWidget instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
