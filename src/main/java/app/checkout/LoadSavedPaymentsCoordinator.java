package app.checkout;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.tasker.order.impl.LoadCustomerPaymentsTasker;
import com.norsarel.ao.core.control.tasker.payment.DeletePaymentsTasker;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.List;

/**
 * Loads the customer's saved payments and deletes an expired one before reporting, so the success
 * path never hands back an expired payment.
 */
public final class LoadSavedPaymentsCoordinator {
   public DeletePaymentsTasker deletePaymentsTasker;
   public LoadCustomerPaymentsTasker loadCustomerPaymentsTasker;

   /**
    * Injection runs in the constructor, before any method reads the fields.
    */
   public LoadSavedPaymentsCoordinator() {
      EngageDaggerManager.getInjector().inject(this);
   }

   public final DeletePaymentsTasker getDeletePaymentsTasker() {
      DeletePaymentsTasker tasker = this.deletePaymentsTasker;
      if (tasker != null) {
         return tasker;
      } else {
         U8.q_2.w("deletePaymentsTasker");
         return null;
      }
   }

   public final LoadCustomerPaymentsTasker getLoadCustomerPaymentsTasker() {
      LoadCustomerPaymentsTasker tasker = this.loadCustomerPaymentsTasker;
      if (tasker != null) {
         return tasker;
      } else {
         U8.q_2.w("loadCustomerPaymentsTasker");
         return null;
      }
   }

   /**
    * onSuccess receives (payment, list, deleted). deleted is true only after an expired payment
    * was removed, and then payment is null. onFailure covers both a failed deletion and the load's
    * second callback.
    */
   public final void loadPaymentsRemovingExpired(
      boolean removeExpiredPayments,
      boolean shouldRefresh,
      final T8.q_2 onSuccess,
      final T8.a_2 onFailure
   ) {
      U8.q_2.f(onSuccess, "onSuccess");
      U8.q_2.f(onFailure, "onFailure");
      this.getLoadCustomerPaymentsTasker()
         .loadCustomerPayment(
            removeExpiredPayments,
            shouldRefresh,
            new T8.p_2() {
               public final void handlePayment(NoloCustomerPayment payment, List<NoloCustomerPayment> savedPaymentList) {
                  // A null payment is reported as is, with deleted false.
                  if (payment != null && payment.isExpired()) {
                     // Only the expired payment's account id is deleted. The list passed on is the
                     // one loaded before the deletion.
                     LoadSavedPaymentsCoordinator.this.getDeletePaymentsTasker().deletePayments(
                        I8.p_2.h(new String[]{payment.getAccountId()}),
                        new SavedPaymentsSuccessCallback(onSuccess, savedPaymentList),
                        new SavedPaymentsFailureCallback(onFailure)
                     );
                  } else {
                     onSuccess.b(
                        payment, savedPaymentList != null ? I8.p_2.l0(savedPaymentList) : null, false
                     );
                  }
               }

               @Override
               public Object k(Object p1, Object p2) {
                  this.handlePayment((NoloCustomerPayment)p1, (List<NoloCustomerPayment>)p2);
                  return H8.w_2.a;
               }
            },
            new SavedPaymentsCancelCallback(onFailure)
         );
   }
}
