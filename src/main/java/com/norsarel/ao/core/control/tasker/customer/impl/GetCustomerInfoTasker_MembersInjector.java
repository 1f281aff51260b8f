/*
 * Static setters in the Dagger MembersInjector style for GetCustomerInfoTasker's four injected
 * collaborators; each writes its argument into the same-named protected field without checks. The
 * success path of getCustomer reads customerButler and, for authenticated users, messagesTasker
 * and possibly loadSitesTasker and setCustomerInfoTasker, so all four must be set before a fetch
 * completes.
 */
package com.norsarel.ao.core.control.tasker.customer.impl;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.messages.IMessagesTasker;
import com.norsarel.ao.core.control.tasker.site.ILoadSitesTasker;

import dagger.MembersInjector;

public abstract class GetCustomerInfoTasker_MembersInjector implements MembersInjector<GetCustomerInfoTasker> {
  public static void injectCustomerButler(GetCustomerInfoTasker instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectMessagesTasker(GetCustomerInfoTasker instance,
      IMessagesTasker messagesTasker) {
    instance.messagesTasker = messagesTasker;
  }

  public static void injectLoadSitesTasker(GetCustomerInfoTasker instance,
      ILoadSitesTasker loadSitesTasker) {
    instance.loadSitesTasker = loadSitesTasker;
  }

  public static void injectSetCustomerInfoTasker(GetCustomerInfoTasker instance,
      ISetCustomerInfoTasker setCustomerInfoTasker) {
    instance.setCustomerInfoTasker = setCustomerInfoTasker;
  }
}
