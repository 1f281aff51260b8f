/*
 * Two static setters, each copying one dependency into its own field of an AddressSearchWidget;
 * they share no state, so they may run in any order, and a null argument is stored as is.
 */
package com.norsarel.ao.core.ui.custom.widget.address;

/**
 * Sets the @Inject fields of AddressSearchWidget.
 */
public abstract class AddressSearchWidget_MembersInjector implements dagger.MembersInjector<AddressSearchWidget> {
    public static void injectColorsManager(AddressSearchWidget instance, colors.ColorsManager colorsManager) {
        instance.colorsManager = colorsManager;
    }

    /**
     * Calling this again replaces the tasker set before, with no check on the new value.
     */
    public static void injectGeocodeTasker(AddressSearchWidget instance, com.norsarel.ao.core.control.tasker.geocode.IGeocodeTasker geocodeTasker) {
        instance.geocodeTasker = geocodeTasker;
    }

    public static void injectStringManager(AddressSearchWidget instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringManager) {
        instance.stringManager = stringManager;
    }
}
