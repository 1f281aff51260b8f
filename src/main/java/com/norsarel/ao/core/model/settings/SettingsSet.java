package com.norsarel.ao.core.model.settings;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings of one scope (the company, site id 0, or one site), keyed by lower-case setting
 * name, and when they were last loaded.
 */
public class SettingsSet {

    private final HashMap<String, Setting> settings;

    private long timestamp;

    public SettingsSet() {
        this.settings = new HashMap<>();
        this.timestamp = 0;
    }

    /**
     * Each raw value is read as the data type SettingValues knows the key by; unknown keys are
     * kept as strings.
     */
    public SettingsSet(Map<String, String> rawSettings) {
        this();
        for (Map.Entry<String, String> entry : rawSettings.entrySet()) {
            String key = entry.getKey().toLowerCase();
            settings.put(key, new Setting(SettingValues.getDataType(key), entry.getValue()));
        }
        this.timestamp = System.currentTimeMillis();
    }

    public Setting get(String key) {
        return settings.get(key.toLowerCase());
    }

    public boolean has(String key) {
        return settings.containsKey(key.toLowerCase());
    }

    public void put(String key, Setting setting) {
        settings.put(key.toLowerCase(), setting);
    }

    public Map<String, Setting> getAllSettings() {
        return settings;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
