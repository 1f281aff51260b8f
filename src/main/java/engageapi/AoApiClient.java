package engageapi;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import apicallback.EngageApiCallback;

import app.network.ApiLogRedactor;
import app.network.BaseApiClient;
import app.network.BaseEngageCallback;
import app.network.EngageCallback;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * The client of the order server: Retrofit with Gson over OkHttp. Every request carries the
 * company's authorization, company code, loyalty company code and app version; customer requests
 * also carry the customer's access token, which is renewed once with the refresh token when the
 * server refuses it. Answers are delivered on the main thread.
 */
class AoApiClient extends BaseApiClient implements Interceptor {

    static final String HEADER_ACCESS_TOKEN = "AccessToken";
    static final String HEADER_REFRESH_TOKEN = "RefreshToken";
    private static final String PREFS = "engage_api_tokens";
    private static final String REFRESH_PATH = "v1/Authenticate/Refresh";

    private static Handler mainHandler;

    private volatile AoService service;
    private String baseUri;
    private SharedPreferences tokenPrefs;
    private volatile String accessToken;
    private volatile String refreshToken;
    private final Object renewLock = new Object();
    private final CallLog callLog = new CallLog();
    private volatile Context logContext;

    /**
     * Builds a new Retrofit for the given server; the tokens kept from earlier logins stay.
     */
    synchronized void setup(String baseUri, String authorizationValue, String companyCode, String loyaltyCompanyCode,
                            String appVersion, Application app) {
        this.baseUri = baseUri.endsWith("/") ? baseUri : baseUri + "/";
        putHeader("Authorization", authorizationValue);
        putHeader("CompanyCode", companyCode);
        putHeader("LoyaltyCompanyCode", loyaltyCompanyCode);
        putHeader("AppVersion", appVersion);
        if (app != null && tokenPrefs == null) {
            tokenPrefs = app.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            accessToken = tokenPrefs.getString(HEADER_ACCESS_TOKEN, null);
            refreshToken = tokenPrefs.getString(HEADER_REFRESH_TOKEN, null);
        }
        service = createRetrofitWithAdapters(this.baseUri,
                Collections.singletonList(new Pair<Class<?>, Object>(Calendar.class, new CalendarAdapter())), this)
                .create(AoService.class);
    }

    private void putHeader(String name, String value) {
        if (value != null) {
            addHeader(name, value);
        } else {
            getHeaders().remove(name);
        }
    }

    /**
     * Keeps the API call log of the developer settings while the session is active: each call is
     * recorded, as the app sent it (before the credentials are added), with secrets masked.
     */
    void setCallLogging(boolean sessionActive, Application app) {
        logContext = sessionActive ? app : null;
    }

    String getBaseUri() {
        return baseUri;
    }

    boolean hasAccessToken() {
        return accessToken != null;
    }

    /**
     * Forgets the customer's tokens (logout).
     */
    void clearTokens() {
        storeTokens(null, null);
    }

    /**
     * Makes the call and delivers its answer to the callback on the main thread. A call that
     * cannot even be made (a missing path value) fails as if the server was not reached.
     */
    <T> void enqueue(CallFactory<T> factory, EngageApiCallback<? super T> callback) {
        Call<T> call;
        try {
            AoService current = service;
            if (current == null) {
                throw new IllegalStateException("setupAoApi has not run");
            }
            call = factory.create(current);
        } catch (RuntimeException e) {
            ResponseHandler<T> handler = new ResponseHandler<>(callback);
            runOnMain(() -> handler.failGenerically());
            return;
        }
        call.enqueue(new ResponseHandler<>(callback));
    }

