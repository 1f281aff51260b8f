/*
 * Failure callback for the order fetch in LoyaltyBalanceSync: it leaves balances and rewards
 * untouched and runs the completion action, so the flow still ends.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class OrderFailureCallback extends Lambda implements Function0 {
    final Function0 onComplete;

    OrderFailureCallback(Function0 onComplete) {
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
