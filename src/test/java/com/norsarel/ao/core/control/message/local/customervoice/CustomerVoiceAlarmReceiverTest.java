/*
 * Follows the feedback reminder from order check-in to the posted notification. The test starts a
 * signed-in app on the local server, places a pending pay-at-store order, and runs
 * OrderCheckInTasker.checkInNearSite, idling until its first callback runs. It then takes the next
 * alarm from Robolectric's AlarmManager shadow, checks its type and trigger time, fires it and
 * drains the main looper. Finally it inspects the notification with id 999999: its channel, its
 * title and text from resources, and a tap intent for FeedbackActivity with
 * StartedFromNotification set.
 */
package com.norsarel.ao.core.control.message.local.customervoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.testing.AppTestRunner;
import com.norsarel.ao.core.testing.LocalServer;
import com.norsarel.ao.core.testing.ServerOrders;
import com.norsarel.ao.core.testing.SignedIn;
import com.norsarel.ao.core.ui.feedback.FeedbackActivity;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;

import app.checkout.OrderCheckInTasker;
import kotlin.Unit;

/**
 * The post-order feedback reminder (customer voice, MobileFeedbackTimeInMinutes 60): with mobile
 * ordering type 0 it is scheduled when the order is checked in, and when its alarm fires it shows
 * its notification on the channel the launch created; a tap opens the feedback screen.
 */
@RunWith(AppTestRunner.class)
public class CustomerVoiceAlarmReceiverTest {

    @Test
    public void checkInSchedulesTheReminderAndItsAlarmShowsTheNotification() {
        EngageApplication app = SignedIn.start(LocalServer.get().baseUrl(), null, null);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // The channel has to exist right after start, before any order or reminder, so its
        // creation is part of launch.
        assertNotNull(notifications.getNotificationChannel("Order Feedback Channel"));
        NoloOrder order = ServerOrders.placePending(1, 1, "[{lineItemNumber:1,menuItemId:100,salesItemId:200,quantity:1}]", "",
                ServerOrders.PAY_AT_STORE);
        OrderCheckInTasker tasker = new OrderCheckInTasker();
        PendingOrder pending = tasker.getOrderButler().getPendingOrder(order.getOrderId());
        boolean[] checkedIn = new boolean[1];
        // The callbacks are Kotlin function types, so each lambda returns Unit.INSTANCE. Only the
        // first one records anything, and the test waits on it.
        tasker.checkInNearSite(pending.getSite(), pending, () -> {
            checkedIn[0] = true;
            return Unit.INSTANCE;
        }, notification -> Unit.INSTANCE, () -> Unit.INSTANCE);
        assertTrue(LocalServer.idleUntil(() -> checkedIn[0], 10000));

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.getType());
        // The 5000 ms tolerance covers time spent between scheduling and this check. For example,
        // if the alarm is set at elapsed time 10000 ms, its trigger is 10000 + 3600000 = 3610000
        // ms.
        assertEquals(SystemClock.elapsedRealtime() + Duration.ofMinutes(60).toMillis(), alarm.getTriggerAtMs(), 5000);
        // Nothing is posted yet, which shows the notification comes from the alarm and not from
        // the check-in.
        assertEquals(0, shadowOf(notifications).size());

        alarms.fireAlarm(alarm);
        // Idling the main looper runs the work the fired alarm queued there, so the notification
        // exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        Notification posted = shadowOf(notifications).getNotification(999999);
        assertNotNull(posted);
        assertEquals("Order Feedback Channel", posted.getChannelId());
        assertEquals(app.getString(R.string.feedback_notification_title), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(app.getString(R.string.feedback_notification_text), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(FeedbackActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("StartedFromNotification", false));
    }
}
