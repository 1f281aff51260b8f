/*
 * Offers a static helper that returns EngageModule's provideVisibilityHelper result as a
 * SessionManager, failing on null.
 */
package com.norsarel.ao.core.app.dagger.module;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.login.SessionManager;

public abstract class EngageModule_ProvideVisibilityHelperFactory implements Provider<SessionManager> {
    public static SessionManager provideVisibilityHelper(EngageModule instance) {
        return Preconditions.checkNotNull(instance.provideVisibilityHelper());
    }
}
