package com.norsarel.ao.core.control.butler;

import com.norsarel.engage.api.nolo.model.storedvalue.SvCard;

import java.util.Calendar;

/**
 * The customer's stored-value card, its last known balance and when that balance must be refreshed.
 */
public interface IStoredValueButler {

    void clearCardBalance();

    Calendar getCardBalanceTimeStamp();

    int getLastSelectedStoredValue();

    SvCard getSvCard();

    boolean hasEverLoadedValue();

    boolean isValidSvCard(SvCard svCard);

    boolean needsToRefreshStoredValue();

    void setCardBalanceStale();

    void setHasEverLoadedValue(boolean hasEverLoadedValue);

    void setLastSelectedStoredValue(int pos);

    void setSvCard(SvCard svCard);

    void updateCardBalance(double remainingBalance);
}

