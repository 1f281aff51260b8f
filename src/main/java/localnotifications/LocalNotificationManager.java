package localnotifications;

/**
 * Sets up what the app's own notifications need once the app has started.
 */
public interface LocalNotificationManager {

    void start();
}
