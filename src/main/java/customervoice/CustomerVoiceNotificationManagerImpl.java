/*
 * Schedules and cancels the feedback reminder. showNotification sets a one-shot alarm whose
 * broadcast reaches CustomerVoiceAlarmReceiver. cancelNotification removes both that alarm and any
 * notification already posted. Both methods build their PendingIntent the same way, so the cancel
 * matches what was scheduled. Context and settings are injected in the constructor, before either
 * method can run.
 */
package customervoice;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.message.local.customervoice.CustomerVoiceAlarmReceiver;

import javax.inject.Inject;

/**
 * Schedules the feedback notification with the alarm manager: the company's feedback time after
 * the order, CustomerVoiceAlarmReceiver marks the feedback prompt due and shows the notification.
 */
public class CustomerVoiceNotificationManagerImpl implements CustomerVoiceNotificationManager {

    /** The id CustomerVoiceAlarmReceiver shows the notification under. */
    static final int FEEDBACK_NOTIFICATION_ID = 999999;

    /**
     * Request code of the alarm's PendingIntent. Because it and the intent never change, every
     * call refers to the same PendingIntent, so scheduling again replaces the earlier alarm.
     */
    static final int FEEDBACK_ALARM_REQUEST_CODE = 999999;

    @Inject
    protected Context context;

    @Inject
    protected ISettingsButler settingsButler;

    public CustomerVoiceNotificationManagerImpl() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void showNotification() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null) {
            return;
        }
        // Converts minutes to milliseconds in long arithmetic; for example, 30 minutes gives 30 *
        // 60 * 1000 = 1,800,000 ms.
        long delayMillis = settingsButler.getMobileFeedbackTimeInMinutes() * 60L * 1000L;
        // Elapsed realtime counts from boot, so changing the wall clock does not move the alarm,
        // and the wakeup variant fires even while the device sleeps.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + delayMillis,
                getAlarmIntent());
    }

    @Override
    public void cancelNotification() {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.cancel(getAlarmIntent());
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(FEEDBACK_NOTIFICATION_ID);
        }
    }

    private PendingIntent getAlarmIntent() {
        Intent intent = new Intent(context, CustomerVoiceAlarmReceiver.class);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // Above Android 11 (API 30), a PendingIntent must state its mutability, so the immutable
        // flag is added there.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getBroadcast(context, FEEDBACK_ALARM_REQUEST_CODE, intent, flags);
    }
}
