package app.work.constraints;

import runtime.KotlinIntrinsics;
import trackers.ConstraintsTracker;

public final class IdleController extends ConstraintController {
    public IdleController(ConstraintsTracker tracker) {
        super(tracker);
        KotlinIntrinsics.checkNotNullParameter(tracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        // Casts to Boolean, so the tracker must deliver Boolean values. The result is the inverse
        // of the tracked value.
        return evaluate((Boolean) obj);
    }

    @Override
    public boolean matches(app.tags.WorkSpec workSpec) {
        KotlinIntrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresDeviceIdle();
    }

    public boolean evaluate(boolean value) {
        return !value;
    }
}
