package apicallback;

/**
 * Receives the answer of one call to the order server, on the main thread. Exactly one of
 * onSuccess, onFailure or onNewAccessTokenFailure runs per call.
 */
public interface EngageApiCallback<T> {

    /**
     * data is the parsed answer, or null for calls that answer nothing.
     */
    void onSuccess(int statusCode, T data);

    /**
     * statusCode is the HTTP status, or -1 when the server was not reached. errorCode and
     * errorMessage come from the server's error answer and are "" when it gave none, never null.
     * Returns whether the failure was handled specially; that goes to trackFailureAnalytics.
     */
    boolean onFailure(int statusCode, String errorCode, String errorMessage);

    /**
     * The server refused the customer's access token and it could not be renewed.
     */
    void onNewAccessTokenFailure();

    void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling);
}
