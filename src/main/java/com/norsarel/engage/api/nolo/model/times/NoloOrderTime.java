package com.norsarel.engage.api.nolo.model.times;

import java.util.Calendar;

/**
 * One time at which an order can be promised.
 */
public class NoloOrderTime {
    private Calendar time;

    public NoloOrderTime() {
    }

    public Calendar getAsCalendar() {
        return time;
    }

    public long getAsMillis() {
        return time != null ? time.getTimeInMillis() : 0L;
    }
}
