/*
 * Drives checkout of a previously placed order. startCheckout clears payment data, runs order
 * setup navigation and, once navigation proceeds, checks whether checkout is blocked before
 * choosing a payment route. When online payment is enabled, saved payments are loaded:
 * CheckoutNavigationResultHandler takes the result and RetryPaymentSelectionCallback takes the
 * failure path. Without online payment, the order is placed for pay-at-store or refused.
 * placeOrderWithPayment submits the order and, on success, records the payment label and method
 * before calling onSuccess, and every failure reaches the caller as a Notification passed to
 * onFailure.
 */
package app.checkout;

import app.navigation.NavigationTarget;
import app.navigation.base.NavigationParams;
import app.nav.site.NavigationRequest;
import app.nav.site.OrderSetupNavigationCoordinator;
import com.norsarel.ao.core.R;
import payment.PaymentAvailability;
import app.checkout.order.CreateOrderCoordinator;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;
import com.norsarel.ao.core.model.order.HistoricalOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.payment.NoloCustomerPayment;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CheckoutOrderCoordinator {
   /**
    * These public fields stay null until the injector fills them in the constructor; read them
    * through the getters below.
    */
   public OrderSetupNavigationCoordinator orderSetupNavigationCoordinator;
   public LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator;
   public CreateOrderCoordinator createOrderCoordinator;
   public ICartButler cartButler;
   public IPaymentButler paymentButler;
   public ISettingsButler settingsButler;
   public ICustomerButler customerButler;
   public CheckoutBlockingButler checkoutBlockingButler;
   public IStringsManager stringsManager;
   public PaymentFormatter paymentFormatter;
   public PaymentAvailability paymentProvider;

   /**
    * Injection must happen here, before any getter is used, because each getter throws
    * UninitializedPropertyAccessException naming its field if the field is still null.
    */
   public CheckoutOrderCoordinator() {
      EngageDaggerManager.getInjector().inject(this);
   }

   /**
    * Forwards its arguments unchanged to placeOrderWithPayment on the given coordinator;
    * CheckoutNavigationResultHandler uses it for the card branch.
    */
   public static final void placeOrder(
      CheckoutOrderCoordinator coordinator,
      HistoricalOrder order,
      NoloCustomerPayment customerPayment,
      Function0 onSuccess,
      Function1 onFailure,
      Function0 onOrderAlreadyPlaced
   ) {
      coordinator.placeOrderWithPayment(order, customerPayment, onSuccess, onFailure, onOrderAlreadyPlaced);
   }

   /**
    * Static route to the private notifyResource, used by RetryPaymentSelectionCallback to report
    * that no payment method is available.
    */
   public static final void notifyWithResource(CheckoutOrderCoordinator coordinator, Function1 onFailure, int resId) {
      coordinator.notifyResource(onFailure, resId);
   }

   public final CheckoutBlockingButler getCheckoutBlockingButler() {
      CheckoutBlockingButler butler = this.checkoutBlockingButler;
      if (butler != null) {
         return butler;
      } else {
         // throwUninitializedPropertyAccessException always throws, so the return null below is
         // never reached; the same holds in every getter of this class.
         Intrinsics.throwUninitializedPropertyAccessException("checkoutBlockingButler");
         return null;
      }
   }

   public final CreateOrderCoordinator getCreateOrderCoordinator() {
      CreateOrderCoordinator coordinator = this.createOrderCoordinator;
      if (coordinator != null) {
         return coordinator;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("createOrderCoordinator");
         return null;
      }
   }

   public final LoadSavedPaymentsCoordinator getLoadSavedPaymentsCoordinator() {
      LoadSavedPaymentsCoordinator coordinator = this.loadSavedPaymentsCoordinator;
      if (coordinator != null) {
         return coordinator;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("loadSavedPaymentsCoordinator");
         return null;
      }
   }

   public final OrderSetupNavigationCoordinator getOrderSetupNavigationCoordinator() {
      OrderSetupNavigationCoordinator coordinator = this.orderSetupNavigationCoordinator;
      if (coordinator != null) {
         return coordinator;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("orderSetupNavigationCoordinator");
         return null;
      }
   }

   public final IPaymentButler getPaymentButler() {
      IPaymentButler butler = this.paymentButler;
      if (butler != null) {
         return butler;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentButler");
         return null;
      }
   }

   public final PaymentFormatter getPaymentFormatter() {
      PaymentFormatter formatter = this.paymentFormatter;
      if (formatter != null) {
         return formatter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentFormatter");
         return null;
      }
   }

   public final PaymentAvailability getPaymentProvider() {
      PaymentAvailability provider = this.paymentProvider;
      if (provider != null) {
         return provider;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("paymentProvider");
         return null;
      }
   }

   public final IStringsManager getStringsManager() {
      IStringsManager manager = this.stringsManager;
      if (manager != null) {
         return manager;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
         return null;
      }
   }

   /**
    * This is the entry point for checkout. All five arguments must be non-null, or
    * checkNotNullParameter throws before any payment data is touched.
    */
   public final void startCheckout(
      final HistoricalOrder selectedOrder,
      final Function0 onSuccess,
      final Function1 onFailure,
      final Function0 onOrderAlreadyPlaced,
      final Function0 onCardManagement
   ) {
      Intrinsics.checkNotNullParameter(selectedOrder, "selectedOrder");
      Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
      Intrinsics.checkNotNullParameter(onFailure, "onFailure");
      Intrinsics.checkNotNullParameter(onOrderAlreadyPlaced, "onOrderAlreadyPlaced");
      Intrinsics.checkNotNullParameter(onCardManagement, "onCardManagement");
      // Runs before order setup, so the payment butler is reset before this checkout adds its own
      // label and method in placeOrderWithPayment.
      this.getPaymentButler().clearPaymentData();
      // Starts order setup for selectedOrder with the listener below, and the generated $default
      // helper fills the remaining arguments with their defaults.
      OrderSetupNavigationCoordinator.startOrderSetup$default(
         this.getOrderSetupNavigationCoordinator(),
         6,
         0,
         selectedOrder,
         null,
         null,
         0,
         null,
         new NavigationRequest.NavigationRequestListener() {
            @Override
            public void onNavigate(NavigationTarget initiator, NavigationParams params) {
               Intrinsics.checkNotNullParameter(initiator, "initiator");
               // The blocking state picks the route: EMERGENCY_CLOSE and NONE are handled by name,
               // and any other value gets the generic checkout_blocked message.
               switch (CheckoutOrderCoordinator.this.getCheckoutBlockingButler().isCheckoutBlocked()) {
                  case EMERGENCY_CLOSE:
                     CheckoutOrderCoordinator.this.notifyResource(onFailure, R.string.emergency_close);
                     break;
                  case NONE:
                     // The two flags passed below are always opposite. With connected payments
                     // true, expired cards are not removed and shouldRefresh is true; with it
                     // false, expired cards are removed and no refresh is asked.
                     boolean connectedPayments = CheckoutOrderCoordinator.this.getPaymentProvider().usesConnectedPayments();
                     if (CheckoutOrderCoordinator.this.getPaymentProvider().isOnlinePaymentEnabled()) {
                        CheckoutOrderCoordinator.this.getLoadSavedPaymentsCoordinator()
                           .loadPaymentsRemovingExpired(
                              !connectedPayments,
                              connectedPayments,
                              new CheckoutNavigationResultHandler(
                                 CheckoutOrderCoordinator.this,
                                 selectedOrder,
                                 onSuccess,
                                 onFailure,
                                 onOrderAlreadyPlaced,
                                 onCardManagement
                              ),
                              new RetryPaymentSelectionCallback(
                                 CheckoutOrderCoordinator.this,
                                 selectedOrder,
                                 onSuccess,
                                 onFailure,
                                 onOrderAlreadyPlaced
                              )
                           );
                     } else if (CheckoutOrderCoordinator.this.getPaymentProvider().canPayAtStore()) {
                        // Without online payment, pay-at-store places the order with a null
                        // payment, which placeOrderWithPayment records as a pay-at-store payment.
                        CheckoutOrderCoordinator.this.placeOrderWithPayment(selectedOrder, null, onSuccess, onFailure, onOrderAlreadyPlaced);
                     } else {
                        // Neither online payment nor pay-at-store is available, so the order is
                        // not submitted.
                        CheckoutOrderCoordinator.this.notifyResource(onFailure, R.string.no_payment_method);
                     }
                     break;
                  default:
                     CheckoutOrderCoordinator.this.notifyResource(onFailure, R.string.checkout_blocked);
               }

            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onNotify(Notification notification) {
               // A null notification is dropped instead of being passed to onFailure.
               if (notification != null) {
                  onFailure.invoke(notification);
               }

            }
         },
         122,
         null
      );
   }

   /**
    * A null customerPayment means pay at store. The order's special instructions are sent as the
    * comment, and the outcome arrives through one of the four callback methods below.
    */
   final void placeOrderWithPayment(
      HistoricalOrder order,
      final NoloCustomerPayment customerPayment,
      final Function0 onSuccess,
      final Function1 onFailure,
      final Function0 onOrderAlreadyPlaced
   ) {
      this.getCreateOrderCoordinator()
         .submitOrderWithComment(
            order.getSpecialInstructions(),
            new CreateOrderCoordinator.CreateOrderCallback() {
               @Override
               public void onSuccess() {
                  // The payment is recorded only after the order is created and before onSuccess
                  // runs, so the success handler sees the label and method already set. A card
                  // label comes from the formatter, built from the method type and the masked
                  // account number.
                  if (customerPayment != null) {
                     CheckoutOrderCoordinator.this.getPaymentButler()
                        .setPaymentMethodLabel(
                           CheckoutOrderCoordinator.this.getPaymentFormatter()
                              .getCardNickname(customerPayment.getMethodType(), customerPayment.getMaskedAccountNumber())
                        );
                     CheckoutOrderCoordinator.this.getPaymentButler().addPaymentMethod(new NoloPayment(customerPayment));
                  } else {
                     CheckoutOrderCoordinator.this.getPaymentButler().setPaymentMethodLabel(CheckoutOrderCoordinator.this.getStringsManager().get(R.string.pay_at_store));
                     CheckoutOrderCoordinator.this.getPaymentButler().addPayAtStorePayment();
                  }

                  // onSuccess is called after both branches above, so it runs for card and
                  // pay-at-store orders alike.
                  onSuccess.invoke();
               }

               @Override
               public void onOrderAlreadyPlaced() {
                  onOrderAlreadyPlaced.invoke();
               }

               @Override
               public void onFailure() {
                  // A creation failure carries no details of its own, so it is turned into the
                  // order_creation_error message.
                  CheckoutOrderCoordinator.this.notifyResource(onFailure, R.string.order_creation_error);
               }

               @Override
               public void onNotify(Notification notification, boolean cancelTrigger) {
                  // As with order setup, a null notification is dropped instead of being passed to
                  // onFailure.
                  if (notification != null) {
                     onFailure.invoke(notification);
                  }

               }
            });
   }

   /**
    * Builds a plain notification from the string resource, setting no display type and no actions,
    * and hands it to onFailure.
    */
   private final void notifyResource(Function1 onFailure, int resId) {
      Notification notification = Notification.buildFromStringResource(resId).build();
      Intrinsics.checkNotNullExpressionValue(notification, "build(...)");
      onFailure.invoke(notification);
   }
}
