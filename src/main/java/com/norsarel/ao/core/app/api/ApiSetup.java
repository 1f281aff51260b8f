/*
 * Configures the three API clients reached through EngageApiDirector from the current
 * configuration, the settings and server objects, and the session state. Each getInstance call
 * builds a new object and fills its fields from whatever injector is installed at that moment.
 * After setupDagger runs again, a fresh ApiSetup therefore uses the new component. An injector
 * must be installed before getInstance is called.
 */
package com.norsarel.ao.core.app.api;

import engageapi.EngageApiDirector;

import com.norsarel.ao.core.app.EngageApplication;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.butler.impl.ServerButler;

import javax.inject.Inject;

import app.login.SessionManager;

public class ApiSetup {
    @Inject
    protected EngageApplication app;

    @Inject
    protected ServerButler serverButler;

    @Inject
    protected CoreConfiguration configuration;

    @Inject
    protected ISettingsButler settingsButler;

    @Inject
    protected SessionManager moduleHelper;

    /**
     * Injection happens in the constructor, so every field is filled before setupApis can be
     * called.
     */
    private ApiSetup() {
        //Give our class whatever it will need.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * @return a new instance of this ApiSetup class.
     */
    public static ApiSetup getInstance() {
        return new ApiSetup();
    }

    /**
     * Sets up all these APIs:
     *    - AO API
     *    - CP API
     *    - Customer voice API
     */
    public void setupApis() {
        // Every value is read at call time, so the clients get whatever the configuration resolves
        // to now. isSessionActive is queried separately for each of the three setups.
        EngageApiDirector
                .getInstance()
                //Set AO API.
                .setupAoApi(
                        serverButler.getBaseUri(),
                        configuration.getAuthorizationValue(),
                        configuration.getCompanyCode(),
                        settingsButler.getLoyaltyCompanyCode(),
                        configuration.getAppVersion(),
                        moduleHelper.isSessionActive(),
                        app
                ).setupCpApi( //Set CP API.
                        configuration.getBaseCpUrl(),
                        settingsButler.getCompanyCpCompanyNumber(),
                        settingsButler.getCompanyCpStoreNumber(),
                        settingsButler.getCompanyCpApiPublicKey(),
                        settingsButler.getCompanyCpApiSecretKey(),
                        moduleHelper.isSessionActive(),
                        app
                ).setupCustomerVoiceApi( //Set customer voice API.
                        configuration.isPreprodEnvironment(),
                        settingsButler.getMobileCustomerVoiceApiKey(),
                        moduleHelper.isSessionActive(),
                        app
                );
    }
}
