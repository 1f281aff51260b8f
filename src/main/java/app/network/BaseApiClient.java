/*
 * Builds and keeps a Retrofit client on OkHttp with 60-second connect and read timeouts, along
 * with the Gson instance behind its JSON converter, and holds a header map that subclasses fill.
 * createRetrofitWithAdapters, or setGson, must run before getGson, which otherwise throws.
 * buildRetrofit alone replaces the stored client but leaves gson unset.
 */
package app.network;

import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Interceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApiClient {
    private HashMap<String, String> headers = new HashMap<>();
    private Retrofit retrofit;
    public Gson gson;

    /**
     * Each name maps to one value, so adding a name again replaces its earlier value.
     */
    protected final void addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        headers.put(name, value);
    }

    protected final Retrofit createRetrofitWithAdapters(String baseUrl, List<? extends Pair<? extends Class<?>, ? extends Object>> adapters, Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(adapters, "adapters");
        GsonBuilder builder = new GsonBuilder();
        // Each adapter applies to the class and its subclasses; Gson throws
        // IllegalArgumentException for an object that is not a serializer, deserializer or type
        // adapter.
        for (Pair pair : adapters) {
            builder.registerTypeHierarchyAdapter((Class) pair.first, pair.second);
        }
        // serializeNulls writes null fields as JSON null instead of dropping them.
        Gson createdGson = builder.serializeNulls().create();
        Intrinsics.checkNotNullExpressionValue(createdGson, "create(...)");
        setGson(createdGson);
        GsonConverterFactory create = GsonConverterFactory.create(getGson());
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        return buildRetrofit(baseUrl, create, interceptor);
    }

    protected final Retrofit buildRetrofit(String baseUrl, Converter.Factory converterFactory, Interceptor interceptor) {
        Intrinsics.checkNotNullParameter(baseUrl, "baseUrl");
        Intrinsics.checkNotNullParameter(converterFactory, "converterFactory");
        OkHttpClient.Builder baseClient = new OkHttpClient.Builder().connectTimeout(60, TimeUnit.SECONDS).readTimeout(60, TimeUnit.SECONDS);
        if (interceptor != null) {
            baseClient.addInterceptor(interceptor);
        }
        Retrofit build = new Retrofit.Builder().baseUrl(baseUrl).client(baseClient.build()).addConverterFactory(converterFactory).build();
        // Each call replaces the client returned by getRetrofit, which is null until the first
        // build.
        retrofit = build;
        return build;
    }

    protected final Retrofit getRetrofit() {
        return retrofit;
    }

    public final Gson getGson() {
        Gson value = gson;
        if (value != null) {
            return value;
        }
        // Reading gson before it is set throws, so the return below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("gson");
        return null;
    }

    public final void setGson(Gson value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        gson = value;
    }
    protected final HashMap<String, String> getHeaders() {
        return headers;
    }

}
