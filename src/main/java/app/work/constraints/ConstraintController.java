/*
 * Tracks one kind of device condition for the work specs that need it and tells a listener whether
 * those specs may run. replaceWorkSpecs keeps the specs accepted by matches and registers with the
 * tracker only while that set is non-empty. The tracker reports changes through
 * onConstraintChanged, which records the value and notifies the listener. setListener reports the
 * current state to a new listener at once. Subclasses decide relevance in matches and judge values
 * in isValueMet.
 */
package app.work.constraints;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.constraints.trackers.ConstraintTracker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ConstraintController implements androidx.work.impl.constraints.ConstraintListener {
    /** True when the tracked value leaves the constraint unmet, so matching work must wait. */
    public abstract boolean isValueMet(Object value);

    /**
     * Chooses which work specs this controller watches; it is called once per spec on every
     * replaceWorkSpecs.
     */
    public abstract boolean matches(WorkSpec workSpec);

    private final ConstraintTracker tracker;
    private final List matchingWorkSpecs;
    /**
     * Ids of matchingWorkSpecs, rebuilt with it on each replace, for lookups in isConstrained.
     */
    private final List matchingWorkSpecIds;
    /**
     * Null until the tracker first reports a value.
     */
    private Object currentValue;
    private ConstraintListener listener;

    public ConstraintController(ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
        this.matchingWorkSpecs = new ArrayList();
        this.matchingWorkSpecIds = new ArrayList();
    }

    public final boolean isConstrained(String workSpecId) {
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        Object t = this.currentValue;
        // Example: in a controller whose isValueMet negates a Boolean, a current value of
        // Boolean.FALSE makes every listed spec id constrained. Before any value arrives, no spec
        // is.
        return t != null && isValueMet(t) && matchingWorkSpecIds.contains(workSpecId);
    }

    public final void setListener(ConstraintListener listener) {
        // Reassigning the same listener sends nothing.
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, this.currentValue);
        }
    }

    public final void replaceWorkSpecs(Iterable workSpecs) {
        Intrinsics.checkNotNullParameter(workSpecs, "workSpecs");
        matchingWorkSpecs.clear();
        matchingWorkSpecIds.clear();
        Collection matches = (Collection) matchingWorkSpecs;
        for (Object item : workSpecs) {
            if (matches((WorkSpec) item)) matches.add(item);
        }
        Iterable workSpecIdCollectors = (Iterable) matchingWorkSpecs;
        Collection ids = (Collection) matchingWorkSpecIds;
        for (WorkSpec workSpec : (Iterable<WorkSpec>) workSpecIdCollectors) ids.add(workSpec.id);

        if (matchingWorkSpecs.isEmpty()) {
            // Tracker callbacks are only wanted while some spec depends on them.
            tracker.removeListener(this);
        } else {
            tracker.addListener(this);
        }
        // The listener learns the current state for the new set right away.
        notifyListener(listener, this.currentValue);
    }

    public final void reset() {
        if (!((Collection) matchingWorkSpecs).isEmpty()) {
            matchingWorkSpecs.clear();
            tracker.removeListener(this);
        }
    }

    private final void notifyListener(ConstraintListener listener, Object t) {
        // Nothing is sent when no spec matches or there is no listener. A null value, meaning
        // nothing has been tracked yet, reports onConstraintNotMet.
        if (!matchingWorkSpecs.isEmpty() && listener != null) {
            if (t == null || isValueMet(t)) {
                listener.onConstraintNotMet(matchingWorkSpecs);
            } else {
                listener.onConstraintMet(matchingWorkSpecs);
            }
        }
    }

    @Override
    public void onConstraintChanged(Object t) {
        // Stored first, so isConstrained and later setListener calls see the latest value.
        this.currentValue = t;
        notifyListener(this.listener, t);
    }

    public interface ConstraintListener {
        void onConstraintNotMet(List workSpecs);

        void onConstraintMet(List workSpecs);
    }
}
