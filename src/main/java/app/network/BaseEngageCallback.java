/*
 * Adapts Retrofit callbacks to an EngageCallback, reporting each failure first through onFailure
 * and then through analytics. The shortcut methods fill in arguments through
 * handleApiFailure$default. There, mask bits 2, 4 and 8 replace the HTTP code with -1 and the
 * error code and message with empty strings.
 */
package app.network;

import retrofit2.Callback;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseEngageCallback implements Callback {

    private EngageCallback callback;

    public BaseEngageCallback(EngageCallback engageCallback) {
        Intrinsics.checkNotNullParameter(engageCallback, "engageCallback");
        callback = engageCallback;
    }

    // Substitutes defaults for the arguments whose bits are set in mask.
    public static void handleApiFailure$default(BaseEngageCallback target, EngageCallback callback, int httpCode, String errorCode, String errorMessage, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: handleApiFailure");
        }
        target.handleApiFailure(callback, (mask & 2) != 0 ? -1 : httpCode, (mask & 4) != 0 ? "" : errorCode, (mask & 8) != 0 ? "" : errorMessage);
    }

    protected final void handleGenericFailure(EngageCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Mask 14 sets all three bits, so this becomes handleApiFailure(callback, -1, "", "").
        handleApiFailure$default(this, callback, 0, null, null, 14, null);
    }

    protected final void handleFailureCode(EngageCallback callback, int httpCode) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Mask 12 keeps the given HTTP code and sets only the two strings to empty.
        handleApiFailure$default(this, callback, httpCode, null, null, 12, null);
    }

    protected final void handleApiFailure(EngageCallback callback, int httpCode, String errorCode, String errorMessage) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        // onFailure runs first, and its result becomes hasCustomHandling, so analytics learns
        // whether the callback handled the failure itself.
        callback.trackFailureAnalytics(errorCode, errorMessage, callback.onFailure(httpCode, errorCode, errorMessage));
    }

    protected final EngageCallback getCallback() {
        return callback;
    }

}
