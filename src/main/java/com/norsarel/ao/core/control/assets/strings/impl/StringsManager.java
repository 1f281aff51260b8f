/*
 * Serves display strings from a map pushed in through setStrings, caches that map in shared
 * preferences, and falls back to the app's packaged string resources. The constructor injects its
 * dependencies, then reloads the map, its save time and its culture from preferences. setStrings,
 * setStringsCulture and setStringsStale write those same keys back. Every lookup ends in the
 * private get(name, replacement), which applies test mode, then the map, then the resource, then
 * expands escapes and fills the replacement indicator.
 */
package com.norsarel.ao.core.control.assets.strings.impl;

import util.EngageSharedPreferencesUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

import com.google.gson.reflect.TypeToken;

import com.norsarel.ao.core.R;

@Singleton
public class StringsManager implements IStringsManager {

    private final SharedPreferences.Editor editor;
    @Inject protected Context context;
    @Inject protected ISettingsButler settingsButler;
    @Inject protected EngageSharedPreferencesUtil sharedPreferencesUtil;
    private long lastModifiedTimeStampMillis;
    private boolean testStrings;
    private HashMap<String, String> stringsMap;
    private String stringsCulture;

    /**
     * Injection must run first, because the preferences helper it fills is used on the next lines.
     * With no saved map, the timestamp stays 0 and the culture stays null, so areStringsStale
     * reports stale.
     */
    public StringsManager() {
        EngageDaggerManager.getInjector().inject(this);
        editor = sharedPreferencesUtil.getEditor("riP0KwkizsBeE0xDGQcF");
        final SharedPreferences prefs = sharedPreferencesUtil.getPreferences("riP0KwkizsBeE0xDGQcF");
        final String json = prefs.getString("StringsMap", null);
        if (json != null) {
            stringsMap = (HashMap<String, String>) new Gson().fromJson(json, TypeToken.getParameterized(HashMap.class, String.class, String.class).getType());
            lastModifiedTimeStampMillis = prefs.getLong("StringsMapTimestamp", 0);
            stringsCulture = prefs.getString("StringsMapCulture", null);
            // A saved map that has no saved culture is treated as en-US.
            if (stringsCulture == null) {
                stringsCulture = "en-US";
            }
        }
    }

    /**
     * Turns the literal two-character text backslash-n into the system line separator and
     * backslash-t into a tab; null passes through unchanged.
     */
    private String formatString(String value) {
        if (value != null) {
            final String systemLineEnding = System.getProperty("line.separator");
            if (systemLineEnding != null) {
                value = value.replace("\\n", systemLineEnding);
            }
            value = value.replace("\\t", "\t");
        }
        return value;
    }

    /**
     * If either argument is null, value comes back as it is; otherwise every occurrence of the
     * replacementIndicator resource text becomes replacement.
     */
    private String replaceIndicator(String value, String replacement) {
        return value != null && replacement != null ? value.replace(context.getResources().getString(R.string.replacementIndicator), replacement) : value;
    }

    @Override
    public boolean areStringsStale() {
        // Six hours: 6 * 60 * 60 * 1000 = 21,600,000 ms, which fits in int before it is widened to
        // long.
        final long staleThresholdMillis = 6 * 60 * 60 * 1000;
        final boolean stringsExpired = lastModifiedTimeStampMillis + staleThresholdMillis < System.currentTimeMillis();
        // Also stale when the cached culture differs from the settings culture, for example cached
        // en-US while settings say fr-FR. A null culture always counts as stale.
        final boolean stringsEnUs = stringsCulture == null || !stringsCulture.equals(settingsButler.getCulture());

        return stringsExpired || stringsEnUs;
    }

    @Override
    public boolean areTestStringsEnabled() {
        return testStrings;
    }

    /**
     * Removes every key in this preferences file, including map, timestamp and culture; the fields
     * in memory are not reset.
     */
    @Override
    public void clearSession() {
        editor.clear().apply();
    }

    @Override
    public String get(int resId) {
        return get(resId, (String) null);
    }

    @Override
    public String get(int resId, String replacement) {
        final String name = context.getResources().getResourceEntryName(resId);
        return get(name, replacement);
    }

    /**
     * The key is the resource entry name with the number appended, for example name plus 3 gives
     * name3. An empty result returns "3" instead.
     */
    @Override
    public String get(int resId, int defaultValue) {
        final String name = context.getResources().getResourceEntryName(resId) + defaultValue;
        String value = get(name, null);
        return !value.isEmpty() ? value : String.valueOf(defaultValue);
    }

    @Override
    public String getWithColon(int resId, String string) {
        return get(resId) + ": " + string;
    }

    @Override
    public boolean hasLoadedStrings() {
        return stringsMap != null && !stringsMap.isEmpty();
    }

    /**
     * Stamps the current time, so areStringsStale stays false for six hours if the culture
     * matches. The field keeps the passed map itself, and a JSON copy is saved.
     */
    @Override
    public void setStrings(HashMap<String, String> stringsMap) {
        this.stringsMap = stringsMap;
        lastModifiedTimeStampMillis = System.currentTimeMillis();

        final Gson gson = new Gson();
        final String json = gson.toJson(stringsMap);
        editor.putString("StringsMap", json).putLong("StringsMapTimestamp", lastModifiedTimeStampMillis).apply();
    }

    @Override
    public void setStringsCulture(String culture) {
        stringsCulture = culture;
        editor.putString("StringsMapCulture", stringsCulture).apply();
    }

    /**
     * A zero timestamp makes every later areStringsStale call return true, and the zero is also
     * saved so it holds after the next construction.
     */
    @Override
    public void setStringsStale() {
        lastModifiedTimeStampMillis = 0;
        editor.putLong("StringsMapTimestamp", lastModifiedTimeStampMillis).apply();
    }

    @Override
    public void setTestStringsEnabled(boolean enabled) {
        testStrings = enabled;
    }

    /**
     * Test mode returns "~" for every key. Otherwise the map is tried first, and a missing or
     * empty value falls back to a string resource of the same name. An unknown name makes
     * getIdentifier return 0, and getString(0) throws NotFoundException, which is caught here to
     * return "".
     */
    private String get(String name, String replacement) {
        if (testStrings) {
            return "~";
        }

        String value = null;
        if (stringsMap != null && stringsMap.containsKey(name)) {
            value = stringsMap.get(name);
        }

        if ((value == null || value.isEmpty()) && name != null) {
            try {
                final int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
                value = context.getResources().getString(id);
            } catch (Resources.NotFoundException e) {
                return "";
            }
        }

        return replaceIndicator(formatString(value), replacement);
    }
}
