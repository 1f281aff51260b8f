/*
 * Completion callback for applyReward that hides the progress overlay the checkbox listener turned
 * on before sending the request; it keeps only the fragment.
 */
package app.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClutchRewardFinishedAction extends Lambda implements Function0 {
    final ClutchLoyaltyFragment fragment;

    ClutchRewardFinishedAction(ClutchLoyaltyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        ClutchLoyaltyFragment.toggleProgress(fragment, Boolean.FALSE);
    }
}
