/*
 * Forwards a submit-error notification from the tasker unchanged to the caller's onNotify, without
 * adding a dismiss action.
 */
package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubmitErrorHandler extends Lambda<Unit> implements Function1<Notification, Unit> {
    final SubmitOrderCallbacks callbacks;

    @Override
    public Unit invoke(Notification it) {
        callbacks.getOnNotify().invoke(it);
        return Unit.INSTANCE;
    }

    SubmitErrorHandler(SubmitOrderCallbacks callbacks) {
        // The arity of 1 matches the single Notification argument.
        super(1);
        this.callbacks = callbacks;
    }
}
