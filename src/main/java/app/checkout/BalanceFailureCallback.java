/*
 * Failure callback for the first balance fetch in LoyaltyBalanceSync: it drops the failure and
 * runs the completion action, so the caller still finishes.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class BalanceFailureCallback extends Lambda implements Function0 {
    final Function0 onComplete;

    BalanceFailureCallback(Function0 onComplete) {
        super(0);
        this.onComplete = onComplete;
    }

    @Override
    public Object invoke() {
        execute();
        return Unit.INSTANCE;
    }

    public final void execute() {
        onComplete.invoke();
    }
}
