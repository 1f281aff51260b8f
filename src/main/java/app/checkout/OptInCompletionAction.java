/*
 * Zero-argument Kotlin function object that runs the opt-in success callback and then the
 * completion callback, in that order, and returns Unit.
 */
package app.checkout;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OptInCompletionAction extends Lambda<Unit> implements Function0<Unit> {
    @NonNull final Function0<Unit> onSuccess;
    @NonNull final Function0<Unit> onComplete;

    OptInCompletionAction(
            @NonNull final Function0<Unit> onSuccess,
            @NonNull final Function0<Unit> onComplete
    ) {
        // Arity 0 matches the Function0 this class implements.
        super(0);
        this.onSuccess = onSuccess;
        this.onComplete = onComplete;
    }

    @Override
    @NonNull
    public Unit invoke() {
        runBoth();
        return Unit.INSTANCE;
    }

    public final void runBoth() {
        onSuccess.invoke();
        onComplete.invoke();
    }
}
