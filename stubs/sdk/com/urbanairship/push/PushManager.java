// Stand-in for com.urbanairship.push.PushManager (Airship SDK, not served by Maven Central): keeps
// the user-notifications switch, off until the app turns it on as in the SDK.
package com.urbanairship.push;

public class PushManager {

    private volatile boolean userNotificationsEnabled;

    public boolean getUserNotificationsEnabled() {
        return userNotificationsEnabled;
    }

    public void setUserNotificationsEnabled(boolean enabled) {
        userNotificationsEnabled = enabled;
    }
}
