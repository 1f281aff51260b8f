/*
 * Times one request at a time with Firebase Performance. startRequestTrace creates and starts a
 * named trace and keeps it in the single trace field. countAndStopRequestTrace then bumps a
 * success or failure counter on that trace and stops it. Starting again replaces the reference to
 * any earlier trace.
 */
package com.norsarel.ao.core.control.analytics;

import com.google.firebase.perf.FirebasePerformance;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.perf.metrics.Trace;

public final class EngageFirebasePerformance {
    private final FirebasePerformance firebasePerformance;

    private Trace trace;

    public EngageFirebasePerformance() {
        FirebasePerformance performance = FirebasePerformance.getInstance();
        Intrinsics.checkNotNullExpressionValue(performance, "getInstance(...)");
        this.firebasePerformance = performance;
    }

    public final void startRequestTrace(String traceName) {
        Intrinsics.checkNotNullParameter(traceName, "traceName");
        Trace trace = this.firebasePerformance.newTrace(traceName);
        this.trace = trace;
        if (trace != null) {
            trace.start();
        }
    }

    /**
     * Does nothing if no trace has been started. Otherwise isFailure picks the metric name, that
     * metric grows by one, and only then is the trace stopped, so the count lands in the finished
     * trace.
     */
    public final void countAndStopRequestTrace(boolean isFailure) {
        Trace trace = this.trace;
        if (trace != null) {
            trace.incrementMetric(isFailure ? "FAIL" : "LOYALTY_RESULT_SUCCESS", 1L);
        }
        Trace activeTrace = this.trace;
        if (activeTrace != null) {
            activeTrace.stop();
        }
    }
}
