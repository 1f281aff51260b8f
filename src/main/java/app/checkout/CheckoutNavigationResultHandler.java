/*
 * Receives the result of loading saved payments during checkout and decides how the order is
 * placed. A non-null card payment is handed to the coordinator to place the order with that card.
 * With no card, the order is placed for payment at the store if the payment provider allows it.
 * Otherwise onFailure gets an option pop-up whose confirm button runs onCardManagement.
 */
package app.checkout;

import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.List;

import com.norsarel.ao.core.R;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Each field is captured by startCheckout when it builds this handler, so the callbacks it fires
 * are the ones the caller passed to that checkout.
 */
final class CheckoutNavigationResultHandler extends Lambda implements Function3 {
   final CheckoutOrderCoordinator coordinator;
   final HistoricalOrder order;
   final Function0 onSuccess;
   final Function1 onFailure;
   final Function0 onOrderAlreadyPlaced;
   final Function0 onCardManagement;

   CheckoutNavigationResultHandler(
      CheckoutOrderCoordinator coordinator,
      HistoricalOrder order,
      Function0 onSuccess,
      Function1 onFailure,
      Function0 onOrderAlreadyPlaced,
      Function0 onCardManagement
   ) {
      // The 3 passed to Lambda is the arity, which matches the three arguments that invoke
      // accepts.
      super(3);
      this.coordinator = coordinator;
      this.order = order;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onOrderAlreadyPlaced = onOrderAlreadyPlaced;
      this.onCardManagement = onCardManagement;
   }

   private static final void showCardManagement(Function0 onCardManagement) {
      Intrinsics.checkNotNullParameter(onCardManagement, "$onCardManagement");
      onCardManagement.invoke();
   }

   @Override
   public Object invoke(Object p1, Object p2, Object p3) {
      // The third argument is unboxed with booleanValue, so a null there throws
      // NullPointerException before any branch runs.
      this.handleNavigationResult(
         (NoloCustomerPayment)p1, (List<NoloCustomerPayment>)p2, ((Boolean)p3).booleanValue()
      );
      return Unit.INSTANCE;
   }

   public final void handleNavigationResult(NoloCustomerPayment customerPayment, List<NoloCustomerPayment> list, boolean isPayAtStore) {
      // A non-null payment takes precedence, so the order is placed with the card even when
      // pay-at-store is also available.
      if (customerPayment != null) {
         CheckoutOrderCoordinator.placeOrder(this.coordinator, order, customerPayment, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else if (this.coordinator.getPaymentProvider().canPayAtStore()) {
         this.coordinator.placeOrderWithPayment(order, null, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else {
         // Only the confirm action is attached here, so pressing the manage_cards button is the
         // only way this pop-up leads to card management.
         Notification notification = Notification.buildFromStringResource(R.string.no_saved_cards)
            .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
            .setConfirmStringResource(R.string.manage_cards)
            .setCancelStringResource(R.string.no_saved_cards_dismiss)
            .setActionOnConfirm(() -> showCardManagement(onCardManagement))
            .build();
         Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
         onFailure.invoke(notification);
      }
   }
}
