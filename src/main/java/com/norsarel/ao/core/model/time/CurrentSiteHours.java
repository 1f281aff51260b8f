package com.norsarel.ao.core.model.time;

import com.norsarel.engage.api.nolo.model.site.NoloSiteHours;

import java.util.Calendar;

/**
 * A site's hours for one day as they apply at a given time: the day's hours entry (if any), the
 * opening and closing time that apply (either may be null when unknown), what kind of hours they
 * are and whether the site is closed.
 */
public class CurrentSiteHours {

    /** The site's regular hours for the day. */
    public static final int SITE_HOUR_TYPE_REGULAR = 0;

    /** A special event replaces the regular hours. */
    public static final int SITE_HOUR_TYPE_SPECIAL_EVENT = 1;

    /** The site is open all day, so no hours apply. */
    public static final int SITE_HOUR_TYPE_ALL_DAY = 2;

    private final NoloSiteHours siteHours;

    private final Calendar openingTime;

    private final Calendar closingTime;

    private final int siteHourType;

    private final boolean isClosed;

    public CurrentSiteHours(NoloSiteHours siteHours, Calendar openingTime, Calendar closingTime,
                            int siteHourType, boolean isClosed) {
        this.siteHours = siteHours;
        this.openingTime = openingTime;
        this.closingTime = closingTime;
        this.siteHourType = siteHourType;
        this.isClosed = isClosed;
    }

    public NoloSiteHours getSiteHours() {
        return siteHours;
    }

    public Calendar getOpeningTime() {
        return openingTime;
    }

    public Calendar getClosingTime() {
        return closingTime;
    }

    public int getSiteHourType() {
        return siteHourType;
    }

    public boolean isClosed() {
        return isClosed;
    }
}
