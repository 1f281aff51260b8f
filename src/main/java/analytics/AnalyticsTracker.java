package analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.LinkedList;

/**
 * The developer log of API calls, kept in the app's preferences so it outlives the process.
 * Newest call first; the oldest calls drop off past MAX_CALLS.
 */
public final class AnalyticsTracker {

    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    static final int MAX_CALLS = 100;
    private static final String PREFERENCES = "api_call_log";
    private static final String CALLS_KEY = "calls";

    private final Gson gson = new Gson();

    private AnalyticsTracker() {
    }

    public synchronized void track(Context context, AnalyticsEvent event) {
        LinkedList<AnalyticsEvent> calls = getCalls(context);
        calls.addFirst(event);
        while (calls.size() > MAX_CALLS) {
            calls.removeLast();
        }
        getPreferences(context).edit().putString(CALLS_KEY, gson.toJson(calls)).apply();
    }

    /**
     * A fresh list each call; empty when nothing is logged or the stored log cannot be read.
     */
    public synchronized LinkedList<AnalyticsEvent> getCalls(Context context) {
        String json = getPreferences(context).getString(CALLS_KEY, null);
        if (json == null) {
            return new LinkedList<>();
        }
        try {
            LinkedList<AnalyticsEvent> calls = gson.fromJson(json, new TypeToken<LinkedList<AnalyticsEvent>>() {
            }.getType());
            return calls != null ? calls : new LinkedList<>();
        } catch (JsonParseException e) {
            return new LinkedList<>();
        }
    }

    public synchronized void clearCalls(Context context) {
        getPreferences(context).edit().remove(CALLS_KEY).apply();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
