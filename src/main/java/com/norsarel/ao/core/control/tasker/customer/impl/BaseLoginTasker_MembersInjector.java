/*
 * Static setters in the Dagger MembersInjector style for BaseLoginTasker's eight injected
 * collaborators; each writes its argument into the same-named protected field with no null check.
 * onCustomerLoginSuccessful reads seven of them on every call and the enrollment tasker only when
 * auto-enroll applies, so they must be set before a login completes.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.control.analytics.CustomerSupportTasker;
import com.norsarel.ao.core.control.analytics.EngageUserAnalytics;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

import dagger.MembersInjector;

public abstract class BaseLoginTasker_MembersInjector implements MembersInjector<BaseLoginTasker> {
  public static void injectCustomerSupportTasker(BaseLoginTasker instance,
      CustomerSupportTasker customerSupportTasker) {
    instance.customerSupportTasker = customerSupportTasker;
  }

  /**
   * userAnalytics receives the login provider name through setLogin during each successful login.
   */
  public static void injectUserAnalytics(BaseLoginTasker instance,
      EngageUserAnalytics userAnalytics) {
    instance.userAnalytics = userAnalytics;
  }

  public static void injectCustomerButler(BaseLoginTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectOrderButler(BaseLoginTasker instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectMessagesTasker(BaseLoginTasker instance,
      IMessagesTasker messagesTasker) {
    instance.messagesTasker = messagesTasker;
  }

  /**
   * settingsButler supplies the loyalty flags that decide whether a login triggers
   * auto-enrollment.
   */
  public static void injectSettingsButler(BaseLoginTasker instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  /**
   * enrollCustomerTasker is only called when one of the loyalty auto-enroll checks passes.
   */
  public static void injectEnrollCustomerTasker(BaseLoginTasker instance,
      LoyaltyEnrollCustomerTasker enrollCustomerTasker) {
    instance.enrollCustomerTasker = enrollCustomerTasker;
  }

  public static void injectLoadSitesTasker(BaseLoginTasker instance,
      ILoadSitesTasker loadSitesTasker) {
    instance.loadSitesTasker = loadSitesTasker;
  }
}
