/*
 * Serializes an analytics event to JSON with a fresh Gson instance and stores it under
 * "failed_api_call".
 */
package app.navigation.params;

import app.navigation.base.NavigationParams;

import analytics.AnalyticsEvent;

import com.google.gson.Gson;

public final class FailedApiCallParams extends NavigationParams {
    public FailedApiCallParams(AnalyticsEvent analyticsEvent) {
        Gson gson = new Gson();
        bundle.putString("failed_api_call", gson.toJson(analyticsEvent));
    }
}
