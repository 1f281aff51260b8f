package settings;

import settings.SiteSettings;

import java.util.Locale;
import java.util.Map;

/**
 * The settings of a site, looked up by lower-case name.
 */
public class SiteSettings implements SettingsSource {
    private Map<String, String> values;

    public SiteSettings() {
    }

    public SiteSettings(Map<String, String> values) {
        this.values = values;
    }

    @Override
    public String get(String key) {
        return values != null && key != null ? values.get(key.toLowerCase(Locale.ROOT)) : null;
    }
}
