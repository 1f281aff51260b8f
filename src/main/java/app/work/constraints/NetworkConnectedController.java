package app.work.constraints;

import runtime.KotlinIntrinsics;
import android.os.Build;
import app.tags.WorkSpec;
import work.NetworkType;
import tracking.NetworkState;
import trackers.ConstraintsTracker;

public final class NetworkConnectedController extends ConstraintController {

    public NetworkConnectedController(ConstraintsTracker tracker) {
        super(tracker);
        KotlinIntrinsics.checkNotNullParameter(tracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean matches(WorkSpec workSpec) {
        KotlinIntrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        return evaluate((NetworkState) obj);
    }

    public boolean evaluate(NetworkState state) {
        KotlinIntrinsics.checkNotNullParameter(state, "value");
        // On API 26 and above the network must also be validated. This is true when there is no
        // connection or, from API 26, no validated connection.
        return Build.VERSION.SDK_INT >= 26 ? !state.isConnected() || !state.isValidated() : !state.isConnected();
    }
}
