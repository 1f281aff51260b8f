package localnotifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;

import javax.inject.Inject;

/**
 * Creates the notification channels the app posts to (Android 8 and later): order status
 * (push messages) and order feedback (the customer-voice prompt). Creating a channel that exists
 * already changes nothing, so start can run on every launch.
 */
public class LocalNotificationManagerImpl implements LocalNotificationManager {

    static final String ORDER_STATUS_CHANNEL = "Order Status Channel";

    static final String ORDER_FEEDBACK_CHANNEL = "Order Feedback Channel";

    @Inject
    protected Context context;

    public LocalNotificationManagerImpl() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager == null) {
            return;
        }
        notificationManager.createNotificationChannel(
                new NotificationChannel(ORDER_STATUS_CHANNEL, ORDER_STATUS_CHANNEL, NotificationManager.IMPORTANCE_HIGH));
        notificationManager.createNotificationChannel(
                new NotificationChannel(ORDER_FEEDBACK_CHANNEL, ORDER_FEEDBACK_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
    }
}
