/*
 * Each static method stores one dependency straight into the matching package-visible field of the
 * given fragment, one for each of the fragment's three @Inject fields; the methods are
 * independent, so their call order does not matter.
 */
package app.checkout.review;

/**
 * Sets the @Inject fields of OrderDetailsFragment.
 */
public abstract class OrderDetailsFragment_MembersInjector implements dagger.MembersInjector<OrderDetailsFragment> {
    public static void injectCancelOrderTasker(OrderDetailsFragment instance, com.norsarel.ao.core.control.tasker.order.impl.CancelOrderTasker cancelOrderTasker) {
        instance.cancelOrderTasker = cancelOrderTasker;
    }

    public static void injectCheckInOrderCoordinator(OrderDetailsFragment instance, app.checkout.OrderCheckInTasker checkInOrderCoordinator) {
        instance.checkInOrderCoordinator = checkInOrderCoordinator;
    }

    public static void injectDeliveryStatusServiceManager(OrderDetailsFragment instance, com.norsarel.ao.core.control.tasker.order.service.impl.DeliveryStatusServiceManager deliveryStatusServiceManager) {
        instance.deliveryStatusServiceManager = deliveryStatusServiceManager;
    }
}
