package app.checkout;

import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ICartButler;
import com.norsarel.ao.core.control.butler.ICustomerButler;
import com.norsarel.ao.core.control.butler.IPaymentButler;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.CheckoutBlockingButler;
import com.norsarel.ao.core.control.formatter.impl.PaymentFormatter;

import F4.OrderSetupNavigationCoordinator;
import G4.PaymentAvailability;
import m8.MembersInjector;
import v4.CreateOrderCoordinator;

/**
 * Static setters, each assigning one field of CheckoutCoordinator directly. The fields must stay
 * non-private, because this class writes them from the same package. No setter checks for null,
 * and calling one again replaces the earlier value.
 */
public abstract class ComponentInjector implements MembersInjector {

    public static void injectCartButler(CheckoutCoordinator instance, ICartButler cartButler) {
        instance.cartButler = cartButler;
    }

    public static void injectCheckoutBlockingButler(CheckoutCoordinator instance, CheckoutBlockingButler checkoutBlockingButler) {
        instance.checkoutBlockingButler = checkoutBlockingButler;
    }

    public static void injectCreateOrderCoordinator(CheckoutCoordinator instance, CreateOrderCoordinator createOrderCoordinator) {
        instance.createOrderCoordinator = createOrderCoordinator;
    }

    public static void injectCustomerButler(CheckoutCoordinator instance, ICustomerButler customerButler) {
        instance.customerButler = customerButler;
    }

    public static void injectLoadSavedPaymentsCoordinator(CheckoutCoordinator instance, LoadSavedPaymentsCoordinator loadSavedPaymentsCoordinator) {
        instance.loadSavedPaymentsCoordinator = loadSavedPaymentsCoordinator;
    }

    public static void injectOrderSetupNavigationCoordinator(CheckoutCoordinator instance, OrderSetupNavigationCoordinator orderSetupNavigationCoordinator) {
        instance.orderSetupNavigationCoordinator = orderSetupNavigationCoordinator;
    }

    /**
     * The payment butler, formatter and availability provider are separate fields; setting one
     * does not set the others.
     */
    public static void injectPaymentButler(CheckoutCoordinator instance, IPaymentButler paymentButler) {
        instance.paymentButler = paymentButler;
    }

    public static void injectPaymentFormatter(CheckoutCoordinator instance, PaymentFormatter paymentFormatter) {
        instance.paymentFormatter = paymentFormatter;
    }

    public static void injectPaymentProvider(CheckoutCoordinator instance, PaymentAvailability paymentProvider) {
        instance.paymentProvider = paymentProvider;
    }

    public static void injectSettingsButler(CheckoutCoordinator instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectStringsManager(CheckoutCoordinator instance, IStringsManager stringsManager) {
        instance.stringsManager = stringsManager;
    }
}
