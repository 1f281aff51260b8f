/*
 * Static setters that write customer-related dependencies directly into the non-private fields of
 * a FavoriteSitesTasker, which is the target type here despite the class name. Each method assigns
 * one field with no checks, so the caller decides which fields are set and in what order.
 */
package app.checkout;

import com.norsarel.ao.core.control.analytics.EngageUserAnalytics;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import dagger.MembersInjector;

public abstract class CustomerTaskerInjector implements MembersInjector {
  /**
   * These direct assignments compile only while the FavoriteSitesTasker fields stay non-private.
   */
  public static void injectCustomerButler(FavoriteSitesTasker favoriteSitesTasker, ICustomerButler customerButler) {
    favoriteSitesTasker.customerButler = customerButler;
  }

  public static void injectGetCustomerInfoTasker(FavoriteSitesTasker favoriteSitesTasker, IGetCustomerInfoTasker getCustomerInfoTasker) {
    favoriteSitesTasker.getCustomerInfoTasker = getCustomerInfoTasker;
  }

  public static void injectMessagesTasker(FavoriteSitesTasker favoriteSitesTasker, IMessagesTasker messagesTasker) {
    favoriteSitesTasker.messagesTasker = messagesTasker;
  }

  public static void injectSetCustomerInfoTasker(FavoriteSitesTasker favoriteSitesTasker, ISetCustomerInfoTasker setCustomerInfoTasker) {
    favoriteSitesTasker.setCustomerInfoTasker = setCustomerInfoTasker;
  }

  public static void injectEngageUserAnalytics(FavoriteSitesTasker favoriteSitesTasker, EngageUserAnalytics engageUserAnalytics) {
    favoriteSitesTasker.engageUserAnalytics = engageUserAnalytics;
  }
}
