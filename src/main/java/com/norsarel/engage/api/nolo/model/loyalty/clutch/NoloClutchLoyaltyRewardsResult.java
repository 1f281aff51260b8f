/*
 * Combines a customer's Clutch program balances with the loyalty plans and their rewards in one
 * read-only result; either list may be null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.util.List;

public class NoloClutchLoyaltyRewardsResult {
    private List<NoloClutchLoyaltyProgramBalance> programBalances;
    private List<NoloClutchLoyaltyPlan> loyaltyPlans;

    public NoloClutchLoyaltyRewardsResult() {
    }

    public List<NoloClutchLoyaltyProgramBalance> getProgramBalances() {
        return programBalances;
    }

    public List<NoloClutchLoyaltyPlan> getLoyaltyPlans() {
        return loyaltyPlans;
    }
}
