package app.login;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.norsarel.ao.core.R;
import com.norsarel.ao.core.ui.base.popup.Notification;

public interface SessionManager {
    boolean isSessionActive();

    abstract class SessionManagerKt {
        /**
         * Shared endSession body used by NoOpSessionManager; it does not invoke onComplete.
         */
        public static void endSession(
                SessionManager sessionManager,
                Function1 onComplete) {
            Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        }
    }

    void endSession(Function1 onComplete);

    boolean isSessionExpired();

    /**
     * Lets a protected page (the developer pages) stay open while the session holds. When the
     * session has expired, onDenied gets the notification to show; the page leaves when it is
     * dismissed.
     */
    default void checkAccess(Function1 onDenied) {
        if (isSessionExpired()) {
            onDenied.invoke(Notification.buildFromStringResource(R.string.notAuthorizedMessage));
        }
    }
}
