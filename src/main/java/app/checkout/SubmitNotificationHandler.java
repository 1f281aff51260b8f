/*
 * Passes the tasker's notification to the caller's optional invalid-PIN callback; when that
 * callback is absent, the notification is dropped and nothing is shown.
 */
package app.checkout;

import com.norsarel.ao.core.ui.base.popup.Notification;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SubmitNotificationHandler extends Lambda<Unit> implements Function1<Notification, Unit> {

    @Override
    public Unit invoke(Notification it) {
        Function1<Notification, Unit> onInvalidPin = callbacks.getOnInvalidPin();
        if (onInvalidPin != null) {
            onInvalidPin.invoke(it);
        }
        return Unit.INSTANCE;
    }
    final SubmitOrderCallbacks callbacks;

    SubmitNotificationHandler(SubmitOrderCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }
}
