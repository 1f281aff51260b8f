/*
 * Checks whether a loyalty profile exists for a phone number and reports only success or failure
 * to the lookup callback. A number of 14 characters is checked as given. Any other number first
 * goes through TransformLoyaltyNumberTasker, and the transformed value is checked instead. If the
 * transform fails, the lookup fails without any existence check.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.CheckForProfileExistenceTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;

import app.coordinator.LoyaltyMemberLookupCoordinator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public class LoyaltyProfileCheckTasker extends BaseTasker implements LoyaltyMemberLookupCoordinator {
   protected CheckForProfileExistenceTasker checkForProfileExistenceTasker;
   protected TransformLoyaltyNumberTasker transformLoyaltyNumberTasker;

   /**
    * Each outcome maps to the callback's matching method, and neither passes any data on.
    */
   private void checkProfileExistence(String loyaltyNumber, final LoyaltyMemberLookupCoordinator.LookupCallback callback) {
      this.checkForProfileExistenceTasker
         .checkForProfileExistence(loyaltyNumber, () -> runOnSuccess(callback), () -> runOnFailure(callback));
   }

   private static Unit runOnSuccess(LoyaltyMemberLookupCoordinator.LookupCallback callback) {
      callback.onSuccess();
      return Unit.INSTANCE;
   }

   private static Unit runOnFailure(LoyaltyMemberLookupCoordinator.LookupCallback callback) {
      callback.onFailure();
      return Unit.INSTANCE;
   }

   @Override
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   /**
    * A null phoneNumber throws NullPointerException at length() before any tasker runs.
    */
   @Override
   public void lookup(String phoneNumber, final LoyaltyMemberLookupCoordinator.LookupCallback callback) {
      // Numbers of length 14 are checked as given; others are transformed first
      if (phoneNumber.length() == 14) {
         this.checkProfileExistence(phoneNumber, callback);
      } else {
         // For example, a 10-character number is transformed first and only the output is checked.
         // Length counts characters, so any formatting characters count too.
         this.transformLoyaltyNumberTasker
            .transformLoyaltyNumber(
               phoneNumber, new Function1() {
                  final void checkProfileAfterTransform(LoyaltyMemberLookupCoordinator.LookupCallback callback, String transformedNumber) {
                     LoyaltyProfileCheckTasker.this.checkProfileExistence(transformedNumber, callback);
                  }

                  @Override
                  public Object invoke(Object transformedNumber) {
                     checkProfileAfterTransform(callback, (String)transformedNumber);
                     return Unit.INSTANCE;
                  }
               }, new Function0() {
                  @Override
                  public Object invoke() {
                     // A failed transform ends the lookup here, without trying the original
                     // number.
                     return this.runOnFailureCallback(callback);
                  }

                  private final Unit runOnFailureCallback(LoyaltyMemberLookupCoordinator.LookupCallback callback) {
                     callback.onFailure();
                     return Unit.INSTANCE;
                  }
               }
            );
      }

   }
}
