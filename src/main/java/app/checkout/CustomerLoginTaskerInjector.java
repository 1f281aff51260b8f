/*
 * Static setters that fill the four tasker fields of a CustomerLoginTasker when dependency
 * injection runs its inject method. Because those fields are protected, these setters share the
 * package with that class.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.alternatelogin.impl.MergeAlternateAccountTasker;
import com.norsarel.ao.core.control.tasker.customer.IAuthenticationTasker;
import com.norsarel.ao.core.control.tasker.customer.IGetCustomerInfoTasker;
import com.norsarel.ao.core.control.tasker.customer.ITwoFactorAuthenticationTasker;
import dagger.MembersInjector;

public abstract class CustomerLoginTaskerInjector implements MembersInjector {
   /**
    * No null check is made here; whatever is passed is stored and later dereferenced by login.
    */
   public static void setAuthenticationTasker(CustomerLoginTasker instance, IAuthenticationTasker authenticationTasker) {
      instance.authenticationTasker = authenticationTasker;
   }

   public static void setGetCustomerInfoTasker(CustomerLoginTasker instance, IGetCustomerInfoTasker getCustomerInfoTasker) {
      instance.getCustomerInfoTasker = getCustomerInfoTasker;
   }

   public static void setMergeAlternateAccountTasker(
      CustomerLoginTasker instance,
      MergeAlternateAccountTasker mergeAlternateAccountTasker
   ) {
      instance.mergeAlternateAccountTasker = mergeAlternateAccountTasker;
   }

   public static void setTwoFactorAuthenticationTasker(
      CustomerLoginTasker instance,
      ITwoFactorAuthenticationTasker twoFactorAuthenticationTasker
   ) {
      instance.twoFactorAuthenticationTasker = twoFactorAuthenticationTasker;
   }
}
