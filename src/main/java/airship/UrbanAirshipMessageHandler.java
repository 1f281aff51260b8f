package airship;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;

import java.util.Map;

/**
 * Shows the push messages Urban Airship sends through Firebase: the message's alert becomes a
 * notification that opens the app, while Airship's user notifications are on.
 */
public final class UrbanAirshipMessageHandler {

    /** The data key under which Airship puts the text to show. */
    static final String ALERT_KEY = "com.urbanairship.push.ALERT";
    static final String TITLE_KEY = "com.urbanairship.title";
    static final String CHANNEL_ID = "com.urbanairship.default";

    private UrbanAirshipMessageHandler() {
    }

    /**
     * A message without an alert is a silent one and shows nothing.
     */
    public static void handleMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String alert = data.get(ALERT_KEY);
        if (alert == null || alert.isEmpty() || !UAirship.shared().getPushManager().getUserNotificationsEnabled()) {
            return;
        }

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        if (!notificationManager.areNotificationsEnabled()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
        }

        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentText(alert)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(alert))
                .setAutoCancel(true);
        String title = data.get(TITLE_KEY);
        if (title != null) {
            builder.setContentTitle(title);
        }
        if (launchIntent != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, 0, launchIntent, PendingIntent.FLAG_IMMUTABLE));
        }
        // One id per message text, so a repeated message replaces its earlier notification.
        notificationManager.notify(alert.hashCode(), builder.build());
    }
}
