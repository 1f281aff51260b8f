/*
 * Loads a physical stored-value card in two steps. The card number is first transformed through
 * TransformLoyaltyNumberTasker, and LoadStoredValueTasker then loads the stored value using the
 * transformed number. If the transform fails, the load is still tried with the original number.
 * The caller's onSuccess, onFailure and onComplete go to the load unchanged, so only the load
 * fires them, never the transform.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.control.tasker.loyalty.impl.TransformLoyaltyNumberTasker;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class PhysicalStoredValueTasker extends BaseTasker {
   /**
    * These fields stay null until inject runs, and the getters throw if either is read before
    * then.
    */
   public LoadStoredValueTasker loadStoredValueTasker;
   public TransformLoyaltyNumberTasker transformLoyaltyNumberTasker;

   @Override
   protected void inject() {
      EngageDaggerManager.getInjector().inject(this);
   }

   /**
    * All four arguments must be non-null, or checkNotNullParameter throws before the transform
    * starts.
    */
   public final void loadPhysicalStoredValue(
      final String cardNumber,
      final Function1 onSuccess,
      final Function0 onFailure,
      final Function0 onComplete
   ) {
      Intrinsics.checkNotNullParameter(cardNumber, "cardNumber");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      Intrinsics.checkNotNullParameter(onComplete, "onComplete");

      // Step 1: Transform the loyalty number
      this.getTransformLoyaltyNumberTasker().transformLoyaltyNumber(
         cardNumber,
         new Function1() {
            public final void transformed(String it) {
               // A null transformed value throws here instead of reaching the load.
               Intrinsics.checkNotNullParameter(it, "it");
               // Step 2: Load physical stored value using transformed loyalty number
               PhysicalStoredValueTasker.this.getLoadStoredValueTasker().loadPhysicalStoredValue(
                  it,
                  onSuccess,
                  onFailure,
                  onComplete
               );
            }

            @Override
            public Object invoke(Object p1) {
               this.transformed((String)p1);
               return Unit.INSTANCE;
            }
         },
         new Function0() {
            @Override
            public Object invoke() {
               retryLoad();
               return Unit.INSTANCE;
            }

            // A transform failure never reaches onFailure directly; only the outcome of this
            // second load is reported.
            public final void retryLoad() {
               // Fallback: Try loading with original cardNumber
               PhysicalStoredValueTasker.this.getLoadStoredValueTasker().loadPhysicalStoredValue(
                  cardNumber,
                  onSuccess,
                  onFailure,
                  onComplete
               );
            }
         }
      );
   }

   public final LoadStoredValueTasker getLoadStoredValueTasker() {
      LoadStoredValueTasker tasker = this.loadStoredValueTasker;
      if (tasker != null) {
         return tasker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loadStoredValueTasker");
         return null;
      }
   }

   public final TransformLoyaltyNumberTasker getTransformLoyaltyNumberTasker() {
      TransformLoyaltyNumberTasker tasker = this.transformLoyaltyNumberTasker;
      if (tasker != null) {
         return tasker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("transformLoyaltyNumberTasker");
         return null;
      }
   }
}
