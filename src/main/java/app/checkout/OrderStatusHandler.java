/*
 * Receives the order fetched after the first balance lookup came back empty, and uses the order's
 * status to decide whether to void its rewards. It keeps the site and order ids captured in
 * LoyaltyBalanceSync, so the void call targets that same order. Success continues in
 * VoidRewardsThenRefresh and failure in VoidRewardsFailureCallback; any other status finishes at
 * once.
 */
package app.checkout;

import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class OrderStatusHandler extends Lambda implements Function2 {
    final LoyaltyBalanceSync loyaltySync;
    final int siteId;
    final int orderId;
    final Function0 onComplete;

    OrderStatusHandler(LoyaltyBalanceSync loyaltySync, int siteId, int orderId, Function0 onComplete) {
        super(2);
        this.loyaltySync = loyaltySync;
        this.siteId = siteId;
        this.orderId = orderId;
        this.onComplete = onComplete;
    }

    public final void handleOrderStatus(NoloOrder order, NoloFinancialSummary summary) {
        Intrinsics.checkNotNullParameter(order, "order");
        // The financial summary must be non-null, but it is otherwise unused.
        Intrinsics.checkNotNullParameter(summary, "<anonymous parameter 1>");
        // Status 2: void the order's rewards, then reload the balances.
        if (order.getStatus() == 2) {
            loyaltySync.getVoidOrderRewardsTasker().voidRewards(siteId, orderId, new VoidRewardsThenRefresh(loyaltySync, onComplete), new VoidRewardsFailureCallback(onComplete));
        } else {
            onComplete.invoke();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The untyped invoke casts both arguments, so arguments of any other type cause a
        // ClassCastException.
        handleOrderStatus((NoloOrder) p1, (NoloFinancialSummary) p2);
        return Unit.INSTANCE;
    }
}
