/*
 * Static setters that fill LoyaltyLookupFragment's package-private lookup and enroll taskers,
 * which the submit and lookup paths call whenever a customer is signed in.
 */
package app.ui.login;

import contracts.LoyaltyLookupTasker;

import com.norsarel.ao.core.control.tasker.loyalty.impl.LoyaltyEnrollCustomerTasker;
import dagger.MembersInjector;

public abstract class LoyaltyLookupFragmentInjector implements MembersInjector {

  public static void injectLoyaltyLookupTasker(LoyaltyLookupFragment instance,
      LoyaltyLookupTasker loyaltyLookupTasker) {
    instance.loyaltyLookupTasker = loyaltyLookupTasker;
  }

  public static void injectLoyaltyEnrollTasker(LoyaltyLookupFragment instance,
      LoyaltyEnrollCustomerTasker loyaltyEnrollTasker) {
    instance.loyaltyEnrollTasker = loyaltyEnrollTasker;
  }
}
