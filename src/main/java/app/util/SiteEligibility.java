package app.util;

import com.norsarel.ao.core.model.time.CurrentSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTime;
import com.norsarel.engage.api.nolo.model.times.NoloOrderTimeGroup;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

/**
 * Site hours and times. A site calendar is the device clock moved by the difference between the
 * site's UTC offset and the device's, so its fields read the site's wall time. Opening, closing
 * and delivery times are compared by their time of day only.
 */
public final class SiteEligibility {

    private SiteEligibility() {
    }

    /**
     * A site can be ordered from when it is enabled and its status is 0 (open).
     */
    public static boolean isEligible(NoloSite site) {
        return site != null && site.isEnabled() && site.getStatus() == 0;
    }

    /**
     * Minutes to add to the device clock at timeMillis to read the site's wall time, e.g. a site
     * at UTC-5 (-300) seen from a device at UTC+1 gives -360.
     */
    public static int getMinutesToSiteTime(int siteOffsetMinutes, long timeMillis) {
        int deviceOffsetMinutes = TimeZone.getDefault().getOffset(timeMillis) / 60000;
        return siteOffsetMinutes - deviceOffsetMinutes;
    }

    /**
     * A copy of time moved to the site's wall time.
     */
    public static Calendar getNoloCalendarForSite(NoloSite site, Calendar time) {
        Calendar siteTime = (Calendar) time.clone();
        siteTime.add(Calendar.MINUTE, getMinutesToSiteTime(site.getTimeOffsetMinutes(), time.getTimeInMillis()));
        return siteTime;
    }

