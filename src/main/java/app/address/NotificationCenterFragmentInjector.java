/*
 * Static setters through which Dagger's members injection assigns NotificationCenterFragment's two
 * public fields, the messages tasker and the set-customer-info tasker.
 */
package app.address;

import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;

import dagger.MembersInjector;

/**
 * Declared abstract, so only its static setters are used.
 */
public abstract class NotificationCenterFragmentInjector implements MembersInjector<NotificationCenterFragment> {
  public static void setMessagesTasker(NotificationCenterFragment instance,
      IMessagesTasker messagesTasker) {
    instance.messagesTasker = messagesTasker;
  }

  public static void setSetCustomerInfoTasker(NotificationCenterFragment instance,
      ISetCustomerInfoTasker setCustomerInfoTasker) {
    instance.setCustomerInfoTasker = setCustomerInfoTasker;
  }
}
