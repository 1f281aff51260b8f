/*
 * Turns site data into display text: today's open or closed status, weekly and special-event
 * hours, delivery windows, a phone Uri and today's opening time. Methods that need the present
 * moment pass the device's current Calendar through SiteEligibility.getNoloCalendarForSite and
 * look up the current hours from the result. Wherever status is checked, a status other than 0 is
 * treated as closed. The strings manager and time formatter fields are used directly with no null
 * check, so a method that needs them fails with a NullPointerException if either is unset.
 */
package com.norsarel.ao.core.control.formatter.impl;

import kotlin.Pair;

import app.util.SiteEligibility;

import android.net.Uri;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.formatter.ISiteFormatter;
import com.norsarel.ao.core.model.time.CurrentSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;

import java.util.Calendar;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public class SiteFormatter implements ISiteFormatter {

    @Inject
    protected IStringsManager stringsManager;

    @Inject
    protected TimeFormatter timeFormatter;

    public SiteFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    @Override
    public Pair getCurrentDayHoursText(NoloSite noloSite) {
        if (noloSite.hasHours()) {
            Calendar calendar = SiteEligibility.getNoloCalendarForSite(noloSite, Calendar.getInstance());
            CurrentSiteHours currentHours = SiteEligibility.getCurrentSiteHours(noloSite, calendar);
            NoloSiteHours siteHours = currentHours.getSiteHours();
            if (noloSite.getStatus() == 0 && siteHours != null && !siteHours.isClosed()) {
                Calendar openingTime = siteHours.getOpeningTime();
                Calendar closingTime = siteHours.getClosingTime();
                // Equal opening and closing times mean open all day. This check runs first, so it
                // decides before either time is tested for null.
                if (SiteEligibility.isSameTime(closingTime, openingTime)) {
                    return new Pair(stringsManager.get(R.string.siteOpenAllDay), "");
                } else if (openingTime == null || closingTime == null) {
                    return new Pair(stringsManager.get(R.string.siteClosed), "");
                } else if (SiteEligibility.isBefore(closingTime, openingTime)) {
                    // hours run past midnight
                    if (SiteEligibility.isBefore(calendar, closingTime) || SiteEligibility.isAfter(calendar, openingTime)) {
                        // When the hours run past midnight, being before closing or after opening
                        // counts as open. For example, with opening at 22:00 and closing at 02:00,
                        // the moment 23:00 shows closes-at with 02:00, while a moment between
                        // closing and opening shows opens-at.
                        return new Pair(stringsManager.get(R.string.siteClosesAt), timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(closingTime));
                    } else if (SiteEligibility.isBefore(calendar, openingTime) && SiteEligibility.isAfter(calendar, closingTime)) {
                        return new Pair(stringsManager.get(R.string.siteOpensAt), timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(openingTime));
                    }
                } else if (SiteEligibility.isBefore(calendar, openingTime)) {
                    // For same-day hours, before opening gives opens-at and between opening and
                    // closing gives closes-at. Any other moment, such as after closing, falls
                    // through to the closed pair below.
                    return new Pair(stringsManager.get(R.string.siteOpensAt), timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(openingTime));
                } else if (SiteEligibility.isAfter(calendar, openingTime) && SiteEligibility.isBefore(calendar, closingTime)) {
                    return new Pair(stringsManager.get(R.string.siteClosesAt), timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(closingTime));
                }
            }
        }
        return new Pair(stringsManager.get(R.string.siteClosed), "");
    }

    @Override
    public String getTodayStoreHours(NoloSite noloSite) {
        if (noloSite.hasHours()) {
            Calendar calendar = SiteEligibility.getNoloCalendarForSite(noloSite, Calendar.getInstance());
            CurrentSiteHours hours = SiteEligibility.getCurrentSiteHours(noloSite, calendar);
            return timeFormatter.getFormattedTimeInterval(hours.getOpeningTime(), hours.getClosingTime());
        }
        return stringsManager.get(R.string.siteClosed);
    }

    @Override
    public String getDayOfWeekAsString(NoloSiteHours siteHours) {
        // Day numbers are passed one-based, so a getDayOfWeek of 0 becomes the format argument 1.
        return stringsManager.get(R.string.dayOfWeekName, Integer.valueOf(siteHours.getDayOfWeek() + 1));
    }

    @Override
    public String getSpecialEventDayString(NoloSiteSpecialEvent specialEvent) {
        String formattedDateOnly = timeFormatter.getFormattedDateOnly(specialEvent.getStartDate(), true);
        String formattedDateOnly2 = timeFormatter.getFormattedDateOnly(specialEvent.getEndDate(), true);
        // Compares the formatted texts rather than the dates, so a start and end that format alike
        // collapse to one date. Otherwise the two are joined with a spaced hyphen.
        return formattedDateOnly.equals(formattedDateOnly2) ? formattedDateOnly : formattedDateOnly + " - " + formattedDateOnly2;
    }

    @Override
    public String getSpecialEventHoursString(NoloSiteSpecialEvent specialEvent) {
        if (specialEvent.isClosed()) {
            return stringsManager.get(R.string.siteClosed);
        }
        Calendar openingTime = specialEvent.getOpeningTime();
        Calendar closingTime = specialEvent.getClosingTime();
        if (SiteEligibility.isSameTime(closingTime, openingTime)) {
            return stringsManager.get(R.string.siteOpenAllDay);
        } else if (openingTime == null || closingTime == null) {
            // With only a closing time this returns the closes-at string, with only an opening
            // time the opens-at string, and with neither it returns null.
            return closingTime != null ? stringsManager.get(R.string.specialEventClosesAt, timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(closingTime)) : openingTime != null ? stringsManager.get(R.string.specialEventOpensAt, timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(openingTime)) : null;
        } else {
            return timeFormatter.getFormattedTimeInterval(openingTime, closingTime);
        }
    }

    @Override
    public String getHourStringForSiteHour(NoloSite noloSite, NoloSiteHours siteHour) {
        String closedText = stringsManager.get(R.string.siteClosed);
        if (siteHour != null) {
            Calendar openingTime = siteHour.getOpeningTime();
            Calendar closingTime = siteHour.getClosingTime();
            // A non-zero site status or a closed day overrides any times. Otherwise, differing
            // times give the interval and equal times give open all day.
            if (noloSite.getStatus() != 0 || siteHour.isClosed()) {
                return stringsManager.get(R.string.siteClosed);
            } else if (!SiteEligibility.isSameTime(closingTime, openingTime)) {
                return timeFormatter.getFormattedTimeInterval(openingTime, closingTime);
            } else {
                return stringsManager.get(R.string.siteOpenAllDay);
            }
        }
        return closedText;
    }

    @Override
    public String getHourStringForDelivery1(NoloSiteHours siteHours) {
        Calendar delivery1Start;
        Calendar delivery1End;
        // A null siteHours, a day closed for delivery, or a missing start or end all yield the
        // unavailable string.
        if (siteHours != null && !siteHours.isClosedForDelivery() && (delivery1Start = siteHours.getDelivery1Start()) != null && (delivery1End = siteHours.getDelivery1End()) != null) {
            return timeFormatter.getFormattedTimeInterval(delivery1Start, delivery1End);
        }
        return stringsManager.get(R.string.deliveryHoursUnavailable);
    }

    @Override
    public String getHourStringForDelivery2(NoloSiteHours siteHours) {
        // Unlike the first window, a missing second window returns null rather than a placeholder
        // string.
        if (siteHours == null || siteHours.isClosedForDelivery()) {
            return null;
        }
        Calendar delivery2Start = siteHours.getDelivery2Start();
        Calendar delivery2End = siteHours.getDelivery2End();
        if (delivery2Start == null || delivery2End == null) {
            return null;
        }
        return timeFormatter.getFormattedTimeInterval(delivery2Start, delivery2End);
    }

    @Override
    public Uri getPhoneUri(NoloSite site) {
        if (site == null || !site.hasPhoneNumber()) {
            return null;
        }
        // The phone number is appended to the tel: scheme as stored, with no reformatting.
        return Uri.parse("tel:" + site.getPhoneNumber());
    }

    @Override
    public String getCurrentDeliveryText(NoloSite noloSite) {
        if (noloSite.hasHours() && noloSite.getStatus() == 0) {
            Calendar calendar = SiteEligibility.getNoloCalendarForSite(noloSite, Calendar.getInstance());
            NoloSiteHours siteHours = SiteEligibility.getCurrentSiteHours(noloSite, calendar).getSiteHours();
            if (siteHours != null && !siteHours.isClosed() && !siteHours.isClosedForDelivery()) {
                Calendar openingTime = siteHours.getOpeningTime();
                Calendar closingTime = siteHours.getClosingTime();
                // Each range is tested with its own overnight flag, so a window that ends past
                // midnight still matches after midnight. The available string also needs status 0,
                // hours present, and a day closed neither overall nor for delivery.
                Calendar delivery1Start = siteHours.getDelivery1Start();
                Calendar delivery1End = siteHours.getDelivery1End();
                Calendar delivery2Start = siteHours.getDelivery2Start();
                Calendar delivery2End = siteHours.getDelivery2End();
                // the site must be open and one of the two delivery windows must be running
                if (SiteEligibility.isInTimeRange(calendar, openingTime, closingTime, SiteEligibility.isOvernight(openingTime, closingTime))
                        && (SiteEligibility.isInTimeRange(calendar, delivery1Start, delivery1End, SiteEligibility.isOvernight(delivery1Start, delivery1End))
                        || SiteEligibility.isInTimeRange(calendar, delivery2Start, delivery2End, SiteEligibility.isOvernight(delivery2Start, delivery2End)))) {
                    return stringsManager.get(R.string.deliveryAvailableNow);
                }
            }
        }
        return stringsManager.get(R.string.deliveryUnavailableNow);
    }

    @Override
    public String getTodayOpeningTimeText(NoloSite site) {
        if (!site.hasHours()) {
            return null;
        }
        // Returns null both when the site has no hours and when today has no opening time. The
        // time uses getFormattedTimeOnly, not the lower-cased-marker variant.
        Calendar openingTime = SiteEligibility.getOpeningTime(site, SiteEligibility.getNoloCalendarForSite(site, Calendar.getInstance()));
        if (openingTime == null) {
            return null;
        }
        return timeFormatter.getFormattedTimeOnly(openingTime);
    }
}
