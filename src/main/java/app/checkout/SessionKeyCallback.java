/*
 * Receives the session key from Connected Payments and hands it, with the stored payment entry and
 * result functions, to ConnectedPaymentsTasker.validateAccount as the last step of the flow. If no
 * key can be obtained, the flow ends through onFailure.
 */
package app.checkout;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.payment.PaymentEntry;
import com.norsarel.engage.api.connectedPayments.model.CpSessionKey;
import com.norsarel.engage.api.connectedPayments.model.CpToken;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;

public final class SessionKeyCallback extends BaseTasker.EngageCallbackHandler {
    private final ConnectedPaymentsTasker tasker;
    final PaymentEntry entry;
    final Function1<? super CpToken, Unit> onSuccess;
    final Function0<Unit> onFailure;

    SessionKeyCallback(
            @NonNull final ConnectedPaymentsTasker tasker,
            final PaymentEntry entry,
            final Function1<? super CpToken, Unit> onSuccess,
            final Function0<Unit> onFailure
    ) {
        // Passes the tasker as the enclosing instance of the inner
        // BaseTasker.EngageCallbackHandler base class.
        tasker.super("CP INITIALIZE SESSION KEY");
        this.tasker = tasker;
        this.entry = entry;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onSessionKeyResult(
            final int responseCode,
            final CpSessionKey sessionKey
    ) {
        // The key is forwarded without a null check, and validateAccount sends whatever it
        // receives to the API.
        tasker.validateAccount(sessionKey, entry, onSuccess, onFailure);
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
        onSessionKeyResult(responseCode, (CpSessionKey) result);
    }
}
