package app.checkout;

import com.norsarel.ao.core.model.order.HistoricalOrder;

import p4.StringRes;

/**
 * Runs when saved payments cannot be loaded or an expired card cannot be deleted. It falls back to
 * pay at store when allowed, and otherwise reports no_payment_method.
 */
final class RetryPaymentSelectionCallback extends U8.r_2 implements T8.a_2 {
   final CheckoutOrderCoordinator coordinator;
   final HistoricalOrder order;
   final T8.a_2 onSuccess;
   final T8.l_2 onFailure;
   final T8.a_2 onOrderAlreadyPlaced;

   RetryPaymentSelectionCallback(
      CheckoutOrderCoordinator coordinator,
      HistoricalOrder order,
      T8.a_2 onSuccess,
      T8.l_2 onFailure,
      T8.a_2 onOrderAlreadyPlaced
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
      return H8.w_2.a;
   }

   public final void retry() {
      if (this.coordinator.getPaymentProvider().canPayAtStore()) {
         this.coordinator
            .placeOrderWithPayment(order, null, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else {
         CheckoutOrderCoordinator.notifyWithResource(this.coordinator, onFailure, StringRes.no_payment_method);
      }
   }
}
