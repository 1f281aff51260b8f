/*
 * Read-only snapshot of a loyalty member's standing: card number, comp balance, points and the
 * rewards available to claim.
 */
package com.norsarel.engage.api.nolo.model.loyalty.extendedStandings;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * A member's standing: rewards to claim, comp balance and per-tier bonus plan attributes.
 */
public class LoyaltyExtendedStandings {
    private String cardNumber;
    private BigDecimal compBalance;
    /**
     * Primitive int, so missing points read as 0, while an absent compBalance stays null.
     */
    private int points;
    private List<LoyaltyAvailableReward> availableRewards;
    /**
     * Two-level lookup, first by the outer key and then by attribute name; the getter returns the
     * nested maps themselves, so changes through it alter this object.
     */
    private Map<String, Map<String, String>> bonusPlanAttributes;

    public LoyaltyExtendedStandings() {
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public BigDecimal getCompBalance() {
        return compBalance;
    }

    public int getPoints() {
        return points;
    }

    public List<LoyaltyAvailableReward> getAvailableRewards() {
        return availableRewards;
    }

    public Map<String, Map<String, String>> getBonusPlanAttributes() {
        return bonusPlanAttributes;
    }
}
