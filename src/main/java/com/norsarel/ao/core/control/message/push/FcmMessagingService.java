/*
 * Receives Firebase Cloud Messaging callbacks. Data messages carrying a message key become order
 * status notifications that open the app's launch intent. Other messages go to the Urban Airship
 * handler only when that SDK is enabled in settings and running. New tokens are saved through the
 * push token service. Dependencies are injected in the constructor, so they are set before the
 * Firebase callbacks read them through the final getters.
 */
package com.norsarel.ao.core.control.message.push;

import push.EngagePushTokenService;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.urbanairship.UAirship;

import org.jetbrains.annotations.NotNull;

import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import airship.UrbanAirshipMessageHandler;
import com.norsarel.ao.core.R;

import app.login.LaunchIntentFactory;

/**
 * Firebase messaging service that shows order status notifications and hands other messages to
 * Urban Airship when it is enabled in the settings
 */
public class FcmMessagingService extends FirebaseMessagingService {

    @Inject
    public EngagePushTokenService pushTokenService;

    @Inject
    public ISettingsButler settingsButler;

    @Inject
    public NotificationManager notificationManager;

    @Inject
    public NotificationManagerCompat notificationManagerCompat;

    @Inject
    public CoreConfiguration configuration;

    @Inject
    public Context context;

    @Inject
    public LaunchIntentFactory launchActivityHelper;

    public FcmMessagingService() {
        inject();
    }

    /**
     * Perform the injection so that the code above can use the injected fields
     */
    private void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void onMessageReceived(@NotNull RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();

        // A message key takes priority, so such payloads never reach Airship. A key mapped to null
        // is dropped without any notification.
        if (data.containsKey("message")) {
            String message = data.get("message");
            if(message != null){
                // The same text is passed as both title and message. The title parameter becomes
                // the content text, while the notification's heading comes from a string resource.
                showOrderStatusNotification(message, message);
            }

        } else if (getSettingsButler().isUrbanAirshipEnabled() && UAirship.isFlying()) {
            UrbanAirshipMessageHandler.handleMessage(getContext(), remoteMessage);
        }
    }

    @Override
    public void onNewToken(@NonNull String newToken) {
        // Called when Firebase issues or rotates the registration token; the new value is passed
        // on for storage after the superclass runs.
        super.onNewToken(newToken);
        getPushTokenService().saveToken(newToken);
    }

    /**
     * A method to create a notification and present it to the user
     */
    private void showOrderStatusNotification(@NonNull String title, @NonNull String message) {
        // One Random supplies both the PendingIntent request code and the notification id. Each
        // order status update therefore normally shows as a separate notification rather than
        // replacing the last one.
        Random random = new Random();

        Intent launchIntent = getLaunchActivityHelper().createLaunchIntent(this);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext(), "Order Status Channel");
        builder.setContentTitle(getResources().getString(R.string.order_status_notification_title));
        builder.setContentText(title);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
        builder.setSmallIcon(getConfiguration().getSmallNotificationIcon());
        builder.setLargeIcon(BitmapFactory.decodeResource(getContext().getResources(), getConfiguration().getLargeNotificationIcon()));
        builder.setAutoCancel(true);
        // Vibration waits 0 ms, buzzes 200 ms, pauses 200 ms, then buzzes 200 ms. The light blinks
        // 800 ms on and 3000 ms off.
        builder.setVibrate(new long[]{0L, 200L, 200L, 200L});
        builder.setWhen(System.currentTimeMillis());
        builder.setLights(ContextCompat.getColor(getContext(), R.color.notification_light), 800, 3000);

        // Only API levels above R (31 and up) get FLAG_IMMUTABLE; older versions use no flags.
        int pendingIntentFlags = 0;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;
        }
        builder.setContentIntent(PendingIntent.getActivity(getContext(), random.nextInt(), launchIntent, pendingIntentFlags));
        Notification notificationToShow = builder.build();

        // API 26 and up post through the platform manager. Older versions post through the compat
        // manager only if the notification permission check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getNotificationManager().notify(random.nextInt(), notificationToShow);
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            getNotificationManagerCompat().notify(random.nextInt(), notificationToShow);
        }
    }

    /**
     * Getters
     */
    public final @NonNull CoreConfiguration getConfiguration() {
        return configuration;
    }

    public final @NonNull Context getContext() {
        return context;
    }

    public final @NonNull LaunchIntentFactory getLaunchActivityHelper() {
        return launchActivityHelper;
    }

    public final @NonNull EngagePushTokenService getPushTokenService() {
        return pushTokenService;
    }

    public final @NonNull NotificationManager getNotificationManager() {
        return notificationManager;
    }

    public final @NonNull NotificationManagerCompat getNotificationManagerCompat() {
        return notificationManagerCompat;
    }

    public final @NonNull ISettingsButler getSettingsButler() {
        return settingsButler;
    }
}
