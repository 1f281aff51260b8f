/*
 * Handles the result of registering the device with Connected Payments within a
 * ConnectedPaymentsTasker flow. Success carries no data and moves straight to session-key
 * initialization. Any failure ends the flow through onFailure without a retry.
 */
package app.checkout;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class RegisterDeviceCallback extends BaseTasker.EngageCallbackHandler {
    private final ConnectedPaymentsTasker tasker;
    final PaymentEntry entry;
    final Function1<? super CpToken, Unit> onSuccess;
    final Function0<Unit> onFailure;

    RegisterDeviceCallback(@NonNull final ConnectedPaymentsTasker tasker,
                           final PaymentEntry entry, final Function1<? super CpToken, Unit> onSuccess,
                           final Function0<Unit> onFailure)
    {
        // Supplies the tasker as the enclosing instance that the inner EngageCallbackHandler base
        // class requires.
        tasker.super("CP REGISTER MOBILE DEVICE");
        this.tasker = tasker;
        this.entry = entry;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public boolean onFailure(
            final int responseCode,
            @NotNull final String errorCode,
            @NotNull final String errorMessage
    ) {
        onFailure.invoke();
        return false;
    }

    @Override
    public void onSuccess(final int responseCode, final Object result) {
        // The Void cast selects the typed overload below; a non-null result of any other type
        // would throw ClassCastException.
        onSuccess(responseCode, (Void) result);
    }

    public void onSuccess(final int responseCode, final Void result) {
        tasker.initializeSessionKey(entry, onSuccess, onFailure);
    }
}
