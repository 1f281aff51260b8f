/*
 * Checks how the push service handles an order-status message. The service is created through
 * Robolectric and given a RemoteMessage whose data holds "message". Exactly one notification must
 * then be posted, titled from resources and showing the message as its text. Its tap intent must
 * target the same component as the package's launcher intent.
 */
package com.norsarel.ao.core.control.message.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.norsarel.ao.core.R;
import com.norsarel.ao.core.testing.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** A push message that carries "message" posts the order-status notification; its tap opens the app. */
@RunWith(AppTestRunner.class)
public class FcmMessagingServiceTest {

    @Test
    public void orderStatusPushPostsANotificationThatOpensTheApp() {
        Context app = ApplicationProvider.getApplicationContext();
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

        // "app@fcm" is only the message's recipient. The notification text must come from the data
        // entry "message".
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm").addData("message", "Your order is ready").build());

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).size());
        Notification posted = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(app.getString(R.string.order_status_notification_title), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Your order is ready", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertNotNull(tap);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(launcher.getComponent(), tap.getComponent());
    }
}
