// Stand-in for com.google.firebase.perf.config.ConfigResolver (Firebase Performance Monitoring, not
// served by Maven Central). No remote or manifest configuration exists here, so it answers with
// the SDK's documented defaults: monitoring on, 1% of sessions sampled, sessions of 240 minutes.
package com.google.firebase.perf.config;

public class ConfigResolver {

    private static final ConfigResolver INSTANCE = new ConfigResolver();

    private ConfigResolver() {
    }

    public static ConfigResolver getInstance() {
        return INSTANCE;
    }

    public boolean isPerformanceMonitoringEnabled() {
        return true;
    }

    public double getSessionsSamplingRate() {
        return 0.01;
    }

    public long getSessionsMaxDurationMinutes() {
        return 240L;
    }
}
