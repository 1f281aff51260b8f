/*
 * Static setters that store the stored-value and number-transform taskers into the public fields
 * of a PhysicalStoredValueTasker when injection runs its inject method.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;
import dagger.MembersInjector;

public abstract class PhysicalStoredValueTaskerInjector implements MembersInjector {
   public static void setLoadStoredValueTasker(PhysicalStoredValueTasker instance, LoadStoredValueTasker loadStoredValueTasker) {
      instance.loadStoredValueTasker = loadStoredValueTasker;
   }

   public static void setTransformLoyaltyNumberTasker(
      PhysicalStoredValueTasker instance,
      TransformLoyaltyNumberTasker transformLoyaltyNumberTasker
   ) {
      instance.transformLoyaltyNumberTasker = transformLoyaltyNumberTasker;
   }
}
