package app.login;

public interface SessionManager {
    boolean isSessionActive();

    abstract class SessionManagerKt {
        /**
         * Shared endSession body used by NoOpSessionManager; it does not invoke onComplete.
         */
        public static void endSession(
                SessionManager sessionManager,
                T8.l_2 onComplete) {
            U8.q_2.f(onComplete, "onComplete");
        }
    }

    void endSession(T8.l_2 onComplete);

    boolean isSessionExpired();
}
