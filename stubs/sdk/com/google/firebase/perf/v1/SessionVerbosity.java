// Stand-in for com.google.firebase.perf.v1.SessionVerbosity (Firebase Performance Monitoring, not
// served by Maven Central).
package com.google.firebase.perf.v1;

public enum SessionVerbosity {
    SESSION_VERBOSITY_NONE,
    GAUGES_AND_SYSTEM_EVENTS
}
