/*
 * Offers a static helper that returns EngageModule's provideLaunchActivityHelper result as a
 * LaunchIntentFactory, failing on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.LaunchIntentFactory;

public abstract class EngageModule_ProvideLaunchActivityHelperFactory implements Provider<LaunchIntentFactory> {
    public static LaunchIntentFactory provideLaunchActivityHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideLaunchActivityHelper());
    }
}