    /**
     * Whether timeMillis falls on the site's current day.
     */
    public static boolean isSameSiteDay(int siteOffsetMinutes, long timeMillis) {
        long now = System.currentTimeMillis();
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(now + getMinutesToSiteTime(siteOffsetMinutes, now) * 60000L);
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(timeMillis + getMinutesToSiteTime(siteOffsetMinutes, timeMillis) * 60000L);
        return today.get(Calendar.YEAR) == day.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The hours that apply on siteTime's day: a special event covering the day replaces the
     * regular hours.
     */
    public static CurrentSiteHours getCurrentSiteHours(NoloSite site, Calendar siteTime) {
        return getCurrentSiteHoursWithBuffer(site, siteTime, 0, true);
    }

    /**
     * As getCurrentSiteHours, with the closing time moved earlier by bufferMinutes (the last
     * moment an order can still be placed).
     *
     * @param useSpecialEvents whether a special event on the day replaces the regular hours
     */
    public static CurrentSiteHours getCurrentSiteHoursWithBuffer(NoloSite site, Calendar siteTime, int bufferMinutes,
                                                                 boolean useSpecialEvents) {
        // the server counts the days of the week from 0 for Sunday
        NoloSiteHours dayHours = getHoursForDay(site, siteTime.get(Calendar.DAY_OF_WEEK) - 1);
        NoloSiteSpecialEvent event = useSpecialEvents ? getSpecialEvent(site, siteTime) : null;

        Calendar openingTime;
        Calendar closingTime;
        int type;
        boolean closed;
        if (event != null) {
            openingTime = event.getOpeningTime();
            closingTime = event.getClosingTime();
            type = CurrentSiteHours.SITE_HOUR_TYPE_SPECIAL_EVENT;
            closed = event.isClosed();
        } else if (dayHours != null) {
            openingTime = dayHours.getOpeningTime();
            closingTime = dayHours.getClosingTime();
            type = CurrentSiteHours.SITE_HOUR_TYPE_REGULAR;
            closed = dayHours.isClosed();
        } else {
            return new CurrentSiteHours(null, null, null, CurrentSiteHours.SITE_HOUR_TYPE_REGULAR, true);
        }

        if (!closed && isSameTime(openingTime, closingTime)) {
            type = CurrentSiteHours.SITE_HOUR_TYPE_ALL_DAY;
        } else if (closingTime != null && bufferMinutes != 0) {
            closingTime = (Calendar) closingTime.clone();
            closingTime.add(Calendar.MINUTE, -bufferMinutes);
        }
        return new CurrentSiteHours(dayHours, openingTime, closingTime, type, closed);
    }

    /**
     * Today's opening time at the site, or null when none is known.
     */
    public static Calendar getOpeningTime(NoloSite site, Calendar siteTime) {
        return getCurrentSiteHours(site, siteTime).getOpeningTime();
    }

    /**
     * The first time of the first day that has one, or null.
     */
    public static NoloOrderTime getFirstOrderTime(List<NoloOrderTimeGroup> days) {
        if (days == null) {
            return null;
        }
        for (NoloOrderTimeGroup day : days) {
            if (day != null && day.getTimes() != null && !day.getTimes().isEmpty()) {
                return day.getFirstTime();
            }
        }
        return null;
    }

    /**
     * Equal times of day; false when either is null.
     */
    public static boolean isSameTime(Calendar first, Calendar second) {
        return first != null && second != null && minuteOfDay(first) == minuteOfDay(second);
    }

    /**
     * Whether first's time of day is before second's; false when either is null.
     */
    public static boolean isBefore(Calendar first, Calendar second) {
        return first != null && second != null && minuteOfDay(first) < minuteOfDay(second);
    }

    /**
     * Whether first's time of day is after second's; false when either is null.
     */
    public static boolean isAfter(Calendar first, Calendar second) {
        return first != null && second != null && minuteOfDay(first) > minuteOfDay(second);
    }

    /**
     * Whether the range runs past midnight (ends before it starts).
     */
    public static boolean isOvernight(Calendar start, Calendar end) {
        return isBefore(end, start);
    }

    /**
     * Whether time lies in [start, end); an overnight range wraps past midnight, and equal bounds
     * cover the whole day, as equal opening and closing times mean open all day. False when a
     * bound is missing.
     */
    public static boolean isInTimeRange(Calendar time, Calendar start, Calendar end, boolean overnight) {
        if (time == null || start == null || end == null) {
            return false;
        }
        int minute = minuteOfDay(time);
        if (isSameTime(start, end)) {
            return true;
        }
        if (overnight) {
            return minute >= minuteOfDay(start) || minute < minuteOfDay(end);
        }
        return minute >= minuteOfDay(start) && minute < minuteOfDay(end);
    }

    /**
     * Whether time is still at least bufferMinutes before the closing time; true when the closing
     * time is unknown.
     */
    public static boolean isWithinBuffer(Calendar time, Calendar closingTime, int bufferMinutes) {
        if (time == null || closingTime == null) {
            return true;
        }
        return minuteOfDay(time) <= minuteOfDay(closingTime) - bufferMinutes;
    }

    /**
     * The closing time of day on siteTime's date.
     */
    public static Calendar getClosingDateTime(Calendar closingTime, Calendar siteTime) {
        Calendar closing = (Calendar) siteTime.clone();
        if (closingTime != null) {
            closing.set(Calendar.HOUR_OF_DAY, closingTime.get(Calendar.HOUR_OF_DAY));
            closing.set(Calendar.MINUTE, closingTime.get(Calendar.MINUTE));
        }
        closing.set(Calendar.SECOND, 0);
        closing.set(Calendar.MILLISECOND, 0);
        return closing;
    }

    private static NoloSiteHours getHoursForDay(NoloSite site, int dayOfWeek) {
        List<NoloSiteHours> hours = site.getHours();
        if (hours == null) {
            return null;
        }
        for (NoloSiteHours dayHours : hours) {
            if (dayHours != null && dayHours.getDayOfWeek() == dayOfWeek) {
                return dayHours;
            }
        }
        return null;
    }

    // The event whose start and end dates include siteTime's date.
    private static NoloSiteSpecialEvent getSpecialEvent(NoloSite site, Calendar siteTime) {
        if (!site.hasSpecialEvents()) {
            return null;
        }
        int day = dayNumber(siteTime);
        for (NoloSiteSpecialEvent event : site.getSpecialEvents()) {
            if (event != null && event.getStartDate() != null && event.getEndDate() != null
                    && dayNumber(event.getStartDate()) <= day && day <= dayNumber(event.getEndDate())) {
                return event;
            }
        }
        return null;
    }

    private static int dayNumber(Calendar calendar) {
        return calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
    }

    private static int minuteOfDay(Calendar calendar) {
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }
}
