/*
 * Caches the customer's loyalty standings in persisted state managed by BaseButler.
 * setExtendedStandings stores the standings with the current time and saves them at once. Each
 * reader falls back when nothing is there: an empty list, a zero Money, 0 points or "".
 * setLoyaltyDataStale zeroes only the timestamp, so the old standings keep being served until new
 * ones are set.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.ILoyaltyButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyAvailableReward;
import com.norsarel.engage.api.nolo.model.loyalty.extendedStandings.LoyaltyExtendedStandings;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

/**
 * Keeps the last extended standings and when they were stored. A timestamp of 0 means the
 * standings must be loaded again.
 */
@Singleton
public class LoyaltyButler extends BaseButler<LoyaltyButler.LoyaltyState> implements ILoyaltyButler {

    /**
     * Persisted as one object under the key "LoyaltyState"; both fields are replaced together by
     * setExtendedStandings.
     */
    static class LoyaltyState {
        LoyaltyExtendedStandings extendedStandings;
        long standingsTimestamp;
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    protected String getStateKey() {
        return "LoyaltyState";
    }

    @Override
    protected LoyaltyState getStateInstance() {
        return new LoyaltyState();
    }

    @Override
    public void setExtendedStandings(LoyaltyExtendedStandings extendedStandings) {
        state.extendedStandings = extendedStandings;
        // The timestamp is only ever compared with 0, never aged, so standings stay fresh until
        // setLoyaltyDataStale is called.
        state.standingsTimestamp = System.currentTimeMillis();
        saveStateToPersistence();
    }

    @Override
    public List<LoyaltyAvailableReward> getAvailableRewards() {
        if (state.extendedStandings == null || state.extendedStandings.getAvailableRewards() == null) {
            // A fresh empty list per call, so a caller adding to it cannot change the stored
            // standings.
            return new ArrayList<>();
        }
        return state.extendedStandings.getAvailableRewards();
    }

    @Override
    public Money getDynamicCompBalance() {
        if (state.extendedStandings == null || state.extendedStandings.getCompBalance() == null) {
            // A new Money with no argument is the zero value the interface promises when no
            // balance is loaded.
            return new Money();
        }
        return new Money(state.extendedStandings.getCompBalance());
    }

    @Override
    public int getPoints() {
        return state.extendedStandings == null ? 0 : state.extendedStandings.getPoints();
    }

    /**
     * The attributes come keyed by tier id.
     */
    @Override
    public String getBonusPlanAttribute(int tierId, String attributeName) {
        if (state.extendedStandings != null && state.extendedStandings.getBonusPlanAttributes() != null) {
            // Tier ids are looked up as strings: tier 3 reads the map under "3". A missing tier or
            // attribute both end in "".
            Map<String, String> attributes = state.extendedStandings.getBonusPlanAttributes().get(String.valueOf(tierId));
            String value = attributes != null ? attributes.get(attributeName) : null;
            return value != null ? value : "";
        }
        return "";
    }

    @Override
    public boolean isLoyaltyDataStale() {
        return state.standingsTimestamp == 0;
    }

    @Override
    public void setLoyaltyDataStale() {
        // The standings object itself is kept; only the freshness marker is cleared.
        state.standingsTimestamp = 0;
        saveStateToPersistence();
    }
}
