/*
 * Reacts to a broadcast by marking that the order feedback prompt should show, then posting a
 * notification that opens the feedback screen. Dependencies are injected at the start of
 * onReceive, so every field, including the Context used to build the notification, is set before
 * showOrderFeedbackNotification reads it. The notification always uses the same id, so a later
 * alarm replaces an earlier notification instead of adding another.
 */
package com.norsarel.ao.core.control.message.local.customervoice;

import app.nav.FragmentSpec;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;
import com.norsarel.ao.core.ui.feedback.FeedbackActivity;

import java.util.Random;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public class CustomerVoiceAlarmReceiver extends BroadcastReceiver {

    @Inject
    Context context;
    @Inject
    IFeedbackOrderButler feedbackOrderButler;
    @Inject
    NotificationManager notificationManager;
    @Inject
    NotificationManagerCompat notificationManagerCompat;
    @Inject
    CoreConfiguration configuration;
    @Inject
    IStringsManager stringsManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection must run first because the fields are null until then. The private helper
        // reads only the injected context, never the onReceive parameter.
        EngageDaggerManager.getInjector().inject(this);

        //Sets a prompt to be true
        feedbackOrderButler.setFeedbackShouldShow(true);

        //Shows the feedback notification
        showOrderFeedbackNotification();
    }

    /**
     * Shows the notification for the order feedback prompt
     */
    private void showOrderFeedbackNotification() {
        // The vibration pattern means no delay, then 250 ms of vibration. Auto-cancel removes the
        // notification once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "Order Feedback Channel")
                .setChannelId("Order Feedback Channel")
                .setContentTitle(stringsManager.get(R.string.feedback_notification_title))
                .setContentText(stringsManager.get
                        (R.string.feedback_notification_text))
                .setAutoCancel(true)
                .setSmallIcon(configuration.getSmallNotificationIcon())
                .setVibrate(new long[]{0L, 250L})
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                        configuration.getLargeNotificationIcon()));

        //Setup intent
        Intent intentToLaunch = new Intent(context, FeedbackActivity.class);
        intentToLaunch.putExtras(new FragmentSpec(14,
                "FeedbackFragment").getBundle());
        intentToLaunch.putExtra("StartedFromNotification", true);
        intentToLaunch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int pendingIntentFlags;
        // API levels above R (31 and up) need an explicit mutability flag, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT refreshes the extras when a PendingIntent with the same
        // request code and intent already exists.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent
                    .FLAG_IMMUTABLE;
        } else {
            pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A random request code makes each PendingIntent distinct, so an earlier one is reused
        // only if two codes happen to collide.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                context, new Random().nextInt(),
                intentToLaunch,
                pendingIntentFlags);

        notificationBuilder.setContentIntent(pendingIntent);
        Notification notificationToShow = notificationBuilder.build();

        // From API 26 the platform manager posts directly. Below that, the compat manager posts
        // only when the notification permission check passes; otherwise the method returns and
        // nothing is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.notify(999999, notificationToShow);
        } else {
            if (androidx.core.content.ContextCompat.checkSelfPermission
                    (context, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            notificationManagerCompat.notify(999999, notificationToShow);
        }
    }
}
