package com.norsarel.ao.core.control.tasker.firebase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The values the app reads from Firebase Remote Config.
 */
public interface IFirebaseRemoteConfigTasker {

    /**
     * Fetches and activates the remote values; onComplete runs once that has ended, whether or
     * not anything was fetched.
     */
    void start(Function0<Unit> onComplete);

    /**
     * Whether the device is in one of the time zones dynamic URLs are offered in.
     */
    boolean isInDefinedTimeZones();
}
