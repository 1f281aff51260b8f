package com.norsarel.ao.core.control.assets.strings;

import java.util.HashMap;

/**
 * Text shown by the app: the strings loaded from the server, keyed by the name of the Android
 * string resource they replace, with that resource as the fallback.
 */
public interface IStringsManager {

    /**
     * True when the loaded strings are older than the refresh interval or belong to another
     * culture than the current settings.
     */
    boolean areStringsStale();

    boolean areTestStringsEnabled();

    void clearSession();

    String get(int resId);

    /**
     * The text with each replacement indicator replaced by the given value.
     */
    String get(int resId, String replacement);

    /**
     * The text stored under the entry name followed by the number, or the number itself.
     */
    String get(int resId, int defaultValue);

    /**
     * The text followed by ": " and the given value.
     */
    String getWithColon(int resId, String string);

    boolean hasLoadedStrings();

    void setStrings(HashMap<String, String> stringsMap);

    void setStringsCulture(String culture);

    void setStringsStale();

    void setTestStringsEnabled(boolean enabled);
}
