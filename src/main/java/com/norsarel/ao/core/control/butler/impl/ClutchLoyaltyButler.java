/*
 * Keeps a persisted snapshot of loyalty program balances with the time it was stored, and answers
 * per-type totals from it. setProgramBalances stamps the current time and saves, isTimestampValid
 * treats the snapshot as fresh for six hours after that stamp, and resetTimestamp and clearData
 * zero the stamp so the next check reports stale. getBankableRewards and getPoints both sum
 * matching opening balances through getClutchBalance. Each of the three mutating methods saves
 * state after changing it.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.ao.core.model.money.Money;
import com.norsarel.engage.api.nolo.model.loyalty.clutch.NoloClutchLoyaltyProgramBalance;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ClutchLoyaltyButler extends BaseButler<ClutchLoyaltyButler.ClutchLoyaltyState> {
    /**
     * Keeps entries whose program type equals the argument under the null-safe
     * Intrinsics.areEqual, then adds their opening balances as doubles; no match gives 0.0, e.g.
     * two POINTS entries of 120 and 35.5 give 155.5. The stored list must be non-null; the default
     * state supplies an empty one.
     */
    private final double getClutchBalance(String programType) {
        Iterable programBalances = (Iterable) state.getProgramBalances();
        List matchingBalances = new ArrayList();

        // Find all program balances matching the program type.
        for (Object element : programBalances) {
            NoloClutchLoyaltyProgramBalance balance = (NoloClutchLoyaltyProgramBalance) element;
            if (Intrinsics.areEqual(balance.getProgramType(), programType)) {
                matchingBalances.add(element);
            }
        }

        // Sum up the total balance for the program type.
        double type_sum = 0.0D;
        Iterator iterator = ((List) matchingBalances).iterator();
        while (iterator.hasNext()) {
            NoloClutchLoyaltyProgramBalance balance = (NoloClutchLoyaltyProgramBalance) iterator.next();
            type_sum += balance.getOpeningBalance().doubleValue();
        }
        return type_sum;
    }

    public final void clearData() {
        state.setTimestampInMillis(0L);
        // A zero stamp makes isTimestampValid false, because the current time is far past zero
        // plus six hours.
        state.setProgramBalances((List) (new ArrayList()));
        saveStateToPersistence();
    }

    public final Money getBankableRewards() {
        double clutchBalance = getClutchBalance("STORED_VALUE");
        return new Money(clutchBalance);
    }

    public final int getPoints() {
        double clutchBalance = getClutchBalance("POINTS");
        // Floors before the int cast, e.g. 155.5 becomes 155, and -0.5 becomes -1.
        return (int) Math.floor(clutchBalance);
    }

    @Override
    protected String getStateKey() {
        return "ClutchLoyaltyState";
    }

    public final boolean hasProgramBalances() {
        return !state.getProgramBalances().isEmpty();
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    public final boolean isTimestampValid() {
        // Invalidate after 6 hours.
        return Calendar.getInstance().getTimeInMillis() < state.getTimestampInMillis() + 21600000L;
    }

    public final void resetTimestamp() {
        state.setTimestampInMillis(0L);
        saveStateToPersistence();
    }

    public final void setProgramBalances(List<NoloClutchLoyaltyProgramBalance> programBalances) {
        // The stamp and the list change before the single save, so both are persisted together.
        state.setTimestampInMillis(System.currentTimeMillis());
        state.setProgramBalances(programBalances);
        saveStateToPersistence();
    }

    @Override
    protected ClutchLoyaltyState getStateInstance() {
        // Mask 3 sets both bits, so the passed 0L and null are replaced by a zero stamp and a
        // fresh empty list.
        return new ClutchLoyaltyState(0L, (List<NoloClutchLoyaltyProgramBalance>) null, 3, (DefaultConstructorMarker) null);
    }

    public static final class ClutchLoyaltyState {
        private long timestampInMillis;
        private List<NoloClutchLoyaltyProgramBalance> programBalances;

        public ClutchLoyaltyState(long timestampInMillis, List<NoloClutchLoyaltyProgramBalance> programBalances) {
            this.timestampInMillis = timestampInMillis;
            this.programBalances = programBalances;
        }

        public final List<NoloClutchLoyaltyProgramBalance> getProgramBalances() {
            return this.programBalances;
        }

        public final long getTimestampInMillis() {
            return this.timestampInMillis;
        }

        public final void setProgramBalances(List<NoloClutchLoyaltyProgramBalance> programBalances) {
            this.programBalances = programBalances;
        }

        public final void setTimestampInMillis(long timestampInMillis) {
            this.timestampInMillis = timestampInMillis;
        }

        // Bits of mask select which arguments take their default values.
        public ClutchLoyaltyState(long timestampInMillis, List programBalances, int mask, DefaultConstructorMarker marker) {
            // For example, mask 1 gives a zero stamp with the given list, and mask 2 keeps the
            // given stamp with a new empty list.
            this((mask & 1) != 0 ? 0L : timestampInMillis,
                    (mask & 2) != 0 ? new ArrayList() : programBalances);
        }
    }
}
