/*
 * Provides one static setter per @Inject field of OrderSubmitter, eleven in all. Each setter
 * assigns the given dependency directly into the instance's protected field, which is reachable
 * because both classes share a package.
 */
package app.checkout;

import com.norsarel.ao.core.app.bus.EventBus;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;
import com.norsarel.ao.core.control.formatter.ICustomerFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;

import dagger.MembersInjector;

/**
 * Abstract and implementing MembersInjector without an injectMembers body, so it cannot be
 * instantiated and only the static setters are usable directly.
 */
public abstract class OrderSubmitterInjector implements MembersInjector<OrderSubmitter>
{
  /**
   * A null argument is stored as is; OrderSubmitter dereferences these fields without checks, so
   * each must be non-null before it is used.
   */
  public static void setCalculateTaxAndTotalTasker(OrderSubmitter instance, ICalculateTaxAndTotalTasker calculateTaxAndTotalTasker)
  {
    instance.calculateTaxAndTotalTasker = calculateTaxAndTotalTasker;
  }

  public static void setCartButler(OrderSubmitter instance, ICartButler cartButler)
  {
    instance.cartButler = cartButler;
  }

  public static void setCustomerButler(OrderSubmitter instance, ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void setCustomerFormatter(OrderSubmitter instance, ICustomerFormatter customerFormatter) {
    instance.customerFormatter = customerFormatter;
  }

  /**
   * eventBus is used only after an already-placed order is confirmed, when a DrawerUpdateEvent is
   * posted.
   */
  public static void setEventBus(OrderSubmitter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setGetOrderTasker(OrderSubmitter instance, GetOrderTasker getOrderTasker) {
    instance.getOrderTasker = getOrderTasker;
  }

  public static void setNotifyFeedbackTasker(OrderSubmitter instance, INotifyFeedbackTasker notifyFeedbackTasker) {
    instance.notifyFeedbackTasker = notifyFeedbackTasker;
  }

  public static void setOrderButler(OrderSubmitter instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void setPaymentButler(OrderSubmitter instance, IPaymentButler paymentButler) {
    instance.paymentButler = paymentButler;
  }

  public static void setServerButler(OrderSubmitter instance, ServerButler serverButler) {
    instance.serverButler = serverButler;
  }

  public static void setSettingsButler(OrderSubmitter instance, ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }
}
