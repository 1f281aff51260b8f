/*
 * Static setters that assign the location butler, feedback tasker, order butler and settings
 * butler straight into the public @Inject fields of an OrderCheckInTasker. Nothing is validated,
 * so a null argument leaves that dependency null, and the matching getter then returns null.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.LastKnownLocationButler;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import dagger.MembersInjector;

public abstract class OrderCheckInTaskerInjector implements MembersInjector {
  public static void injectLastKnownLocationButler(OrderCheckInTasker orderCheckInTasker, LastKnownLocationButler lastKnownLocationButler) {
    orderCheckInTasker.lastKnownLocationButler = lastKnownLocationButler;
  }

  public static void injectNotifyFeedbackTasker(OrderCheckInTasker orderCheckInTasker, INotifyFeedbackTasker notifyFeedbackTasker) {
    orderCheckInTasker.notifyFeedbackTasker = notifyFeedbackTasker;
  }

  public static void injectOrderButler(OrderCheckInTasker orderCheckInTasker, IOrderButler orderButler) {
    orderCheckInTasker.orderButler = orderButler;
  }

  public static void injectSettingsButler(OrderCheckInTasker orderCheckInTasker, ISettingsButler settingsButler) {
    orderCheckInTasker.settingsButler = settingsButler;
  }
}
