/*
 * Holds a date range with its own opening and closing times and a closed flag, all read through
 * getters.
 */
package com.norsarel.engage.api.nolo.model.site;

import java.util.Calendar;

/**
 * A holiday or other day range with its own hours, or closed.
 */
public class NoloSiteSpecialEvent {
    private Calendar startDate;
    private Calendar endDate;
    private Calendar openingTime;
    private Calendar closingTime;
    /**
     * The closed flag is kept apart from the times; nothing here clears the times when it is true.
     */
    private boolean closed;

    public NoloSiteSpecialEvent() {
    }

    public Calendar getStartDate() {
        return startDate;
    }

    public Calendar getEndDate() {
        return endDate;
    }

    public Calendar getOpeningTime() {
        return openingTime;
    }

    public Calendar getClosingTime() {
        return closingTime;
    }

    public boolean isClosed() {
        return closed;
    }
}
