/*
 * Decides the outcome of a fetched order: statuses 3 and 6 count as placed and go to the
 * checkout's success path with the stored site, while any other status shows the generic submit
 * error.
 */
package app.checkout;

import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.norsarel.ao.core.R;

final class OrderStatusCheck extends Lambda<Unit> implements Function2<NoloOrder, NoloFinancialSummary, Unit> {
    final OrderCheckout checkout;
    final NoloSite site;
    final SubmitOrderCallbacks callbacks;

    @Override
    public Unit invoke(NoloOrder noloOrder, NoloFinancialSummary noloFinancialSummary) {
        NoloOrder order = noloOrder;
        NoloFinancialSummary financialSummary = noloFinancialSummary;
        handleStatus(order, financialSummary);
        return Unit.INSTANCE;
    }

    public final void handleStatus(NoloOrder order, NoloFinancialSummary financialSummary) {
        int status = order.getStatus();
        // For example, status 3 leads to onOrderPlaced, while status 4 shows order_submit_error
        // and leaves the cart and pending orders untouched.
        if (status != 3 && status != 6) {
            checkout.showResourceNotification(R.string.order_submit_error, callbacks);
        } else {
            checkout.onOrderPlaced(order, site, financialSummary, callbacks);
        }
    }

    OrderStatusCheck(OrderCheckout c, NoloSite nextSite, SubmitOrderCallbacks submitOrderCallbacks) {
        super(2);
        this.checkout = c;
        site = nextSite;
        callbacks = submitOrderCallbacks;
    }
}
