/*
 * Dagger members-injection helpers for CustomerVoiceAlarmReceiver. Each static method assigns one
 * dependency to the matching package-private field of the given receiver. None of them checks for
 * null, so a null argument leaves that field null. The receiver reads these fields only after its
 * onReceive call to the injector. The Context set by injectContext is the one its notification
 * code builds with, not the Context passed to onReceive.
 */
package com.norsarel.ao.core.control.message.local.customervoice;

import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.IFeedbackOrderButler;

import dagger.MembersInjector;

public abstract class CustomerVoiceAlarmReceiver_MembersInjector implements MembersInjector<CustomerVoiceAlarmReceiver> {

  public static void injectFeedbackOrderButler(CustomerVoiceAlarmReceiver instance,
      IFeedbackOrderButler feedbackOrderButler) {
    instance.feedbackOrderButler = feedbackOrderButler;
  }

  public static void injectNotificationManager(CustomerVoiceAlarmReceiver instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationManagerCompat(CustomerVoiceAlarmReceiver instance,
      NotificationManagerCompat notificationManagerCompat) {
    instance.notificationManagerCompat = notificationManagerCompat;
  }

  public static void injectConfiguration(CustomerVoiceAlarmReceiver instance,
      CoreConfiguration configuration) {
    instance.configuration = configuration;
  }

  public static void injectContext(CustomerVoiceAlarmReceiver instance, Context context) {
    instance.context = context;
  }

  public static void injectStringsManager(CustomerVoiceAlarmReceiver instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
