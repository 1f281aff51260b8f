/*
 * Dagger's setter for the single injected field of StoreDetailsWidget. It writes the strings
 * manager into the field directly, with no null check.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

/**
 * Sets the @Inject fields of StoreDetailsWidget.
 */
public abstract class StoreDetailsWidget_MembersInjector implements dagger.MembersInjector<StoreDetailsWidget> {
    public static void injectStringsManager(StoreDetailsWidget instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
