package settings;

/**
 * Something that answers settings by name.
 */
public interface SettingsSource {

    /**
     * Returns the value of the named setting, or null when it is not set.
     */
    String get(String key);
}
