/*
 * Receives a call's outcome: success data, or failure details followed by failure analytics.
 */
package app.network;

public interface EngageCallback {

    boolean onFailure(int httpCode, String errorCode, String errorMessage);

    void onSuccess(int httpCode, Object data);

    void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling);
}
