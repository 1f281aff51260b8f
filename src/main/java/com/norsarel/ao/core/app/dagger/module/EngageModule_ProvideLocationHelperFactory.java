/*
 * Supplies the NoOpListener returned by EngageModule's provideLocationHelper. get() delegates to
 * the static helper, which calls the module on every request and throws NullPointerException via
 * Preconditions.checkNotNull on a null result.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.NoOpListener;

public final class EngageModule_ProvideLocationHelperFactory implements Provider<NoOpListener> {
    private final EngageModule module;

    public EngageModule_ProvideLocationHelperFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public NoOpListener get() {
        return provideLocationHelper(module);
    }

    public static EngageModule_ProvideLocationHelperFactory create(EngageModule module) {
        return new EngageModule_ProvideLocationHelperFactory(module);
    }

    public static NoOpListener provideLocationHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideLocationHelper());
    }
}
