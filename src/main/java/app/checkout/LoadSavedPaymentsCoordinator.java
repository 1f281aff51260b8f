/*
 * Loads the customer's saved payments, deleting the selected payment first when it has expired.
 * loadPaymentsRemovingExpired asks LoadCustomerPaymentsTasker for the payments. A selected payment
 * that is null or unexpired goes straight to onSuccess. An expired one is deleted through
 * DeletePaymentsTasker, after which onSuccess receives a null payment with the deletion flag set.
 * A failed deletion and a cancelled load both end in the no-argument onFailure.
 */
package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;

public final class LoadSavedPaymentsCoordinator {
   public DeletePaymentsTasker deletePaymentsTasker;
   public LoadCustomerPaymentsTasker loadCustomerPaymentsTasker;

   public LoadSavedPaymentsCoordinator() {
      EngageDaggerManager.getInjector().inject(this);
   }

   public final DeletePaymentsTasker getDeletePaymentsTasker() {
      DeletePaymentsTasker tasker = this.deletePaymentsTasker;
      if (tasker != null) {
         return tasker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("deletePaymentsTasker");
         return null;
      }
   }

   public final LoadCustomerPaymentsTasker getLoadCustomerPaymentsTasker() {
      LoadCustomerPaymentsTasker tasker = this.loadCustomerPaymentsTasker;
      if (tasker != null) {
         return tasker;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loadCustomerPaymentsTasker");
         return null;
      }
   }

   /**
    * onSuccess receives the selected payment, a mutable copy of the saved list or null, and
    * whether an expired payment was deleted.
    */
   public final void loadPaymentsRemovingExpired(
      boolean removeExpiredPayments,
      boolean shouldRefresh,
      final Function3 onSuccess,
      final Function0 onFailure
   ) {
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      this.getLoadCustomerPaymentsTasker()
         .loadCustomerPayment(
            removeExpiredPayments,
            shouldRefresh,
            new Function2() {
               public final void handlePayment(NoloCustomerPayment payment, List<NoloCustomerPayment> savedPaymentList) {
                  // For example, an expired card with account ID A is deleted as the single-item
                  // list [A], while a null payment skips deletion and reaches onSuccess as null
                  // with false.
                  if (payment != null && payment.isExpired()) {
                     LoadSavedPaymentsCoordinator.this.getDeletePaymentsTasker().deletePayments(
                        CollectionsKt.mutableListOf(new String[]{payment.getAccountId()}),
                        new SavedPaymentsSuccessCallback(onSuccess, savedPaymentList),
                        new SavedPaymentsFailureCallback(onFailure)
                     );
                  } else {
                     // toMutableList gives the receiver a new list, so changes it makes do not
                     // reach the tasker's list.
                     onSuccess.invoke(
                        payment, savedPaymentList != null ? CollectionsKt.toMutableList(savedPaymentList) : null, false
                     );
                  }
               }

               @Override
               public Object invoke(Object p1, Object p2) {
                  this.handlePayment((NoloCustomerPayment)p1, (List<NoloCustomerPayment>)p2);
                  return Unit.INSTANCE;
               }
            },
            new SavedPaymentsCancelCallback(onFailure)
         );
   }
}
