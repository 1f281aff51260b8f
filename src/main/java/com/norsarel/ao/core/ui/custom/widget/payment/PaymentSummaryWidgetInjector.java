/*
 * Static helpers that each assign one dependency directly to a field of a PaymentSummaryWidget,
 * overwriting any earlier value. The class is abstract and holds no state, and no argument is
 * checked for null.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IOrderFormatter;

import dagger.MembersInjector;

public abstract class PaymentSummaryWidgetInjector implements MembersInjector {
  public static void injectCartButler(PaymentSummaryWidget instance, ICartButler cartButler) {
    instance.cartButler = cartButler;
  }

  public static void injectCustomerButler(PaymentSummaryWidget instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  public static void injectOrderButler(PaymentSummaryWidget instance, IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectOrderFormatter(PaymentSummaryWidget instance,
      IOrderFormatter orderFormatter) {
    instance.orderFormatter = orderFormatter;
  }

  /**
   * The settingButler argument is stored in the field settingButler.
   */
  public static void injectSettingsButler(PaymentSummaryWidget instance,
      ISettingsButler settingButler) {
    instance.settingButler = settingButler;
  }
}
