/*
 * Static helpers that each assign one dependency directly to a field of a
 * PaymentStoredValueWidget. The class is abstract and holds no state. Nothing here checks for
 * null, so a null argument is stored as it is.
 */
package com.norsarel.ao.core.ui.custom.widget.payment;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.storedvalue.LoadStoredValueTasker;

import colors.ColorsManager;
import dagger.MembersInjector;

public abstract class PaymentStoredValueWidgetInjector implements MembersInjector {
  /**
   * The cardConfig argument goes into the field colorManager.
   */
  public static void injectCardConfig(PaymentStoredValueWidget instance, ColorsManager cardConfig) {
    instance.colorManager = cardConfig;
  }

  public static void injectCustomerButler(PaymentStoredValueWidget instance,
      ICustomerButler customerButler) {
    instance.customerButler = customerButler;
  }

  /**
   * The tasker is stored in the field loadStoredValueTasker.
   */
  public static void injectStoredValueTasker(PaymentStoredValueWidget instance,
      LoadStoredValueTasker storedValueTasker) {
    instance.loadStoredValueTasker = storedValueTasker;
  }

  /**
   * Each helper replaces whatever its field held, so calling one again overwrites the earlier
   * dependency.
   */
  public static void injectMoneyFormatter(PaymentStoredValueWidget instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectOrderButler(PaymentStoredValueWidget instance,
      IOrderButler orderButler) {
    instance.orderButler = orderButler;
  }

  public static void injectPaymentButler(PaymentStoredValueWidget instance,
      IPaymentButler paymentButler) {
    instance.paymentButler = paymentButler;
  }

  public static void injectSettingsButler(PaymentStoredValueWidget instance,
      ISettingsButler settingsButler) {
    instance.settingsButler = settingsButler;
  }

  public static void injectStringsManager(PaymentStoredValueWidget instance,
      IStringsManager stringsManager) {
    instance.stringsManager = stringsManager;
  }
}
