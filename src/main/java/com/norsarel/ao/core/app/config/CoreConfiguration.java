/*
 * Abstract holder of the app's environment settings. A subclass fills appConfigurations in
 * setupAppConfigurations and reports its build type and version, and every per-environment getter
 * delegates to getCurrentAppConfiguration. That resolver checks the encrypted store written by
 * resetAppConfig on each call, then the cached choice, then the list. The constructor runs setup,
 * so the list must already be resolvable during construction.
 */
package com.norsarel.ao.core.app.config;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.TimeZone;

import com.norsarel.ao.core.R;

/**
 * This class is to hold all the configuration details for this
 * application.
 */
public abstract class CoreConfiguration {

    private final Context context;
    private int releaseConfigIndex;
    /**
     * Private with no setter, so it stays 0, and dev builds use the first list entry whenever the
     * list fallback is reached.
     */
    private int betaConfigIndex;

    private ArrayList<AppConfigurationInfo> appConfigurations;

    private AppConfigurationInfo currentAppConfiguration;

    public CoreConfiguration(Context context) {
        this.context = context;
        this.appConfigurations = new ArrayList<>();
        setup();
    }

    public final ArrayList<AppConfigurationInfo> getAppConfigurations() {
        return this.appConfigurations;
    }

    public final String getAuthorizationValue() {
        return getCurrentAppConfiguration().noloAuthValue;
    }

    public abstract String getAppVersion();

    public final String getBaseAoUrl() {
        return getCurrentAppConfiguration().noloApiUrl;
    }

    public final String getBaseCpUrl() {
        return getCurrentAppConfiguration().cpApiUrl;
    }

    public final String getCompanyCode() {
        return getCurrentAppConfiguration().noloCompanyCode;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * A stored configuration from resetAppConfig wins, then the configuration last assigned by
     * setup or setCurrentAppConfiguration. Otherwise the list is indexed, and an empty list or an
     * out-of-range index throws IndexOutOfBoundsException.
     */
    public final AppConfigurationInfo getCurrentAppConfiguration() {
        // The stored configuration is reread and parsed from encrypted preferences on every call,
        // so each getter pays that cost.
        if (this.context != null) {
            AppConfigurationInfo configurationInfo = CoreConfigurationManagerKt.getConfigurationInfo(this.context);
            if (configurationInfo != null) {
                return configurationInfo;
            }
        }
        if (this.currentAppConfiguration != null) {
            return this.currentAppConfiguration;
        }
        if (isDevBuild()) {
            return appConfigurations.get(betaConfigIndex);
        } else {
            return appConfigurations.get(releaseConfigIndex);
        }
    }

    public final int getLargeNotificationIcon() {
        return R.drawable.ic_stat_notification_large;
    }

    /**
     * Matches env case-sensitively: uk gives Europe/London and azure gives UTC. Anything else,
     * including null, UK or preprod, gives US/Central.
     */
    public final String getNoloServerTimeZone(String env) {
        if (env != null) {
            switch (env) {
                case "uk":
                    return "Europe/London";
                case "azure":
                    return "UTC";
            }
        }
        return "US/Central";
    }

    /**
     * Uses the same case-sensitive match as getNoloServerTimeZone plus a preprod address; null or
     * unknown names get the default address.
     */
    public final String getNoloUrl(String env) {
        if (env != null) {
            switch (env) {
                case "uk":
                    return "https://api-uk.orders.example/";
                case "preprod":
                    return "https://api-preprod.orders.example/";
                case "azure":
                    return "https://api-cloud.orders.example/";
            }
        }
        return "https://api.orders.example/";
    }

    public final TimeZone getServerTimeZone() {
        // TimeZone.getTimeZone returns GMT for an unrecognized ID instead of failing, so a
        // misspelled zone silently becomes GMT.
        TimeZone timeZone = TimeZone.getTimeZone(getCurrentAppConfiguration().noloServerTimezoneString);
        Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
        this.noloServerTimezone = timeZone;

        if (timeZone != null) {
            return timeZone;
        }
        Intrinsics.throwUninitializedPropertyAccessException("noloServerTimezone");
        return null;
    }

    private TimeZone noloServerTimezone;

    public final int getSmallNotificationIcon() {
        return R.drawable.ic_stat_notification;
    }

    public abstract boolean isDevBuild();

    public final boolean isPreprodEnvironment() {
        // Compares the name ignoring case, so PreProd, preprod and PREPROD all count, and a null
        // name throws.
        String str = getCurrentAppConfiguration().name;
        Intrinsics.checkNotNullExpressionValue(str, "name");
        return StringsKt.equals(str, "PreProd", true);
    }

    public final void setCurrentAppConfiguration(AppConfigurationInfo configuration) {
        Intrinsics.checkNotNullParameter(configuration, "configuration");
        this.currentAppConfiguration = configuration;
    }

    /**
     * The index is only read when no stored or assigned configuration exists and the build is not a
     * dev build.
     */
    protected final void setReleaseConfigIndex(int releaseConfigIndex) {
        this.releaseConfigIndex = releaseConfigIndex;
    }

    public abstract void setupAppConfigurations();

    /**
     * Runs from the constructor, before any subclass constructor body, so setupAppConfigurations
     * and isDevBuild cannot rely on subclass fields set there. The resolved configuration is then
     * cached. With no stored configuration and an empty list, construction throws
     * IndexOutOfBoundsException.
     */
    public final void setup() {
        setupAppConfigurations();
        this.currentAppConfiguration = getCurrentAppConfiguration();
    }
}
