package app.checkout;

final class VoidRewardsThenRefresh extends U8.r_2 implements T8.a_2 {
    final LoyaltyBalanceSync loyaltySync;
    final T8.a_2 onComplete;

    VoidRewardsThenRefresh(LoyaltyBalanceSync loyaltySync, T8.a_2 onComplete) {
        super(0);
        this.loyaltySync = loyaltySync;
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return H8.w_2.a;
    }

    public final void execute() {
        // Runs after a successful void. The reload's success and failure callbacks both end by
        // calling onComplete.
        loyaltySync.getClutchAvailableRewardsTasker().getProgramBalances(new BalanceRefreshCallback(loyaltySync, onComplete), new RefreshFailureCallback(onComplete));
    }
}
