package com.norsarel.ao.core.control.assets.image;

import R0.h_2;

import U8.q_2;

import a1.a_2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.Registry;

import java.io.InputStream;

import network.ImageRequestInterceptor;

import okhttp3.OkHttpClient;

public final class EngageGlideModule extends a_2 {
    @Override
    public void a(Context context, GlideBuilder builder) {
        q_2.f(context, "context");
        q_2.f(builder, "builder");
        builder.b(6);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        q_2.f(context, "context");
        q_2.f(glide, "glide");
        q_2.f(registry, "registry");
        // Image requests registered here use an OkHttp client that carries
        // ImageRequestInterceptor. A change to that interceptor affects every image fetched
        // through this loader.
        OkHttpClient okHttpClient = new OkHttpClient().v().b(new ImageRequestInterceptor()).c();
        registry.o(h_2.class, InputStream.class, new OkHttpUrlLoader.Factory(okHttpClient));
    }
}
