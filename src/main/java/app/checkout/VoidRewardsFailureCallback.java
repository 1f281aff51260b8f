/*
 * Failure callback for voiding an order's rewards: it attempts no balance reload and runs the
 * completion action, so the flow still ends.
 */
package app.checkout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

final class VoidRewardsFailureCallback extends Lambda implements Function0 {
    final Function0 onComplete;

    VoidRewardsFailureCallback(Function0 onComplete) {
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
