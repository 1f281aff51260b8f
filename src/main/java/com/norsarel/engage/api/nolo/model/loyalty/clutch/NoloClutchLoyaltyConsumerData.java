/*
 * Wraps a consumer's list of Clutch program balances behind a getter; the stored list is returned
 * itself and may be null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.util.List;

public class NoloClutchLoyaltyConsumerData {
    private List<NoloClutchLoyaltyProgramBalance> programBalances;

    public NoloClutchLoyaltyConsumerData() {
    }

    public List<NoloClutchLoyaltyProgramBalance> getProgramBalances() {
        return programBalances;
    }
}
