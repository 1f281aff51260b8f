package com.norsarel.ao.core.control.formatter;

import java.util.Calendar;

/**
 * Formats the texts of the loyalty plan screen.
 */
public interface ILoyaltyPlanFormatter {

    /**
     * "Expires today", "expires tomorrow" or the expiration date; empty for a reward that does
     * not expire.
     */
    String getRewardExpirationDateString(Calendar rewardExpiration);
}
