package customervoice;

/**
 * The local notification that asks the customer for feedback on their order (customer voice).
 */
public interface CustomerVoiceNotificationManager {

    /**
     * Schedules the feedback notification for the order set for feedback.
     */
    void showNotification();

    /**
     * Cancels the scheduled notification and removes one that is showing.
     */
    void cancelNotification();
}
