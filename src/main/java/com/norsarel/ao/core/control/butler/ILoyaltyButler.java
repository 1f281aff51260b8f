package com.norsarel.ao.core.control.butler;

import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyAvailableReward;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyExtendedStandings;

import java.util.List;

/**
 * The customer's loyalty standings (Aloha loyalty) as last loaded: available rewards, the
 * dynamic comp balance and the attributes of each bonus-plan tier.
 */
public interface ILoyaltyButler {

    void setExtendedStandings(LoyaltyExtendedStandings extendedStandings);

    /**
     * Empty when nothing has been loaded.
     */
    List<LoyaltyAvailableReward> getAvailableRewards();

    /**
     * Zero when nothing has been loaded.
     */
    Money getDynamicCompBalance();

    /**
     * Zero when nothing has been loaded.
     */
    int getPoints();

    /**
     * The value of one attribute of a bonus-plan tier, empty when the tier or the attribute is
     * unknown.
     */
    String getBonusPlanAttribute(int tierId, String attributeName);

    boolean isLoyaltyDataStale();

    void setLoyaltyDataStale();
}
