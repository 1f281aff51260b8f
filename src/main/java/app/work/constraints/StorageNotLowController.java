/*
 * Holds back work that requires storage-not-low while the tracked Boolean is false; true counts as
 * met.
 */
package app.work.constraints;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class StorageNotLowController extends ConstraintController {
    public StorageNotLowController(ConstraintTracker batteryTracker) {
        super(batteryTracker);
        Intrinsics.checkNotNullParameter(batteryTracker, "tracker");
    }

    // Implementation of abstract method in the abstract class
    @Override
    public boolean isValueMet(Object obj) {
        // Example: Boolean.TRUE makes evaluate return false, so matching specs may run. Null never
        // reaches this cast because the base class checks for it first.
        return evaluate((Boolean) obj);
    }

    @Override
    public boolean matches(androidx.work.impl.model.WorkSpec workSpec) {
        Intrinsics.checkNotNullParameter(workSpec, "workSpec");
        return workSpec.constraints.requiresStorageNotLow();
    }

    public boolean evaluate(boolean value) {
        return !value;
    }
}
