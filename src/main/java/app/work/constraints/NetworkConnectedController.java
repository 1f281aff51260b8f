/*
 * Holds back work that needs a connected network until the tracked NetworkState qualifies, with a
 * stricter rule on newer Android versions.
 */
package app.work.constraints;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean matches(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        // Only the CONNECTED network type is watched here.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        return evaluate((NetworkState) obj);
    }

    public boolean evaluate(NetworkState state) {
        Intrinsics.checkNotNullParameter(state, "value");
        // From API 26 the network must be both connected and validated, so a connected but
        // unvalidated state gives true and work waits. Below API 26, connection alone decides.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? !state.isConnected() || !state.isValidated() : !state.isConnected();
    }
}
