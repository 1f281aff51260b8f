/*
 * Holds one weekday's hours: flags for closed and for closed to delivery, the opening and closing
 * times, and two delivery windows, each given as a start and an end Calendar.
 */
package com.norsarel.engage.api.nolo.model.site;

import java.util.Calendar;

/**
 * Opening and delivery hours of one day of the week (Calendar.SUNDAY ... Calendar.SATURDAY).
 */
public class NoloSiteHours {
    /**
     * Compared against the Calendar day constants, where SUNDAY is 1 and SATURDAY is 7.
     */
    private int dayOfWeek;
    /**
     * The Calendar times may be null. The closed flags are separate booleans, and nothing here
     * ties them to the times.
     */
    private boolean closed;
    private boolean closedForDelivery;
    private Calendar openingTime;
    private Calendar closingTime;
    private Calendar delivery1Start;
    private Calendar delivery1End;
    private Calendar delivery2Start;
    private Calendar delivery2End;

    public NoloSiteHours() {
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isClosedForDelivery() {
        return closedForDelivery;
    }

    public Calendar getOpeningTime() {
        return openingTime;
    }

    public Calendar getClosingTime() {
        return closingTime;
    }

    public Calendar getDelivery1Start() {
        return delivery1Start;
    }

    public Calendar getDelivery1End() {
        return delivery1End;
    }

    public Calendar getDelivery2Start() {
        return delivery2Start;
    }

    public Calendar getDelivery2End() {
        return delivery2End;
    }
}
