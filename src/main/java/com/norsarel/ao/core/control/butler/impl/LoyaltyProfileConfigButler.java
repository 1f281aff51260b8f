/*
 * Stores the server's per-field loyalty-profile configuration with its load time and answers field
 * questions from it. setLoyaltyProfileConfigs copies the list, stamps it and saves. Each query
 * runs getConfig to find the first entry whose field name matches, ignoring case, and then reads
 * its visible, required or allowed-values flags. When no matching entry exists, every flag reads
 * false and sign-up codes count as freeform.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ILoyaltyProfileConfigButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfileConfigurationResponse.ProfileConfig;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

/**
 * Keeps the loyalty-profile field configuration. It counts as stale when it was never loaded or
 * was loaded more than a day ago.
 */
@Singleton
public class LoyaltyProfileConfigButler extends BaseButler<LoyaltyProfileConfigButler.LoyaltyProfileConfigState> implements ILoyaltyProfileConfigButler {

    /**
     * One day in milliseconds: 24 * 60 * 60 * 1000 = 86,400,000.
     */
    private static final long STALE_AFTER_MILLIS = 24L * 60 * 60 * 1000;

    private static final String FIELD_BIRTHDAY = "Birthday";
    private static final String FIELD_POSTAL_CODE = "PostalCode";
    private static final String FIELD_SIGN_UP_CODE = "SignUpCode";

    static class LoyaltyProfileConfigState {
        List<ProfileConfig> profileConfigs;
        long configsTimestamp;

        LoyaltyProfileConfigState() {
            this.profileConfigs = new ArrayList<>();
        }
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "LoyaltyProfileConfigState";
    }

    @Override
    protected LoyaltyProfileConfigState getStateInstance() {
        return new LoyaltyProfileConfigState();
    }

    @Override
    public boolean areLoyaltyProfileConfigsStale() {
        // Zero means never loaded. The age test is strict: a list loaded at time t is still fresh
        // at t + 86,400,000 and stale one millisecond later.
        return state.configsTimestamp == 0
                || System.currentTimeMillis() - state.configsTimestamp > STALE_AFTER_MILLIS;
    }

    @Override
    public void setLoyaltyProfileConfigs(List<ProfileConfig> profileConfigs) {
        // Copied so later changes to the caller's list do not alter the stored one. A null becomes
        // an empty list, which makes every lookup miss.
        state.profileConfigs = profileConfigs != null ? new ArrayList<>(profileConfigs) : new ArrayList<>();
        state.configsTimestamp = System.currentTimeMillis();
        saveStateToPersistence();
    }

    @Override
    public boolean isBirthdayUsed() {
        ProfileConfig config = getConfig(FIELD_BIRTHDAY);
        // Birthday counts as used when it is only visible; its required flag is not read.
        return config != null && config.isVisible();
    }

    @Override
    public boolean isPostalCodeRequired() {
        ProfileConfig config = getConfig(FIELD_POSTAL_CODE);
        // Unlike birthday and sign-up code, the postal code must be both visible and required.
        return config != null && config.isVisible() && config.isRequired();
    }

    @Override
    public boolean isSignUpCodeEnabled() {
        ProfileConfig config = getConfig(FIELD_SIGN_UP_CODE);
        return config != null && config.isVisible();
    }

    @Override
    public boolean isSignupCodeFreeform() {
        // True when there is no sign-up-code entry, or when its allowed values are null or empty.
        // This does not depend on isSignUpCodeEnabled.
        return getSignUpCodes().length == 0;
    }

    @Override
    public String[] getSignUpCodes() {
        ProfileConfig config = getConfig(FIELD_SIGN_UP_CODE);
        List<String> allowedValues = config != null ? config.getAllowedValues() : null;
        return allowedValues != null ? allowedValues.toArray(new String[0]) : new String[0];
    }

    /**
     * Null entries are skipped. A null field name never matches, because equalsIgnoreCase(null) is
     * false. With duplicate names, the first in list order wins.
     */
    private ProfileConfig getConfig(String fieldName) {
        if (state.profileConfigs != null) {
            for (ProfileConfig config : state.profileConfigs) {
                if (config != null && fieldName.equalsIgnoreCase(config.getFieldName())) {
                    return config;
                }
            }
        }
        return null;
    }
}
