/*
 * Shared no-op callback that savePaymentEntry$default uses when onSuccess is omitted; invoking it
 * does nothing and returns Unit.INSTANCE.
 */
package app.checkout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DefaultSuccessCallback extends Lambda<Unit> implements Function0<Unit> {
    public static final DefaultSuccessCallback INSTANCE = new DefaultSuccessCallback();

    DefaultSuccessCallback() {
        super(0);
    }

    public final void run() {
    }

    @Override
    public Unit invoke() {
        run();
        return Unit.INSTANCE;
    }
}
