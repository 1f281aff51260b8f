/*
 * Reports a failed order fetch by showing the generic order-submit error through the checkout, so
 * that dismissing it also runs the optional dismiss callback.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.norsarel.ao.core.R;

final class OrderFetchFailure extends Lambda<Unit> implements Function0<Unit> {

    @Override
    public Unit invoke() {
        handleFailure();
        return Unit.INSTANCE;
    }

    public final void handleFailure() {
        checkout.showResourceNotification(R.string.order_submit_error, callbacks);
    }
    final OrderCheckout checkout;
    final SubmitOrderCallbacks callbacks;

    OrderFetchFailure(OrderCheckout c, SubmitOrderCallbacks callbacks) {
        super(0);
        this.checkout = c;
        this.callbacks = callbacks;
    }
}
