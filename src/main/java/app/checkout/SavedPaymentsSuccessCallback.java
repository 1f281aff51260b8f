/*
 * Runs after an expired selected payment was deleted and reports the load as successful. In
 * checkout this sends CheckoutNavigationResultHandler down its null-payment branch, which leads to
 * pay-at-store or the card management pop-up.
 */
package app.checkout;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

final class SavedPaymentsSuccessCallback extends Lambda implements Function0 {
   final Function3 onSuccess;
   /**
    * The saved list is captured before deletion and copied with toMutableList on each run, so the
    * receiver gets a fresh list while null passes through as null.
    */
   final List list;

   SavedPaymentsSuccessCallback(Function3 onSuccess, List list) {
      super(0);
      this.onSuccess = onSuccess;
      this.list = list;
   }

   @Override
   public Object invoke() {
      this.runSuccess();
      return Unit.INSTANCE;
   }

   public final void runSuccess() {
      // Call onSuccess with null payment, payment list, and true (deletion flag)
      this.onSuccess.invoke(
         null, list != null ? CollectionsKt.toMutableList(list) : null, true
      );
   }
}
