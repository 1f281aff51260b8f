/*
 * Base Android application that sets up configuration, dependency injection, API clients and push
 * messaging at startup, and can switch environments at runtime. resetAppConfig stores a new
 * AppConfigurationInfo, rebuilds the injector and the APIs in the same order as onCreate, then
 * relaunches the launcher activity. A replaceable no-argument callback runs from a process-wide
 * lifecycle observer.
 */
package com.norsarel.ao.core.app;

import push.UrbanAirshipMessagingService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.norsarel.ao.core.app.api.ApiSetup;
import com.norsarel.ao.core.app.config.AppConfigurationInfo;
import com.norsarel.ao.core.app.config.CoreConfiguration;
import com.norsarel.ao.core.app.config.CoreConfigurationManagerKt;
import com.norsarel.ao.core.app.dagger.DaggerEngageComponent;
import com.norsarel.ao.core.app.dagger.EngageComponent;
import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.app.dagger.module.EngageModule;

import java.util.UUID;

public abstract class EngageApplication extends Application {
    private Function0 onForeground = DefaultOnForeground.INSTANCE;

    /**
     * Returns a per-installation identifier. The first call stores a random UUID string in private
     * preferences, and later calls return the stored value. If the preferences object is null, the
     * fixed string instanceId is returned and nothing is stored.
     */
    public final String getAppInstanceId() {
        SharedPreferences prefs = getSharedPreferences("instancePrefs", 0);
        if (prefs == null) {
            return "instanceId";
        }

        String existing = prefs.getString("instanceId", null);
        if (existing != null) {
            return existing;
        }

        String newId = UUID.randomUUID().toString();
        prefs.edit().putString("instanceId", newId).apply();
        return newId;
    }

    public CoreConfiguration configuration;

    @Override
    public void onCreate() {
        // Configuration is set first because getConfiguration throws while it is unset.
        // setupDagger must run before setupApiDirector because ApiSetup injects itself from the
        // component that setupDagger installs.
        setupConfiguration();
        setupDagger();
        super.onCreate();
        setupApiDirector();
        setupUrbanAirship();

        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                Intrinsics.checkNotNullParameter(source, "source");
                Intrinsics.checkNotNullParameter(event, "event");
                // ProcessLifecycleOwner reports ON_PAUSE for the app as a whole, not for each
                // activity, so the callback runs once per app-level pause.
                if (event == Lifecycle.Event.ON_PAUSE) {
                    onForeground.invoke();
                }
            }
        });
    }

    /**
     * The old stored configuration is cleared and the new one stored first, because
     * getCurrentAppConfiguration prefers the stored value. Setting only the in-memory value would
     * leave an older stored configuration in effect.
     */
    public final void resetAppConfig(AppConfigurationInfo configurationToUse) {
        Intrinsics.checkNotNullParameter(configurationToUse, "configurationToUse");
        CoreConfigurationManagerKt.clearConfigurationInfo(this);
        CoreConfigurationManagerKt.setConfigurationInfo(this, configurationToUse);
        getConfiguration().setCurrentAppConfiguration(configurationToUse);
        setupDagger();
        setupApiDirector();
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (mStartActivity != null) {
            // With a null launch intent no restart happens. Otherwise these flags clear the
            // existing task, so the app restarts from its launcher screen.
            mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mStartActivity);
        }
    }

    private void setupApiDirector() {
        ApiSetup
                .getInstance()
                .setupApis();
    }

    private void setupUrbanAirship() {
        new UrbanAirshipMessagingService().initialize();
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException until setupConfiguration has assigned
     * configuration.
     */
    public final CoreConfiguration getConfiguration() {
        CoreConfiguration coreConfiguration = this.configuration;
        if (coreConfiguration != null) {
            return coreConfiguration;
        }
        Intrinsics.throwUninitializedPropertyAccessException("configuration");
        return null;
    }

    public final void setConfiguration(CoreConfiguration coreConfiguration) {
        Intrinsics.checkNotNullParameter(coreConfiguration, "<set-?>");
        this.configuration = coreConfiguration;
    }

    /**
     * This method is meant to be overridden by the application class
     * to set the configuration class.  This will usually be done by setting
     * this application's configuration value.
     */
    public abstract void setupConfiguration();

    /**
     * Builds the Dagger component and sets it as the injector.
     * Subclasses may override this to supply their own component.
     */
    public void setupDagger() {
        EngageComponent engageComponent =
                DaggerEngageComponent.builder()
                        .engageModule(new EngageModule(this))
                        .build();
        EngageDaggerManager.setInjector(engageComponent);
    }

    public final void setOnForegroundLifeCycle(Function0 onForeground) {
        Intrinsics.checkNotNullParameter(onForeground, "onForeground");
        this.onForeground = onForeground;
    }
}
