/*
 * Copies checkout dependencies into an OrderCheckout instance through static methods, each of
 * which writes its argument into one field of the same name and does nothing else. The methods
 * share no state and touch separate fields, so they can run in any order and any subset can be
 * called; a null argument is stored as is, with no check. The class is abstract and declares no
 * instance members, so it is used only through these static calls, and OrderCheckout must keep
 * each target field visible from this package for the assignments to compile.
 */
package app.checkout;

import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.IOrderButler;
import com.norsarel.ao.core.control.butler.IOrderHistoryButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.butler.impl.ClutchLoyaltyButler;
import com.norsarel.ao.core.control.formatter.impl.MoneyFormatter;
import com.norsarel.ao.core.control.tasker.loyalty.INotifyFeedbackTasker;
import com.norsarel.ao.core.control.tasker.messages.AirshipCustomEventTasker;
import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker;
import com.norsarel.ao.core.control.tasker.order.impl.SubmitOrderTasker;
import com.norsarel.ao.core.control.tasker.time.ILoadAvailableTimesTasker;
import dagger.MembersInjector;

/* Dagger boilerplate */

public abstract class CheckoutInjector implements MembersInjector {

	/**
	 * Calling this again replaces the previous butler; nothing here releases or checks the old
	 * value.
	 */
	public static void injectOrderButler(OrderCheckout instance, IOrderButler _orderButler) {
		instance.orderButler = _orderButler;
	}

	/**
	 * Takes the concrete CheckoutBlockingButler rather than an interface, so a substitute must be
	 * that class or a subclass of it.
	 */
	public static void injectCheckoutBlockingButler(OrderCheckout instance, CheckoutBlockingButler _checkoutBlockingButler) {
		instance.checkoutBlockingButler = _checkoutBlockingButler;
	}

	public static void injectPaymentButler(OrderCheckout instance, IPaymentButler _paymentButler) {
		instance.paymentButler = _paymentButler;
	}

	public static void injectOrderHistoryButler(OrderCheckout instance, IOrderHistoryButler _orderHistoryButler) {
		instance.orderHistoryButler = _orderHistoryButler;
	}

	/**
	 * Like the order-fetching tasker below, this parameter is a concrete class, so a replacement
	 * must extend it.
	 */
	public static void injectSubmitOrderTasker(OrderCheckout instance, SubmitOrderTasker _submitOrderTasker) {
		instance.submitOrderTasker = _submitOrderTasker;
	}

	public static void injectCartButler(OrderCheckout instance, ICartButler _cartButler) {
		instance.cartButler = _cartButler;
	}

	public static void injectGetOrderTasker(OrderCheckout instance, GetOrderTasker _getOrderTasker) {
		instance.getOrderTasker = _getOrderTasker;
	}

	public static void injectSettingsButler(OrderCheckout instance, ISettingsButler _settingsButler) {
		instance.settingsButler = _settingsButler;
	}

	public static void injectLoyaltyButler(OrderCheckout instance, ILoyaltyButler _loyaltyButler) {
		instance.loyaltyButler = _loyaltyButler;
	}

	/**
	 * Sets a field separate from loyaltyButler; the two loyalty butlers are injected independently
	 * and neither setter touches the other.
	 */
	public static void injectClutchLoyaltyButler(OrderCheckout instance, ClutchLoyaltyButler _clutchLoyaltyButler) {
		instance.clutchLoyaltyButler = _clutchLoyaltyButler;
	}

	public static void injectCalculateTaxAndTotalTasker(OrderCheckout instance, ICalculateTaxAndTotalTasker _calculateTaxAndTotalTasker) {
		instance.calculateTaxAndTotalTasker = _calculateTaxAndTotalTasker;
	}

	public static void injectCustomerButler(OrderCheckout instance, ICustomerButler _customerButler) {
		instance.customerButler = _customerButler;
	}

	public static void injectStoredValueButler(OrderCheckout instance, IStoredValueButler _storedValueButler) {
		instance.storedValueButler = _storedValueButler;
	}

	public static void injectAirshipCustomEventTasker(OrderCheckout instance, AirshipCustomEventTasker _airshipCustomEventTasker) {
		instance.airshipCustomEventTasker = _airshipCustomEventTasker;
	}

	/**
	 * MoneyFormatter is also a concrete class, so a test double must subclass it.
	 */
	public static void injectMoneyFormatter(OrderCheckout instance, MoneyFormatter _moneyFormatter) {
		instance.moneyFormatter = _moneyFormatter;
	}

	public static void injectNotifyFeedbackTasker(OrderCheckout instance, INotifyFeedbackTasker _notifyFeedbackTasker) {
		instance.notifyFeedbackTasker = _notifyFeedbackTasker;
	}

	public static void injectLoadAvailableTimesTasker(OrderCheckout instance, ILoadAvailableTimesTasker _loadAvailableTimesTasker) {
		instance.loadAvailableTimesTasker = _loadAvailableTimesTasker;
	}

}
