/*
 * Pairs a Clutch plan id with the list of rewards in that plan; both are read-only and may be
 * null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.util.List;

public class NoloClutchLoyaltyPlan {
    private String planId;
    private List<NoloClutchReward> rewards;

    public NoloClutchLoyaltyPlan() {
    }

    public String getPlanId() {
        return planId;
    }

    public List<NoloClutchReward> getRewards() {
        return rewards;
    }
}
