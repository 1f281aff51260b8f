/*
 * Holds one day and its list of order times, and answers which time comes first and whether a
 * given instant is offered.
 */
package com.norsarel.engage.api.nolo.model.times;

import java.util.Calendar;
import java.util.List;

/**
 * The order times of one day.
 */
public class NoloOrderTimeGroup {
    private Calendar date;
    private List<NoloOrderTime> times;

    public NoloOrderTimeGroup() {
    }

    /**
     * A null list and an empty list both give null, so callers must check the result.
     */
    public NoloOrderTime getFirstTime() {
        return times == null || times.isEmpty() ? null : times.get(0);
    }

    /**
     * Matches on exact milliseconds through getAsMillis, so a time whose Calendar is null counts
     * as 0 and matches only a millis of 0.
     */
    public boolean containsTime(long millis) {
        if (times != null) {
            for (NoloOrderTime time : times) {
                if (time.getAsMillis() == millis) {
                    return true;
                }
            }
        }
        return false;
    }

    public Calendar getDate() {
        return date;
    }

    public List<NoloOrderTime> getTimes() {
        return times;
    }
}
