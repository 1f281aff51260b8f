/*
 * SessionManager that reports no active and no expired session, so checkAccess never denies
 * access.
 */
package app.login;
import kotlin.jvm.functions.Function1;

public final class NoOpSessionManager implements SessionManager {

    @Override
    public boolean isSessionActive() {
        return false;
    }

    @Override
    public void endSession(Function1 onComplete) {
        // The shared helper only null-checks onComplete and never invokes it.
        SessionManager.SessionManagerKt.endSession(this, onComplete);
    }

    @Override
    public boolean isSessionExpired() {
        return false;
    }
}
