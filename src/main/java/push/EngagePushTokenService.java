package push;

/**
 * Keeps the device's push token and whether the device takes push messages.
 */
public interface EngagePushTokenService {

    /**
     * Stores the token Firebase issued for this device.
     */
    void saveToken(String token);

    /**
     * Turns push messages on for this device.
     */
    void registerToken();

    /**
     * Turns push messages off for this device, as on sign-out.
     */
    void deregisterToken();
}
