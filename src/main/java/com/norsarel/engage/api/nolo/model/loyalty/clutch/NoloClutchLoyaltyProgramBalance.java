/*
 * One Clutch program's type name and opening balance, the balance kept as a BigDecimal for exact
 * decimal amounts; both are read-only and may be null.
 */
package com.norsarel.engage.api.nolo.model.loyalty.clutch;

import java.math.BigDecimal;

public class NoloClutchLoyaltyProgramBalance {
    private String programType;
    private BigDecimal openingBalance;

    public NoloClutchLoyaltyProgramBalance() {
    }

    public String getProgramType() {
        return programType;
    }

    public BigDecimal getOpeningBalance() {
        return openingBalance;
    }
}
