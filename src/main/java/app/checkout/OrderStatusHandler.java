package app.checkout;

import com.norsarel.engage.api.nolo.model.order.NoloFinancialSummary;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;

/**
 * Runs after the order fetch and decides whether rewards must be voided. It always ends in
 * onComplete, either directly or through the void callbacks.
 */
final class OrderStatusHandler extends U8.r_2 implements T8.p_2 {
    final LoyaltyBalanceSync loyaltySync;
    final int siteId;
    final int orderId;
    final T8.a_2 onComplete;

    OrderStatusHandler(LoyaltyBalanceSync loyaltySync, int siteId, int orderId, T8.a_2 onComplete) {
        super(2);
        this.loyaltySync = loyaltySync;
        this.siteId = siteId;
        this.orderId = orderId;
        this.onComplete = onComplete;
    }

    public final void handleOrderStatus(NoloOrder order, NoloFinancialSummary summary) {
        U8.q_2.f(order, "order");
        U8.q_2.f(summary, "<anonymous parameter 1>");
        // Status 2: void the order's rewards, then reload the balances.
        if (order.getStatus() == 2) {
            // A failed void still calls onComplete but skips the balance reload.
            loyaltySync.getVoidOrderRewardsTasker().voidRewards(siteId, orderId, new VoidRewardsThenRefresh(loyaltySync, onComplete), new VoidRewardsFailureCallback(onComplete));
        } else {
            onComplete.invoke();
        }
    }

    @Override
    public Object k(Object p1, Object p2) {
        // Arguments are cast without checks, so other types throw ClassCastException.
        handleOrderStatus((NoloOrder) p1, (NoloFinancialSummary) p2);
        return H8.w_2.a;
    }
}
