package app.versions;

import runtime.RuntimeVersion;

/**
 * Looks up the runtime version, returning null when its class is not available.
 */
public abstract class SafeVersionLookup {
    /**
     * Only NoClassDefFoundError is caught; any other error still reaches the caller.
     */
    public static String getVersion() {
        try {
            return RuntimeVersion.CURRENT.toString();
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
