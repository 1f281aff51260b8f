/*
 * Twenty static setters, each assigning its argument to the LaunchActivity field of the same name
 * with no check, so a null is stored as is and a repeat call overwrites the earlier value. No
 * setter reads another field or depends on call order. The class is abstract and has only static
 * members, so it is used without being instantiated.
 */
package com.norsarel.ao.core.ui.launch;

/**
 * Sets the @Inject fields of LaunchActivity.
 */
public abstract class LaunchActivity_MembersInjector implements dagger.MembersInjector<LaunchActivity> {
    /**
     * Parameter types are fully qualified in each signature rather than imported, and the field's
     * declared type in LaunchActivity must accept the given type for the assignment to compile.
     */
    public static void injectImageLoader(LaunchActivity instance, images.ImageLoader imageLoader) {
        instance.imageLoader = imageLoader;
    }

    public static void injectNavigationMapper(LaunchActivity instance, app.nav.NavigationMapper navigationMapper) {
        instance.navigationMapper = navigationMapper;
    }

    /**
     * This setter takes an interface type, as the butler and remote-config setters do, while the
     * server-time, order, loyalty-enroll and CDN URL setters take classes from impl packages.
     */
    public static void injectMessagesTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.messages.IMessagesTasker messagesTasker) {
        instance.messagesTasker = messagesTasker;
    }

    public static void injectDeepLinkHandler(LaunchActivity instance, app.checkout.DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectOrderHistoryButler(LaunchActivity instance, com.norsarel.ao.core.control.butler.IOrderHistoryButler orderHistoryButler) {
        instance.orderHistoryButler = orderHistoryButler;
    }

    public static void injectOrderButler(LaunchActivity instance, com.norsarel.ao.core.control.butler.IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    public static void injectServerTimeTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.time.impl.GetServerTimeTasker serverTimeTasker) {
        instance.serverTimeTasker = serverTimeTasker;
    }

    public static void injectOrderTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker orderTasker) {
        instance.orderTasker = orderTasker;
    }

    public static void injectRemoteConfigTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker remoteConfigTasker) {
        instance.remoteConfigTasker = remoteConfigTasker;
    }

    /**
     * The field name differs from the parameter's type name, and the setter only assigns, so
     * whatever instance is passed is what the activity later holds under this name.
     */
    public static void injectStartupHelper(LaunchActivity instance, push.UrbanAirshipMessagingService startupHelper) {
        instance.startupHelper = startupHelper;
    }

    public static void injectLoyaltyEnrollTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker loyaltyEnrollTasker) {
        instance.loyaltyEnrollTasker = loyaltyEnrollTasker;
    }

    public static void injectLoyaltyButler(LaunchActivity instance, com.norsarel.ao.core.control.butler.ILoyaltyButler loyaltyButler) {
        instance.loyaltyButler = loyaltyButler;
    }

    public static void injectStoredValueButler(LaunchActivity instance, com.norsarel.ao.core.control.butler.IStoredValueButler storedValueButler) {
        instance.storedValueButler = storedValueButler;
    }

    public static void injectFontButler(LaunchActivity instance, com.norsarel.ao.core.control.butler.IFontButler fontButler) {
        instance.fontButler = fontButler;
    }

    /**
     * As with the startup helper, a local notification manager is stored under a field of a
     * different name.
     */
    public static void injectPushStarter(LaunchActivity instance, localnotifications.LocalNotificationManager pushStarter) {
        instance.pushStarter = pushStarter;
    }

    /**
     * This is the only setter whose type comes from the app config package, and like the rest it
     * keeps a reference to the argument, not a copy.
     */
    public static void injectConfiguration(LaunchActivity instance, com.norsarel.ao.core.app.config.CoreConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectCdnUrlTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.content.impl.GetCdnUrlTasker cdnUrlTasker) {
        instance.cdnUrlTasker = cdnUrlTasker;
    }

    public static void injectOrderPlacedHandler(LaunchActivity instance, app.checkout.OrderCheckout orderPlacedHandler) {
        instance.orderPlacedHandler = orderPlacedHandler;
    }

    public static void injectCustomerSupportTasker(LaunchActivity instance, com.norsarel.ao.core.control.analytics.CustomerSupportTasker customerSupportTasker) {
        instance.customerSupportTasker = customerSupportTasker;
    }

    public static void injectAirshipEventTasker(LaunchActivity instance, com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker airshipEventTasker) {
        instance.airshipEventTasker = airshipEventTasker;
    }
}