    /**
     * A JSON object of names and values, the values written with this client's Gson.
     */
    JsonObject json(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
            Object value = namesAndValues[i + 1];
            String name = (String) namesAndValues[i];
            if (value instanceof Number) {
                object.addProperty(name, (Number) value);
            } else if (value instanceof Boolean) {
                object.addProperty(name, (Boolean) value);
            } else if (value != null) {
                object.add(name, getGson().toJsonTree(value));
            }
        }
        return object;
    }

    static synchronized void runOnMain(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        boolean sameServer = baseUri != null && request.url().toString().startsWith(baseUri);
        String token = accessToken;
        Response response = chain.proceed(withHeaders(request, sameServer ? token : null));
        keepTokens(response);
        if (response.code() == 401 && sameServer && token != null && refreshToken != null) {
            // The token was refused: renew it once and repeat the request with the new one. The
            // refusal is kept in memory, as the connection must be free for the renewal.
            ResponseBody refusedBody = response.body();
            MediaType type = refusedBody != null ? refusedBody.contentType() : null;
            String text = refusedBody != null ? refusedBody.string() : "";
            response = response.newBuilder().body(ResponseBody.create(type, text)).build();
            boolean renewed;
            synchronized (renewLock) {
                String current = accessToken;
                renewed = token.equals(current) ? refresh(chain) : current != null;
            }
            if (renewed) {
                response = chain.proceed(withHeaders(request, accessToken));
                keepTokens(response);
            }
        }
        Context log = logContext;
        return log != null ? callLog.record(log, request, response) : response;
    }

    /**
     * Records a call in the API call log with ApiLogRedactor's masking.
     */
    static final class CallLog extends ApiLogRedactor {
        Response record(Context context, Request request, Response response) {
            return (Response) interceptResponse(true, context, request, response).getFirst();
        }
    }

    private Request withHeaders(Request request, String token) {
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : getHeaders().entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        if (token != null) {
            builder.header(HEADER_ACCESS_TOKEN, token);
        }
        return builder.build();
    }

    private boolean refresh(Chain chain) throws IOException {
        String body = json("refreshToken", refreshToken).toString();
        Request refresh = withHeaders(new Request.Builder().url(baseUri + REFRESH_PATH)
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build(), null);
        try (Response response = chain.proceed(refresh)) {
            if (response.isSuccessful() && response.header(HEADER_ACCESS_TOKEN) != null) {
                keepTokens(response);
                return true;
            }
        }
        clearTokens();
        return false;
    }

    private void keepTokens(Response response) {
        String newAccess = response.header(HEADER_ACCESS_TOKEN);
        if (newAccess != null) {
            String newRefresh = response.header(HEADER_REFRESH_TOKEN);
            storeTokens(newAccess, newRefresh != null ? newRefresh : refreshToken);
        }
    }

    private synchronized void storeTokens(String access, String refresh) {
        accessToken = access;
        refreshToken = refresh;
        if (tokenPrefs != null) {
            tokenPrefs.edit().putString(HEADER_ACCESS_TOKEN, access).putString(HEADER_REFRESH_TOKEN, refresh).apply();
        }
    }

    /**
     * Creates one Retrofit call on the service.
     */
    interface CallFactory<T> {
        Call<T> create(AoService service);
    }

    /**
     * Turns a parsed answer into what the callback receives; may throw ApiFailure to fail instead.
     */
    interface ResultMapper<A, B> {
        B map(A answer) throws Exception;
    }

    /**
     * A failure that a mapper reports with the server's status and codes.
     */
    static final class ApiFailure extends Exception {
        final int statusCode;
        final String errorCode;

        ApiFailure(int statusCode, String errorCode, String message) {
            super(message);
            this.statusCode = statusCode;
            this.errorCode = errorCode;
        }
    }

    /**
     * Lets the typed API callback stand where the app's network plumbing expects an EngageCallback.
     */
    static final class CallbackAdapter<T> implements EngageCallback {
        private final EngageApiCallback<? super T> callback;

        CallbackAdapter(EngageApiCallback<? super T> callback) {
            this.callback = callback;
        }

        @Override
        public boolean onFailure(int httpCode, String errorCode, String errorMessage) {
            return callback.onFailure(httpCode, errorCode, errorMessage);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onSuccess(int httpCode, Object data) {
            callback.onSuccess(httpCode, (T) data);
        }

        @Override
        public void trackFailureAnalytics(String errorCode, String errorMessage, boolean hasCustomHandling) {
            callback.trackFailureAnalytics(errorCode, errorMessage, hasCustomHandling);
        }
    }

    /**
     * Handles one Retrofit answer: success with its body, the server's error answer
     * {"errorCode": ..., "message": ...}, a refused access token, or no answer at all.
     */
    static class ResponseHandler<T> extends BaseEngageCallback {
        private final EngageApiCallback<? super T> apiCallback;
        private final ResultMapper<Object, T> mapper;

        ResponseHandler(EngageApiCallback<? super T> callback) {
            this(callback, null);
        }

        @SuppressWarnings("unchecked")
        <A> ResponseHandler(EngageApiCallback<? super T> callback, ResultMapper<A, T> mapper) {
            super(new CallbackAdapter<T>(callback));
            this.apiCallback = callback;
            this.mapper = (ResultMapper<Object, T>) mapper;
        }

        @Override
        public void onResponse(Call call, retrofit2.Response response) {
            int code = response.code();
            if (response.isSuccessful()) {
                Object result;
                try {
                    result = mapper != null ? mapper.map(response.body()) : response.body();
                } catch (ApiFailure failure) {
                    runOnMain(() -> handleApiFailure(getCallback(), failure.statusCode, failure.errorCode,
                            String.valueOf(failure.getMessage())));
                    return;
                } catch (Exception e) {
                    runOnMain(() -> handleFailureCode(getCallback(), code));
                    return;
                }
                runOnMain(() -> getCallback().onSuccess(code, result));
                return;
            }
            boolean tokenRefused = code == 401 && response.raw().request().header(HEADER_ACCESS_TOKEN) != null;
            JsonObject error = parseError(response.errorBody());
            runOnMain(() -> {
                if (tokenRefused) {
                    apiCallback.onNewAccessTokenFailure();
                } else if (error == null) {
                    handleFailureCode(getCallback(), code);
                } else {
                    handleApiFailure(getCallback(), code, text(error, "errorCode"), text(error, "message"));
                }
            });
        }

        @Override
        public void onFailure(Call call, Throwable throwable) {
            runOnMain(this::failGenerically);
        }

        void failGenerically() {
            handleGenericFailure(getCallback());
        }

        private static JsonObject parseError(ResponseBody body) {
            if (body == null) {
                return null;
            }
            try {
                return new Gson().fromJson(body.string(), JsonObject.class);
            } catch (Exception e) {
                return null;
            }
        }

        private static String text(JsonObject object, String name) {
            return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : "";
        }
    }
}
