/*
 * Dagger field setters for DeliveryDriverInfoWidget. Each of the five static methods assigns one
 * dependency to the matching widget field with no check, so a null argument leaves that field
 * null. The widget cannot use these fields before the setters have run, and renaming a field in
 * the widget breaks its setter here.
 */
package com.norsarel.ao.core.ui.custom.widget.orderDetails;

/**
 * Sets the @Inject fields of DeliveryDriverInfoWidget.
 */
public abstract class DeliveryDriverInfoWidget_MembersInjector implements dagger.MembersInjector<DeliveryDriverInfoWidget> {
    public static void injectEventBus(DeliveryDriverInfoWidget instance, com.norsarel.ao.core.app.bus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectImageLoader(DeliveryDriverInfoWidget instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectOrderButler(DeliveryDriverInfoWidget instance, com.norsarel.ao.core.control.butler.IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void injectOrderDetailsFormatter(DeliveryDriverInfoWidget instance, com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter orderDetailsFormatter) {
        instance.orderDetailsFormatter = orderDetailsFormatter;
    }

    public static void injectStringsManager(DeliveryDriverInfoWidget instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
