/*
 * Configures Glide for the app. It sets the log level to 6, which is android.util.Log.ERROR, and
 * sends every GlideUrl image load through an OkHttp client that runs ImageRequestInterceptor on
 * each network request.
 */
package com.norsarel.ao.core.control.assets.image;

import com.bumptech.glide.load.model.GlideUrl;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.module.AppGlideModule;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import network.ImageRequestInterceptor;

import okhttp3.OkHttpClient;

public final class EngageGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.setLogLevel(6);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(registry, "registry");
        // Added as a network interceptor, so OkHttp runs it for each request actually sent,
        // redirects included, rather than once per call.
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder().addNetworkInterceptor(new ImageRequestInterceptor()).build();
        // replace, not append, so this OkHttp loader becomes the only loader Glide uses to turn a
        // GlideUrl into an InputStream.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
