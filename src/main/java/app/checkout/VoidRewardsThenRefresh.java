/*
 * Success callback for voiding rewards: it fetches program balances again and hands results to
 * BalanceRefreshCallback and errors to RefreshFailureCallback.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class VoidRewardsThenRefresh extends Lambda implements Function0 {
    final LoyaltyBalanceSync loyaltySync;
    final Function0 onComplete;

    VoidRewardsThenRefresh(LoyaltyBalanceSync loyaltySync, Function0 onComplete) {
        super(0);
        this.loyaltySync = loyaltySync;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        // Both callbacks carry the same completion action, so it runs whether the reload succeeds
        // or fails.
        loyaltySync.getClutchAvailableRewardsTasker().getProgramBalances(new BalanceRefreshCallback(loyaltySync, onComplete), new RefreshFailureCallback(onComplete));
    }
}
