/*
 * Supplies ImageLoader instances from a FormatterModule. get() delegates to the static
 * provideImageLoader; the module's final method constructs a new ImageLoader per call, so nothing
 * is shared unless a scope around this provider caches it.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import images.ImageLoader;

public final class FormatterModule_ProvideImageLoaderFactory implements Provider<ImageLoader> {
    private final FormatterModule module;

    public FormatterModule_ProvideImageLoaderFactory(FormatterModule module) {
        this.module = module;
    }

    @Override
    public ImageLoader get() {
        return provideImageLoader(module);
    }

    public static FormatterModule_ProvideImageLoaderFactory create(FormatterModule module) {
        return new FormatterModule_ProvideImageLoaderFactory(module);
    }

    public static ImageLoader provideImageLoader(FormatterModule instance) {
        return Preconditions.checkNotNull(instance.provideImageLoader());
    }
}
