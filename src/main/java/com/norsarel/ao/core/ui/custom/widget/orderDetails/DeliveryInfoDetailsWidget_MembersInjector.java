/*
 * Dagger's setter for the single injected field of DeliveryInfoDetailsWidget. It assigns the
 * address formatter directly, so that field must stay package-visible.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

/**
 * Sets the @Inject fields of DeliveryInfoDetailsWidget.
 */
public abstract class DeliveryInfoDetailsWidget_MembersInjector implements dagger.MembersInjector<DeliveryInfoDetailsWidget> {
    public static void injectAddressFormatter(DeliveryInfoDetailsWidget instance, com.norsarel.ao.core.control.formatter.impl.AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }
}
