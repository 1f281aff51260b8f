package app.versions;

import kotlin.KotlinVersion;

/**
 * Looks up the runtime version, returning null when its class is not available.
 */
public abstract class SafeVersionLookup {
    /**
     * Only NoClassDefFoundError is caught; any other error still reaches the caller.
     */
    public static String getVersion() {
        try {
            return KotlinVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
