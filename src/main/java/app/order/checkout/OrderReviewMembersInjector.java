/*
 * Assigns each injected dependency straight into the matching public field of an
 * OrderReviewFragment, one static setter for each of its seven @Inject fields, in the shape
 * Dagger's MembersInjector uses. The class is abstract and defines no injectMembers of its own, so
 * these setters do all the work, and renaming or hiding a fragment field breaks them.
 */
package app.order.checkout;

import payment.PaymentAvailability;

import app.checkout.OrderCheckout;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import dagger.MembersInjector;

import app.checkout.order.CreateOrderCoordinator;

public abstract class OrderReviewMembersInjector implements MembersInjector<OrderReviewFragment> {
   /**
    * Each setter is a plain field write with no null check, so passing null leaves that dependency
    * null for the fragment's later calls through it.
    */
   public static void setPaymentButler(OrderReviewFragment instance, IPaymentButler paymentButler) {
      instance.paymentButler = paymentButler;
   }

   public static void setCreateOrderCoordinator(OrderReviewFragment instance,
                                                CreateOrderCoordinator createOrderCoordinator) {
      instance.createOrderCoordinator = createOrderCoordinator;
   }

   public static void setSubmitOrderCoordinator(OrderReviewFragment instance,
                                                OrderCheckout submitOrderCoordinator) {
      instance.submitOrderCoordinator = submitOrderCoordinator;
   }

   public static void setOrderButler(OrderReviewFragment instance, IOrderButler orderButler) {
      instance.orderButler = orderButler;
   }

   public static void setMoneyFormatter(OrderReviewFragment instance, MoneyFormatter moneyFormatter) {
      instance.moneyFormatter = moneyFormatter;
   }

   public static void setPaymentFormatter(OrderReviewFragment instance,
                                          PaymentFormatter paymentFormatter) {
      instance.paymentFormatter = paymentFormatter;
   }

   public static void setPaymentProvider(OrderReviewFragment instance,
                                         PaymentAvailability paymentProvider) {
      instance.paymentProvider = paymentProvider;
   }
}
