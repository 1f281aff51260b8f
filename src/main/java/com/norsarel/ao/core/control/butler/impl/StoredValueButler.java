/*
 * Keeps one stored-value card, its balance timestamps, the last selected position and a loaded
 * flag in a StoredValueState held by the base class, saving after every change. setSvCard stamps
 * both timestamps, while setCardBalanceStale resets only the refresh one.
 * needsToRefreshStoredValue compares the refresh timestamp with the current time, so a freshly set
 * card suppresses refreshing for five minutes.
 */
package com.norsarel.ao.core.control.butler.impl;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.butler.IStoredValueButler;
import com.norsarel.ao.core.control.butler.base.BaseButler;
import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.inject.Singleton;

@Singleton
public class StoredValueButler extends BaseButler<StoredValueButler.StoredValueState> implements IStoredValueButler {

    @Override
    protected StoredValueState getStateInstance() {
        return new StoredValueState();
    }

    @Override
    protected String getStateKey() {
        return "StoredValueState";
    }

    @Override
    protected void inject() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public void clearCardBalance() {
        state.svCard = null;
        saveStateToPersistence();
    }

    @Override
    public Calendar getCardBalanceTimeStamp() {
        Calendar cal = Calendar.getInstance();
        // Wraps the epoch milliseconds in a new Calendar on each call; zero, before any card is
        // set, gives the epoch.
        cal.setTimeInMillis(state.cardBalanceTimestamp);
        return cal;
    }

    @Override
    public int getLastSelectedStoredValue() {
        return state.lastSelectedSV;
    }

    @Override
    public SvCard getSvCard() {
        return state.svCard;
    }

    @Override
    public boolean hasEverLoadedValue() {
        return state.hasLoadedValue;
    }

    @Override
    public boolean isValidSvCard(SvCard svCard) {
        // A null card, a null number and an empty number all count as invalid.
        return !(svCard == null
                || svCard.getCardNumber() == null
                || svCard.getCardNumber().isEmpty());
    }

    @Override
    public boolean needsToRefreshStoredValue() {
        long currentTimestamp = Calendar.getInstance().getTimeInMillis();
        // 300000 ms is five minutes; a null card always needs a refresh.
        return (state.svCard == null ||
                currentTimestamp - state.cardBalanceRefreshTimestamp > 300000L);
    }

    @Override
    public void setCardBalanceStale() {
        // Only the refresh time is reset, so the next needsToRefreshStoredValue returns true while
        // getCardBalanceTimeStamp still reports the last load.
        state.cardBalanceRefreshTimestamp = 0;
        saveStateToPersistence();
    }

    @Override
    public void setHasEverLoadedValue(boolean hasEverLoadedValue) {
        state.hasLoadedValue = hasEverLoadedValue;
        saveStateToPersistence();
    }

    @Override
    public void setLastSelectedStoredValue(int pos) {
        state.lastSelectedSV = pos;
        saveStateToPersistence();
    }

    @Override
    public void setSvCard(SvCard svCard) {
        state.svCard = svCard;
        updateTimeStamps();
        saveStateToPersistence();
    }

    @Override
    public void updateCardBalance(double remainingBalance) {
        // Without a card the call does nothing; the timestamps are not touched, so a balance
        // update does not delay the next refresh.
        if (state.svCard != null) {
            state.svCard.setBalance(BigDecimal.valueOf(remainingBalance));
            saveStateToPersistence();
        }
    }

    private void updateTimeStamps() {
        long currentTimeStamp = Calendar.getInstance().getTimeInMillis();
        state.cardBalanceTimestamp = currentTimeStamp;
        state.cardBalanceRefreshTimestamp = currentTimeStamp;
    }

    /**
     * Inner, non-static class whose package-private fields the butler reads and writes directly.
     */
    class StoredValueState {
        boolean hasLoadedValue;
        int lastSelectedSV;
        SvCard svCard;
        /**
         * Epoch milliseconds of the last setSvCard; setCardBalanceStale sets it to zero.
         */
        long cardBalanceRefreshTimestamp;
        // use to determine when the card balance last updated
        long cardBalanceTimestamp;
    }
}
