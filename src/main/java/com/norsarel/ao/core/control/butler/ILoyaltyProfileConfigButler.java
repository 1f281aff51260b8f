package com.norsarel.ao.core.control.butler;

import com.norsarel.engage.api.nolo.model.loyalty.profile.LoyaltyProfileConfigurationResponse.ProfileConfig;

import java.util.List;

/**
 * Which loyalty-profile fields the loyalty program uses or requires, as last loaded from the
 * server.
 */
public interface ILoyaltyProfileConfigButler {

    boolean areLoyaltyProfileConfigsStale();

    void setLoyaltyProfileConfigs(List<ProfileConfig> profileConfigs);

    boolean isBirthdayUsed();

    boolean isPostalCodeRequired();

    boolean isSignUpCodeEnabled();

    /**
     * Any sign-up code is taken when the program lists none.
     */
    boolean isSignupCodeFreeform();

    /**
     * The sign-up codes the program takes; empty when it lists none.
     */
    String[] getSignUpCodes();
}
