/*
 * Static setters that store the existence-check and number-transform taskers into the protected
 * fields of a LoyaltyProfileCheckTasker when injection runs its inject method.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;
import dagger.MembersInjector;

public abstract class LoyaltyProfileCheckTaskerInjector implements MembersInjector {
   public static void setCheckForProfileExistenceTasker(
      LoyaltyProfileCheckTasker instance,
      CheckForProfileExistenceTasker checkForProfileExistenceTasker
   ) {
      instance.checkForProfileExistenceTasker = checkForProfileExistenceTasker;
   }

   public static void setTransformLoyaltyNumberTasker(
      LoyaltyProfileCheckTasker instance,
      TransformLoyaltyNumberTasker transformLoyaltyNumberTasker
   ) {
      instance.transformLoyaltyNumberTasker = transformLoyaltyNumberTasker;
   }
}
