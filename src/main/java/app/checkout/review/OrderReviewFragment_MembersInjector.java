/*
 * Holds eight static setters, one per dependency of OrderReviewFragment, each assigning its
 * argument directly to a field of the given instance; the class is abstract and is used only
 * through these static methods.
 */
package app.checkout.review;

/**
 * Sets the @Inject fields of OrderReviewFragment.
 */
public abstract class OrderReviewFragment_MembersInjector implements dagger.MembersInjector<OrderReviewFragment> {
    /**
     * Parameter and field names do not always follow the type's simple name, as getOrderTasker and
     * submitOrderCoordinator show, so a rename on the fragment must be matched here by field name.
     */
    public static void injectGetOrderTasker(OrderReviewFragment instance, com.norsarel.ao.core.control.tasker.order.impl.GetOrderTasker getOrderTasker) {
        instance.getOrderTasker = getOrderTasker;
    }

    public static void injectSubmitOrderCoordinator(OrderReviewFragment instance, app.checkout.OrderCheckout submitOrderCoordinator) {
        instance.submitOrderCoordinator = submitOrderCoordinator;
    }

    public static void injectOrderButler(OrderReviewFragment instance, com.norsarel.ao.core.control.butler.IOrderButler orderButler) {
        instance.orderButler = orderButler;
    }

    /**
     * A null instance throws on the assignment; a null dependency is stored as given.
     */
    public static void injectPaymentButler(OrderReviewFragment instance, com.norsarel.ao.core.control.butler.IPaymentButler paymentButler) {
        instance.paymentButler = paymentButler;
    }

    public static void injectTimeFormatter(OrderReviewFragment instance, com.norsarel.ao.core.control.formatter.impl.TimeFormatter timeFormatter) {
        instance.timeFormatter = timeFormatter;
    }

    public static void injectMoneyFormatter(OrderReviewFragment instance, com.norsarel.ao.core.control.formatter.impl.MoneyFormatter moneyFormatter) {
        instance.moneyFormatter = moneyFormatter;
    }

    public static void injectOrderFormatter(OrderReviewFragment instance, com.norsarel.ao.core.control.formatter.IOrderFormatter orderFormatter) {
        instance.orderFormatter = orderFormatter;
    }

    public static void injectAddressFormatter(OrderReviewFragment instance, com.norsarel.ao.core.control.formatter.impl.AddressFormatter addressFormatter) {
        instance.addressFormatter = addressFormatter;
    }
}
