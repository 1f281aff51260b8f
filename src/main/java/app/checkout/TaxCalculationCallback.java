/*
 * Receives the tax-and-total result for an order and turns each outcome into a
 * SubmitOrderCallbacks call. It carries the site, vehicle and favorite name from OrderCheckout so
 * that a successful calculation can be resubmitted through submitUnplacedOrder, whose proceed step
 * can lead back here.
 */
package app.checkout;

import com.norsarel.ao.core.control.tasker.order.ICalculateTaxAndTotalTasker;
import com.norsarel.ao.core.model.order.UnplacedOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloVehicle;
import com.norsarel.engage.api.nolo.model.payment.NoloPayment;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class TaxCalculationCallback implements ICalculateTaxAndTotalTasker.CalculateTaxAndTotalCallback {
    final OrderCheckout checkout;
    final NoloSite site;
    final NoloVehicle vehicle;
    final String favoriteName;
    final SubmitOrderCallbacks callbacks;

    TaxCalculationCallback(SubmitOrderCallbacks submitOrderCallback,
                           OrderCheckout c, NoloSite nextSite, NoloVehicle nextVehicle,
                           String favoriteName2) {
        callbacks = submitOrderCallback;
        checkout = c;
        site = nextSite;
        vehicle = nextVehicle;
        favoriteName = favoriteName2;
    }

    @Override
    public void onFailure() {
        // A failure shows nothing; it only runs the optional dismiss callback.
        Function0<Unit> onDismiss = callbacks.getOnDismiss();
        if (onDismiss != null) {
            onDismiss.invoke();
        }
    }

    @Override
    public void onNotify(Notification notification, boolean promiseTimeChanged) {
        // When the promise time has changed, the notification is never shown: only the optional
        // promise-time callback runs, and if that callback is absent nothing happens.
        if (promiseTimeChanged) {
            Function0<Unit> onPromiseTimeChanged = callbacks.getOnPromiseTimeChanged();
            if (onPromiseTimeChanged != null) {
                onPromiseTimeChanged.invoke();
                return;
            }
            return;
        }
        callbacks.getOnNotify().invoke(notification);
    }

    @Override
    public void onOrderAlreadyPlaced() {
        Function0<Unit> onOrderAlreadyPlaced = callbacks.getOnOrderAlreadyPlaced();
        if (onOrderAlreadyPlaced != null) {
            onOrderAlreadyPlaced.invoke();
        }
    }

    @Override
    public void onSuccess(UnplacedOrder unplacedOrder) {
        OrderCheckout c = checkout;
        // Payment methods are read again here rather than reused from placeOrder, so any change
        // made since then is what gets submitted.
        List<NoloPayment> paymentMethods = c.getPaymentButler().getPaymentMethods();

        checkout.submitUnplacedOrder(unplacedOrder, paymentMethods, site, vehicle, favoriteName, callbacks);
    }
}
