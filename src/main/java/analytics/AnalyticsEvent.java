/*
 * Holds one logged API call as fixed values that are set once by the constructor and then only
 * read. AnalyticsTracker keeps lists of these as JSON through Gson and reads them back the same
 * way, so each field name is also a key in the stored log.
 */
package analytics;

import java.util.List;
import java.util.Map;

/**
 * One API call as the developer log keeps it: the request, the response and when it came back.
 */
public final class AnalyticsEvent {

    /**
     * Gson writes and reads these fields by name, so renaming one changes the stored key, and logs
     * saved earlier come back without that value.
     */
    private final boolean isSuccessful;
    private final String name;
    private final String url;
    private final String path;
    private final long timestamp;
    /**
     * Maps each header name to all of its values, since a header may appear more than once.
     */
    private final Map<String, List<String>> requestHeaders;
    private final String requestBody;
    private final String responseMessage;
    private final int statusCode;
    private final Map<String, List<String>> responseHeaders;
    private final String responseBody;

    /**
     * @param name      the request method
     * @param timestamp when the response was received, in epoch milliseconds
     */
    public AnalyticsEvent(boolean isSuccessful, String name, String url, String path, long timestamp,
                          Map<String, List<String>> requestHeaders, String requestBody, String responseMessage,
                          int statusCode, Map<String, List<String>> responseHeaders, String responseBody) {
        // Stores each argument as given, with no copy and no null check, so changes the caller
        // later makes to a header map show through in the event.
        this.isSuccessful = isSuccessful;
        this.name = name;
        this.url = url;
        this.path = path;
        this.timestamp = timestamp;
        this.requestHeaders = requestHeaders;
        this.requestBody = requestBody;
        this.responseMessage = responseMessage;
        this.statusCode = statusCode;
        this.responseHeaders = responseHeaders;
        this.responseBody = responseBody;
    }

    public boolean isSuccessful() {
        return isSuccessful;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the stored map itself, not a copy.
     */
    public Map<String, List<String>> getRequestHeaders() {
        return requestHeaders;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Map<String, List<String>> getResponseHeaders() {
        return responseHeaders;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
