package com.norsarel.ao.core.app.dagger;

/**
 * Holds the app's injection graph, set once by EngageApplication.setupDagger and read by every
 * class that injects itself.
 */
public final class EngageDaggerManager {
    private static EngageComponent injector;

    private EngageDaggerManager() {
    }

    public static EngageComponent getInjector() {
        return injector;
    }

    public static void setInjector(EngageComponent component) {
        injector = component;
    }
}
