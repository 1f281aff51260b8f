package permission;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the customer lets the app show a kind of notification.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * False when the app's notifications are off, or when the channel exists and is turned off.
     * A channel not created yet counts as enabled: it is created on with the first notification.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return true;
        }
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = manager != null ? manager.getNotificationChannel(channelId) : null;
        return channel == null || channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
    }
}
