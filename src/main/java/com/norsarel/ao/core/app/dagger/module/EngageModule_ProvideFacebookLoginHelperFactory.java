/*
 * Supplies FacebookLoginHelper instances by delegating to an EngageModule. get() forwards to the
 * static provideFacebookLoginHelper, which calls the module's method and throws
 * NullPointerException through Preconditions.checkNotNull if it returns null. Nothing is cached
 * here, so every get() asks the module again.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.FacebookLoginHelper;

public final class EngageModule_ProvideFacebookLoginHelperFactory implements Provider<FacebookLoginHelper> {
    private final EngageModule module;

    public EngageModule_ProvideFacebookLoginHelperFactory(EngageModule module) {
        this.module = module;
    }

    @Override
    public FacebookLoginHelper get() {
        return provideFacebookLoginHelper(module);
    }

    public static EngageModule_ProvideFacebookLoginHelperFactory create(EngageModule module) {
        return new EngageModule_ProvideFacebookLoginHelperFactory(module);
    }

    public static FacebookLoginHelper provideFacebookLoginHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideFacebookLoginHelper());
    }
}
