/*
 * The fallback for checkout when loading saved payments fails or is cancelled. If the provider
 * allows pay-at-store, the order is placed with a null payment. Otherwise the no_payment_method
 * notification is sent to onFailure.
 */
package app.checkout;

import com.norsarel.ao.core.model.order.HistoricalOrder;

import com.norsarel.ao.core.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class RetryPaymentSelectionCallback extends Lambda implements Function0 {
   final CheckoutOrderCoordinator coordinator;
   final HistoricalOrder order;
   final Function0 onSuccess;
   final Function1 onFailure;
   final Function0 onOrderAlreadyPlaced;

   RetryPaymentSelectionCallback(
      CheckoutOrderCoordinator coordinator,
      HistoricalOrder order,
      Function0 onSuccess,
      Function1 onFailure,
      Function0 onOrderAlreadyPlaced
   ) {
      super(0);
      this.coordinator = coordinator;
      this.order = order;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onOrderAlreadyPlaced = onOrderAlreadyPlaced;
   }

   @Override
   public Object invoke() {
      this.retry();
      return Unit.INSTANCE;
   }

   /**
    * Unlike CheckoutNavigationResultHandler, this path never offers card management. The null
    * payment makes placeOrderWithPayment record a pay-at-store payment.
    */
   public final void retry() {
      if (this.coordinator.getPaymentProvider().canPayAtStore()) {
         this.coordinator
            .placeOrderWithPayment(order, null, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else {
         CheckoutOrderCoordinator.notifyWithResource(this.coordinator, onFailure, R.string.no_payment_method);
      }
   }
}
