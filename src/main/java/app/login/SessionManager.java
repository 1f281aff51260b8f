package app.login;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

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
}
