/*
 * Static setters that write each dependency straight into the matching public field of a
 * ClutchLoyaltyOptIn, one method per field. Nothing is checked, so a null argument simply leaves
 * that field null.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;
import dagger.MembersInjector;

public abstract class ClutchLoyaltyOptInInjector implements MembersInjector {
  public static void injectClutchLoyaltyButler(ClutchLoyaltyOptIn clutchLoyaltyOptIn, ClutchLoyaltyButler clutchLoyaltyButler) {
    clutchLoyaltyOptIn.clutchLoyaltyButler = clutchLoyaltyButler;
  }

  public static void injectCustomerButler(ClutchLoyaltyOptIn clutchLoyaltyOptIn, ICustomerButler customerButler) {
    clutchLoyaltyOptIn.customerButler = customerButler;
  }

  /**
   * The parameter type is LoyaltyBalanceSync, although the field and method use the
   * rewards-coordinator name.
   */
  public static void injectClutchAvailableRewardsCoordinator(
          ClutchLoyaltyOptIn clutchLoyaltyOptIn,
          LoyaltyBalanceSync loyaltyBalanceSync) {
    clutchLoyaltyOptIn.clutchAvailableRewardsCoordinator = loyaltyBalanceSync;
  }

  public static void injectSetCustomerInfoTasker(ClutchLoyaltyOptIn clutchLoyaltyOptIn,
                                               ISetCustomerInfoTasker setCustomerInfoTasker) {
    clutchLoyaltyOptIn.setCustomerInfoTasker = setCustomerInfoTasker;
  }
}
