// Stand-in for com.urbanairship.PrivacyManager (Airship SDK, not served by Maven Central): the
// enabled features as bit flags, all enabled at take-off as with the SDK's default config.
package com.urbanairship;

public class PrivacyManager {

    public static final int FEATURE_NONE = 0;
    public static final int FEATURE_IN_APP_AUTOMATION = 1;
    public static final int FEATURE_ALL = 0xFFFFFFFF;

    private int enabledFeatures = FEATURE_ALL;

    public synchronized boolean isEnabled(int... features) {
        for (int feature : features) {
            if ((enabledFeatures & feature) != feature) {
                return false;
            }
        }
        return true;
    }

    public synchronized void enable(int... features) {
        for (int feature : features) {
            enabledFeatures |= feature;
        }
    }

    public synchronized void disable(int... features) {
        for (int feature : features) {
            enabledFeatures &= ~feature;
        }
    }
}
