/*
 * Static setters used by Dagger member injection to fill OrderDetailsFragment's injected fields.
 * Each setter writes exactly one field on the given instance. These are direct assignments from
 * this class in the same package, so the fields must not be private. The setter names do not all
 * match their fields. setGetOrderTasker writes orderTasker, and setOrderSummaryCalculator writes
 * submitOrderCoordinator.
 */
package app.checkout.review;

import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;
import com.norsarel.ao.core.control.formatter.impl.AddressFormatter;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.formatter.impl.TimeFormatter;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;

import app.checkout.OrderCheckout;

public abstract class OrderDetailsFragmentInjector implements dagger.MembersInjector<OrderDetailsFragment> {
  public static void setAddressFormatter(OrderDetailsFragment instance,
      AddressFormatter addressFormatter) {
    instance.addressFormatter = addressFormatter;
  }

  /**
   * Writes the GetOrderTasker into the field named orderTasker.
   */
  public static void setGetOrderTasker(OrderDetailsFragment instance, GetOrderTasker orderTasker) {
    instance.orderTasker = orderTasker;
  }

  public static void setMoneyFormatter(OrderDetailsFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void setOrderButler(OrderDetailsFragment instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void setOrderFormatter(OrderDetailsFragment instance,
      IOrderFormatter orderFormatter) {
    instance.orderFormatter = orderFormatter;
  }

  public static void setPaymentButler(OrderDetailsFragment instance,
      IPaymentButler paymentButler) {
    instance.paymentButler = paymentButler;
  }

  /**
   * Stores the OrderCheckout in the field named submitOrderCoordinator.
   */
  public static void setOrderSummaryCalculator(OrderDetailsFragment instance,
      OrderCheckout submitOrderCoordinator) {
    instance.submitOrderCoordinator = submitOrderCoordinator;
  }

  public static void setTimeFormatter(OrderDetailsFragment instance, TimeFormatter timeFormatter) {
    instance.timeFormatter = timeFormatter;
  }
}
