/*
 * Static setters that write the input validator, loyalty profile butler, priming butler and
 * customer-info tasker into a LoginBaseFragment. They take the base type, so the same calls fill
 * these fields on any subclass, such as AccountPageFragment or LoyaltyLookupFragment.
 */
package app.ui.login;

import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler;
import com.norsarel.ao.core.control.butler.impl.PrimingButler;
import com.norsarel.ao.core.control.tasker.customer.ISetCustomerInfoTasker;

import validation.InputValidator;
import dagger.MembersInjector;

public abstract class LoginBaseFragmentInjector implements MembersInjector {

  public static void injectPageConfig(LoginBaseFragment instance, InputValidator pageConfig) {
    instance.pageConfig = pageConfig;
  }

  public static void injectLoyaltyProfileConfigButler(LoginBaseFragment instance,
      ILoyaltyProfileConfigButler loyaltyProfileConfigButler) {
    instance.loyaltyProfileConfigButler = loyaltyProfileConfigButler;
  }

  /**
   * primingButler and setCustomerInfoTasker are public fields; the other two are protected and
   * reachable here because this class shares their package.
   */
  public static void injectPrimingButler(LoginBaseFragment instance, PrimingButler primingButler) {
    instance.primingButler = primingButler;
  }

  public static void injectSetCustomerInfoTasker(LoginBaseFragment instance,
      ISetCustomerInfoTasker setCustomerInfoTasker) {
    instance.setCustomerInfoTasker = setCustomerInfoTasker;
  }
}
