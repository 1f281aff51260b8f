/*
 * One reward a loyalty member can claim: its name, its expiration as a Calendar and the tier id it
 * belongs to, which reads 0 when unset.
 */
package com.norsarel.engage.api.nolo.model.loyalty.extendedStandings;

import java.util.Calendar;

public class LoyaltyAvailableReward {
    private String rewardName;
    private Calendar rewardExpiration;
    private int tierID;

    public LoyaltyAvailableReward() {
    }

    public String getRewardName() {
        return rewardName;
    }

    public Calendar getRewardExpiration() {
        return rewardExpiration;
    }

    public int getTierID() {
        return tierID;
    }
}
