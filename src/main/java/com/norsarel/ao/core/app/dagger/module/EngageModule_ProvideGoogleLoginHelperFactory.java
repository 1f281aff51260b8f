/*
 * Supplies the GoogleSignInProvider that EngageModule returns from provideGoogleLoginHelper. get()
 * and the static helper share one path: call the module, reject null with
 * Preconditions.checkNotNull, return the result. No result is cached, so the module is consulted
 * on every get().
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.GoogleSignInProvider;

public final class EngageModule_ProvideGoogleLoginHelperFactory implements Provider<GoogleSignInProvider> {
    private final EngageModule module;

    public EngageModule_ProvideGoogleLoginHelperFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public GoogleSignInProvider get() {
        return provideGoogleLoginHelper(module);
    }

    public static EngageModule_ProvideGoogleLoginHelperFactory create(EngageModule module) {
        return new EngageModule_ProvideGoogleLoginHelperFactory(module);
    }

    public static GoogleSignInProvider provideGoogleLoginHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideGoogleLoginHelper());
    }
}
