/*
 * Static setters that store each dependency in the matching field of a CheckoutOrderCoordinator,
 * one field per method, eleven in all. Each method only assigns the given reference. Nothing
 * checks for null, and a second call replaces the earlier value. No method reads another's field,
 * so the calls can run in any order. A field that is never set keeps its previous value, which is
 * null on a fresh object.
 */
package app.checkout;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import app.nav.site.OrderSetupNavigationCoordinator;
import payment.PaymentAvailability;
import dagger.MembersInjector;
import app.checkout.order.CreateOrderCoordinator;

/**
 * Declared abstract and holding only static methods, so it cannot be instantiated directly and is
 * used through the class name.
 */
public abstract class ComponentInjector implements MembersInjector {

    public static void injectCartButler(CheckoutOrderCoordinator instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectCheckoutBlockingButler(CheckoutOrderCoordinator instance, CheckoutBlockingButler checkoutBlockingButler) {
        instance.checkoutBlockingButler = checkoutBlockingButler;
    }

    public static void injectCreateOrderCoordinator(CheckoutOrderCoordinator instance, CreateOrderCoordinator createOrderCoordinator) {
        instance.createOrderCoordinator = createOrderCoordinator;
    }

    public static void injectCustomerButler(CheckoutOrderCoordinator instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectLoadSavedPaymentsCoordinator(CheckoutOrderCoordinator instance, LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator) {
        instance.loadSavedPaymentsCoordinator = loadSavedPaymentsCoordinator;
    }

    public static void injectOrderSetupNavigationCoordinator(CheckoutOrderCoordinator instance, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    public static void injectPaymentButler(CheckoutOrderCoordinator instance, IPaymentButler paymentButler) {
        instance.paymentButler = paymentButler;
    }

    public static void injectPaymentFormatter(CheckoutOrderCoordinator instance, PaymentFormatter paymentFormatter) {
        instance.paymentFormatter = paymentFormatter;
    }

    /**
     * The PaymentAvailability argument is stored in the coordinator's paymentProvider field.
     */
    public static void injectPaymentProvider(CheckoutOrderCoordinator instance, PaymentAvailability paymentProvider) {
        instance.paymentProvider = paymentProvider;
    }

    public static void injectSettingsButler(CheckoutOrderCoordinator instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(CheckoutOrderCoordinator instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
