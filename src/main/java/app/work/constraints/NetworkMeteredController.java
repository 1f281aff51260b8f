package app.work.constraints;

import runtime.KotlinIntrinsics;
import android.os.Build;
import app.tags.WorkSpec;
import work.NetworkType;
import tracking.NetworkState;
import trackers.ConstraintsTracker;

public final class NetworkMeteredController extends ConstraintController {

    public NetworkMeteredController(ConstraintsTracker tracker) {
        super(tracker);
        KotlinIntrinsics.checkNotNullParameter(tracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        return evaluate((NetworkState) obj);
    }

    public boolean evaluate(NetworkState state) {
        KotlinIntrinsics.checkNotNullParameter(state, "value");
        // True when there is no connection or the connection is metered.
        return !state.isConnected() || state.isMetered();
    }

    @Override
    public boolean matches(WorkSpec workSpec) {
        KotlinIntrinsics.checkNotNullParameter(workSpec, "workSpec");
        NetworkType type = workSpec.constraints.getRequiredNetworkType();
        // TEMPORARILY_UNMETERED counts only on API 30 and above. Below that, only UNMETERED
        // matches.
        return type == NetworkType.UNMETERED ||
                (Build.VERSION.SDK_INT >= 30 && type == NetworkType.TEMPORARILY_UNMETERED);
    }
}
