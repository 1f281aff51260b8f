/*
 * Static setters that members injection calls to fill the seven injected fields of
 * FcmMessagingService. Each copies its argument into its field as is, with no check, and the
 * setters do not depend on one another.
 */
package com.norsarel.ao.core.control.message.push;

/**
 * Sets the @Inject fields of FcmMessagingService.
 */
public abstract class FcmMessagingService_MembersInjector implements dagger.MembersInjector<FcmMessagingService> {
    public static void injectPushTokenService(FcmMessagingService instance, push.EngagePushTokenService pushTokenService) {
        instance.pushTokenService = pushTokenService;
    }

    public static void injectSettingsButler(FcmMessagingService instance, com.norsarel.ao.core.control.butler.ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    /**
     * The platform NotificationManager and the androidx NotificationManagerCompat below are set as
     * two separate fields.
     */
    public static void injectNotificationManager(FcmMessagingService instance, android.app.NotificationManager notificationManager) {
        instance.notificationManager = notificationManager;
    }

    public static void injectNotificationManagerCompat(FcmMessagingService instance, androidx.core.app.NotificationManagerCompat notificationManagerCompat) {
        instance.notificationManagerCompat = notificationManagerCompat;
    }

    public static void injectConfiguration(FcmMessagingService instance, com.norsarel.ao.core.app.config.CoreConfiguration configuration) {
        instance.configuration = configuration;
    }

    /**
     * The service receives an android Context as an injected field.
     */
    public static void injectContext(FcmMessagingService instance, android.content.Context context) {
        instance.context = context;
    }

    /**
     * The field named launchActivityHelper receives a LaunchIntentFactory.
     */
    public static void injectLaunchActivityHelper(FcmMessagingService instance, app.login.LaunchIntentFactory launchActivityHelper) {
        instance.launchActivityHelper = launchActivityHelper;
    }
}
