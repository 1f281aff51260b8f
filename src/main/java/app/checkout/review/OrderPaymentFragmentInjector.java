/*
 * Static setters that Dagger member injection calls to assign OrderPaymentFragment's
 * braintreeTasker, createOrderCoordinator and paymentButler fields. Each setter writes one public
 * field directly on the given fragment instance.
 */
package app.checkout.review;

import app.checkout.order.CreateOrderCoordinator;

import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.tasker.payment.BraintreeTasker;

public abstract class OrderPaymentFragmentInjector implements dagger.MembersInjector<OrderPaymentFragment> {
  public static void setBraintreeTasker(OrderPaymentFragment instance, BraintreeTasker braintreeTasker) {
    instance.braintreeTasker = braintreeTasker;
  }

  public static void setCreateOrderCoordinator(OrderPaymentFragment instance,
      CreateOrderCoordinator createOrderCoordinator) {
    instance.createOrderCoordinator = createOrderCoordinator;
  }

  public static void setPaymentButler(OrderPaymentFragment instance, IPaymentButler paymentButler) {
    instance.paymentButler = paymentButler;
  }
}
