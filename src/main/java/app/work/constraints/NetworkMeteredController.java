/*
 * Holds back work that needs an unmetered network while the tracked NetworkState is disconnected
 * or metered.
 */
package app.work.constraints;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import androidx.work.impl.model.WorkSpec;
import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class NetworkMeteredController extends ConstraintController {

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        return evaluate((NetworkState) obj);
    }

    public boolean evaluate(NetworkState state) {
        Intrinsics.checkNotNullParameter(state, "value");
        // Example: connected and metered gives true, so matching work waits. Connected and
        // unmetered gives false, so it may run.
        return !state.isConnected() || state.isMetered();
    }

    @Override
    public boolean matches(WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType type = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED is only accepted from API 30; on older versions only UNMETERED
        // matches.
        return type == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && type == NetworkType.TEMPORARILY_UNMETERED);
    }
}
