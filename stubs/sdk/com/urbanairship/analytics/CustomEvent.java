// Stand-in for com.urbanairship.analytics.CustomEvent (Airship SDK, not served by Maven Central).
// Only the members the app calls; tracking records nothing, the app never reads events back.
package com.urbanairship.analytics;

public class CustomEvent {

    private final String eventName;

    private CustomEvent(Builder builder) {
        this.eventName = builder.eventName;
    }

    public void track() {
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(this);
        }
    }
}
