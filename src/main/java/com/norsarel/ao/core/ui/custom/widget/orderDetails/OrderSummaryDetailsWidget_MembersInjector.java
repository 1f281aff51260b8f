/*
 * Dagger's setter for the single injected field of OrderSummaryDetailsWidget. It assigns the
 * strings manager directly, so that field must stay package-visible.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

/**
 * Sets the @Inject fields of OrderSummaryDetailsWidget.
 */
public abstract class OrderSummaryDetailsWidget_MembersInjector implements dagger.MembersInjector<OrderSummaryDetailsWidget> {
    public static void injectStringsManager(OrderSummaryDetailsWidget instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
