/*
 * Receives the result of an order check-in call made by OrderCheckInTasker. A result code of 0
 * completes the order through the tasker, which removes it from pending orders and calls
 * onSuccess. A non-zero code, a null result or an API failure all give onFailure the same
 * check-in-failed notification. The API error code and message are not passed on.
 */
package app.checkout;

import androidx.annotation.NonNull;

import com.norsarel.ao.core.control.tasker.base.BaseTasker;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.ui.base.popup.Notification;
import com.norsarel.engage.api.nolo.model.order.NoloOrderCheckInResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import com.norsarel.ao.core.R;

public final class OrderCheckInCallback extends BaseTasker.EngageCallbackHandler {
    private final OrderCheckInTasker tasker;
    final PendingOrder order;
    @NonNull
    final Function0<Unit> onSuccess;
    @NonNull
    final Function1<? super Notification, Unit> onFailure;

    OrderCheckInCallback(
            @NonNull final OrderCheckInTasker tasker,
            final PendingOrder order,
            @NonNull final Function0<Unit> onSuccess,
            @NonNull final Function1<? super Notification, Unit> onFailure
    ) {
        // The tasker is the enclosing instance that the inner EngageCallbackHandler class
        // requires.
        tasker.super("CHECK IN ORDER");
        this.tasker = tasker;
        this.order = order;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    public void onCheckInResult(
            final int responseCode,
            final NoloOrderCheckInResult checkInResult
    ) {
        if (checkInResult != null && checkInResult.getResultCode() == 0) {
            tasker.completeOrder(order, onSuccess);
        } else {
            // Reuses the failure path with empty strings; onFailure ignores both strings, so the
            // notification is the same either way.
            onFailure(responseCode, "", "");
        }
    }

    @Override
    public boolean onFailure(
            final int responseCode,
            @NotNull final String errorCode,
            @NotNull final String errorMessage
    ) {
        final Function1<? super Notification, Unit> function1 = onFailure;
        Notification build = Notification.buildFromStringResource(R.string.check_in_failed).build();
        function1.invoke(build);
        return false;
    }

    @Override
    public void onSuccess(final int responseCode, final Object result) {
        onCheckInResult(responseCode, (NoloOrderCheckInResult) result);
    }
}
