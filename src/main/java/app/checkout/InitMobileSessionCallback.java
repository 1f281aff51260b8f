/*
 * Handles the result of initializing a Connected Payments mobile session and picks the next step
 * on the owning ConnectedPaymentsTasker. A valid session moves on to the session key. An invalid
 * or missing answer, or a failure with response code 401, falls back to device registration. Any
 * other failure ends the flow through onFailure. The payment entry and both result functions are
 * stored only to pass them on.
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

public final class InitMobileSessionCallback extends BaseTasker.EngageCallbackHandler {
    private final ConnectedPaymentsTasker tasker;
    final PaymentEntry entry;
    final Function1<? super CpToken, Unit> onSuccess;
    final Function0<Unit> onFailure;

    InitMobileSessionCallback(
            @NonNull final ConnectedPaymentsTasker tasker,
            final PaymentEntry entry,
            final Function1<? super CpToken, Unit> onSuccess,
            final Function0<Unit> onFailure)
    {
        // EngageCallbackHandler is an inner class of BaseTasker, so the tasker is supplied as its
        // enclosing instance together with the label string.
        tasker.super("CP INITIALIZE MOBILE SESSION");
        this.tasker = tasker;
        this.entry = entry;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onMobileSessionResult(
            final int responseCode,
            final Boolean isValid
    ) {
        // A null answer counts as invalid, so both null and false lead to registration.
        if (isValid != null && isValid) {
            tasker.initializeSessionKey(entry, onSuccess, onFailure);
        } else {
            tasker.registerMobileDevice(entry, onSuccess, onFailure);
        }
    }

    @Override
    public boolean onFailure(
            final int responseCode,
            @NotNull final String errorCode,
            @NotNull final String errorMessage
    ) {
        if (responseCode == 401) {
            tasker.registerMobileDevice(entry, onSuccess, onFailure);
        } else {
            onFailure.invoke();
        }
        return false;
    }

    @Override
    public void onSuccess(final int responseCode, final Object result) {
        onMobileSessionResult(responseCode, (Boolean) result);
    }
}
