/*
 * Declares the formatting contract that turns a NoloSite, its hours and its special events into
 * display text: today's and delivery hours, day names, event days and hours, and today's opening
 * time. It also yields a dialable phone Uri for the site.
 */
package com.norsarel.ao.core.control.formatter;

import kotlin.Pair;

import android.net.Uri;

import com.norsarel.engage.api.nolo.model.site.NoloSite;
import com.norsarel.engage.api.nolo.model.site.NoloSiteHours;
import com.norsarel.engage.api.nolo.model.site.NoloSiteSpecialEvent;

public interface ISiteFormatter {

    /**
     * Returns a raw Pair with no type arguments, so callers must cast both components.
     */
    Pair getCurrentDayHoursText(final NoloSite site);

    String getCurrentDeliveryText(final NoloSite site);

    String getDayOfWeekAsString(final NoloSiteHours site);

    String getHourStringForDelivery1(final NoloSiteHours hour);

    String getHourStringForDelivery2(final NoloSiteHours hour);

    String getHourStringForSiteHour(final NoloSite site, final NoloSiteHours hour);

    String getSpecialEventDayString(final NoloSiteSpecialEvent event);

    String getSpecialEventHoursString(final NoloSiteSpecialEvent event);

    Uri getPhoneUri(final NoloSite site);

    String getTodayOpeningTimeText(final NoloSite site);

    String getTodayStoreHours(final NoloSite site);
}
