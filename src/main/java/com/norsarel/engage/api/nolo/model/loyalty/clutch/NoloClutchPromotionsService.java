/*
 * Holds the Clutch loyalty plans together with the consumer data and its program balances, each
 * behind a getter only; either may be null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.util.List;

public class NoloClutchPromotionsService {
    private List<NoloClutchLoyaltyPlan> loyaltyPlans;
    private NoloClutchLoyaltyConsumerData consumer;

    public NoloClutchPromotionsService() {
    }

    public List<NoloClutchLoyaltyPlan> getLoyaltyPlans() {
        return loyaltyPlans;
    }

    public NoloClutchLoyaltyConsumerData getConsumer() {
        return consumer;
    }
}
