/*
 * Static helpers, one per field, that assign a dependency straight into the matching ApiSetup
 * field. They can reach the protected fields because they share ApiSetup's package. They do no
 * null checks and overwrite any value already present.
 */
package com.norsarel.ao.core.app.api;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;

import dagger.MembersInjector;

import app.login.SessionManager;

public abstract class ApiSetup_MembersInjector implements MembersInjector {
    public static void injectApp(ApiSetup instance, EngageApplication app) {
        instance.app = app;
    }

    public static void injectServerButler(ApiSetup instance, ServerButler serverButler) {
        instance.serverButler = serverButler;
    }

    public static void injectConfiguration(ApiSetup instance, CoreConfiguration configuration) {
        instance.configuration = configuration;
    }

    public static void injectSettingsButler(ApiSetup instance, ISettingsButler settingsButler) {
        instance.settingsButler = settingsButler;
    }

    public static void injectModuleHelper(ApiSetup instance, SessionManager moduleHelper) {
        instance.moduleHelper = moduleHelper;
    }
}
