/*
 * Five static setters fill OrderDetailsPageHeaderView's order details formatter, strings manager,
 * time formatter, image loader and settings butler. Each writes its argument straight into the
 * field, so null is stored as given and a second call keeps the last value. Being abstract, the
 * class is never instantiated and need not implement injectMembers.
 */
package com.norsarel.ao.core.ui.postorder.views;

/**
 * Sets the @Inject fields of OrderDetailsPageHeaderView.
 */
public abstract class OrderDetailsPageHeaderView_MembersInjector implements dagger.MembersInjector<OrderDetailsPageHeaderView> {
    public static void injectOrderDetailsFormatter(OrderDetailsPageHeaderView instance, com.norsarel.ao.core.control.formatter.impl.IOrderDetailsFormatter orderDetailsFormatter) {
        instance.orderDetailsFormatter = orderDetailsFormatter;
    }

    public static void injectStringsManager(OrderDetailsPageHeaderView instance, com.norsarel.ao.core.control.assets.strings.IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }

    public static void injectTimeFormatter(OrderDetailsPageHeaderView instance, com.norsarel.ao.core.control.formatter.impl.TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectImageLoader(OrderDetailsPageHeaderView instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectSettingsButler(OrderDetailsPageHeaderView instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }
}
