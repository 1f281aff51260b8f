package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import checks.NullChecks;

import app.login.LaunchIntentFactory;

/**
 * Supplies LaunchIntentFactory. The class is abstract with no get(), so only the static method is
 * callable.
 */
public abstract class EngageModule_ProvideLaunchActivityHelperFactory implements Provider<LaunchIntentFactory> {
    public static LaunchIntentFactory provideLaunchActivityHelper(EngageModule instance) {
        return NullChecks.checkNotNull(instance.provideLaunchActivityHelper());
    }
}
