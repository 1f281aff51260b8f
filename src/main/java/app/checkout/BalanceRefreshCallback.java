package app.checkout;

import java.util.List;

final class BalanceRefreshCallback extends U8.r_2 implements T8.l_2 {
    final LoyaltyBalanceSync loyaltySync;
    final T8.a_2 onComplete;

    BalanceRefreshCallback(LoyaltyBalanceSync loyaltySync, T8.a_2 onComplete) {
        super(1);
        this.loyaltySync = loyaltySync;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return H8.w_2.a;
    }

    public final void invoke(List list) {
        U8.q_2.f(list, "balances");
        // Unlike the first fetch, an empty reload does not check the order again. It keeps the
        // stored balances and finishes.
        if (!list.isEmpty()) {
            loyaltySync.getClutchLoyaltyButler().setProgramBalances(list);
        }
        onComplete.invoke();
    }
}
