/*
 * Holds a single Remote Config instance. start registers the defaults, then fetches and activates,
 * and calls back once that task completes. isInDefinedTimeZones reads the active value and
 * compares it with the device's time zone id.
 */
package com.norsarel.ao.core.control.tasker.firebase.impl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norsarel.ao.core.control.tasker.firebase.IFirebaseRemoteConfigTasker;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads Firebase Remote Config. "dynamic_url_time_zones" lists (comma separated) the time zone
 * ids dynamic URLs are offered in; an empty list puts no limit on them.
 */
public class FirebaseRemoteConfigTasker implements IFirebaseRemoteConfigTasker {

    static final String DYNAMIC_URL_TIME_ZONES = "dynamic_url_time_zones";

    private final FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

    @Override
    public void start(Function0<Unit> onComplete) {
        Map<String, Object> defaults = new HashMap<>();
        // The empty default means no limit until a fetched value says otherwise.
        defaults.put(DYNAMIC_URL_TIME_ZONES, "");
        remoteConfig.setDefaultsAsync(defaults);
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> onComplete.invoke());
    }

    @Override
    public boolean isInDefinedTimeZones() {
        String timeZones = remoteConfig.getString(DYNAMIC_URL_TIME_ZONES).trim();
        if (timeZones.isEmpty()) {
            return true;
        }
        String deviceTimeZone = TimeZone.getDefault().getID();
        // Entries are trimmed and compared without regard to case: with "Europe/London,
        // Asia/Tokyo" a device in Asia/Tokyo matches on the second entry.
        for (String timeZone : timeZones.split(",")) {
            if (timeZone.trim().equalsIgnoreCase(deviceTimeZone)) {
                return true;
            }
        }
        return false;
    }
}
