/*
 * Success callback for the balance reload that follows voiding an order's rewards: it stores a
 * non-empty list in the ClutchLoyaltyButler, then runs the completion action in every case.
 */
package app.checkout;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class BalanceRefreshCallback extends Lambda implements Function1 {
    final LoyaltyBalanceSync loyaltySync;
    final Function0 onComplete;

    BalanceRefreshCallback(LoyaltyBalanceSync loyaltySync, Function0 onComplete) {
        super(1);
        this.loyaltySync = loyaltySync;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke(Object o) {
        invoke((List) o);
        return Unit.INSTANCE;
    }

    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "balances");
        // An empty list leaves the stored balances as they are and leads to no further order
        // check, so the void-then-refresh chain cannot repeat.
        if (!list.isEmpty()) {
            loyaltySync.getClutchLoyaltyButler().setProgramBalances(list);
        }
        onComplete.invoke();
    }
}
