// Stand-in for com.google.firebase.perf.util.Clock (Firebase Performance Monitoring, not served by
// Maven Central): hands out timers that start now.
package com.google.firebase.perf.util;

public class Clock {

    public Timer getTime() {
        return new Timer();
    }
}
