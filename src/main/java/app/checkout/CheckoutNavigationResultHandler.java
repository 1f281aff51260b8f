package app.checkout;

import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;

import java.util.List;

import p4.StringRes;

/**
 * Receives the saved-payments result and places the order with the chosen card or at the store.
 * Otherwise it shows the no-saved-cards popup.
 */
final class CheckoutNavigationResultHandler extends U8.r_2 implements T8.q_2 {
   final CheckoutOrderCoordinator coordinator;
   final HistoricalOrder order;
   final T8.a_2 onSuccess;
   final T8.l_2 onFailure;
   final T8.a_2 onOrderAlreadyPlaced;
   final T8.a_2 onCardManagement;

   CheckoutNavigationResultHandler(
      CheckoutOrderCoordinator coordinator,
      HistoricalOrder order,
      T8.a_2 onSuccess,
      T8.l_2 onFailure,
      T8.a_2 onOrderAlreadyPlaced,
      T8.a_2 onCardManagement
   ) {
      super(3);
      this.coordinator = coordinator;
      this.order = order;
      this.onSuccess = onSuccess;
      this.onFailure = onFailure;
      this.onOrderAlreadyPlaced = onOrderAlreadyPlaced;
      this.onCardManagement = onCardManagement;
   }

   private static final void showCardManagement(T8.a_2 onCardManagement) {
      U8.q_2.f(onCardManagement, "$onCardManagement");
      onCardManagement.invoke();
   }

   /**
    * p3 must be a non-null Boolean, since unboxing null throws NullPointerException.
    */
   @Override
   public Object b(Object p1, Object p2, Object p3) {
      this.handleNavigationResult(
         (NoloCustomerPayment)p1, (List<NoloCustomerPayment>)p2, ((Boolean)p3).booleanValue()
      );
      return H8.w_2.a;
   }

   public final void handleNavigationResult(NoloCustomerPayment customerPayment, List<NoloCustomerPayment> list, boolean isPayAtStore) {
      // After an expired card is deleted, the payment arrives null. The order then falls through
      // to pay at store or to the popup.
      if (customerPayment != null) {
         CheckoutOrderCoordinator.placeOrder(this.coordinator, order, customerPayment, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else if (this.coordinator.getPaymentProvider().canPayAtStore()) {
         this.coordinator.placeOrderWithPayment(order, null, onSuccess, onFailure, onOrderAlreadyPlaced);
      } else {
         // The popup is delivered through onFailure. Confirming it calls onCardManagement;
         // dismissing it does nothing further here.
         Notification notification = Notification.buildFromStringResource(StringRes.no_saved_cards)
            .setDisplayType(Notification.DisplayType.OPTION_POP_UP)
            .setConfirmStringResource(StringRes.manage_cards)
            .setCancelStringResource(StringRes.no_saved_cards_dismiss)
            .setActionOnConfirm(() -> showCardManagement(onCardManagement))
            .build();
         U8.q_2.e(notification, "build(...)");
         onFailure.invoke(notification);
      }
   }
}
