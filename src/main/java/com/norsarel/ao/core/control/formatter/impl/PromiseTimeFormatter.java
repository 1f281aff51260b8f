/*
 * Formats the title and the promise-time line for a pending order. getPendingOrderTitle stores the
 * order's mode in the orderMode field and getOrderModeString then reads it, so the mode label
 * always reflects the most recent title call. getPromiseTimeString chooses between two strings: a
 * day-plus-time string built from the order's receive time, and a check-in string built from the
 * site's buffered closing time. Strings, settings and time formatting come from three injected
 * collaborators, each read through a getter that throws while its field is unset.
 */
package com.norsarel.ao.core.control.formatter.impl;

import app.util.SiteEligibility;

import kotlin.jvm.internal.Intrinsics;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;
import com.norsarel.ao.core.control.formatter.IPromiseTimeFormatter;
import com.norsarel.ao.core.model.order.PendingOrder;
import com.norsarel.ao.core.model.time.CurrentSiteHours;
import com.norsarel.engage.api.nolo.model.order.NoloOrder;
import com.norsarel.engage.api.nolo.model.site.NoloSite;

import java.util.Calendar;

import javax.inject.Inject;

import com.norsarel.ao.core.R;

public final class PromiseTimeFormatter implements IPromiseTimeFormatter {

    @Inject
    public IStringsManager stringsManager;

    @Inject
    public ISettingsButler settingsButler;

    @Inject
    public TimeFormatter timeFormatter;

    /**
     * Written by getPendingOrderTitle and read by getOrderModeString; the starting value -1
     * matches none of the labelled modes.
     */
    private int orderMode = -1;

    public PromiseTimeFormatter() {
        EngageDaggerManager.getInjector().inject(this);
    }

    private final String getOrderModeString() {
        int mode = this.orderMode;
        // order modes 1, 2, 4 and 16 have their own label, any other mode uses id 0
        int orderModeId = mode != 1 ? mode != 2 ? mode != 4 ? mode != 16 ? 0 : R.string.orderModeName16 : R.string.orderModeName4 : R.string.orderModeName2 : R.string.orderModeName1;
        IStringsManager stringsManager = getStringsManager();
        String orderModeString = stringsManager.get(orderModeId);
        Intrinsics.checkNotNullExpressionValue(orderModeString, "get(...)");
        return orderModeString;
    }

    @Override // com.norsarel.ao.core.control.formatter.IPromiseTimeFormatter
    public String getPendingOrderTitle(PendingOrder pendingOrder) {
        Intrinsics.checkNotNullParameter(pendingOrder, "pendingOrder");
        NoloOrder order = pendingOrder.getOrder();
        this.orderMode = order.getOrderMode();
        // The order number is passed as a format argument to the title string.
        String title = getStringsManager().get(R.string.pendingOrderTitle, String.valueOf(order.getOrderNumber()));
        // Only mobile ordering type 1 puts the mode label and a space in front of the title.
        if (getSettingsButler().getMobileOrderingType() == 1) {
            title = getOrderModeString() + " " + title;
        }
        Intrinsics.checkNotNull(title);
        return title;
    }

    @Override // com.norsarel.ao.core.control.formatter.IPromiseTimeFormatter
    public String getPromiseTimeString(PendingOrder pendingOrder, Calendar calendar) {
        String promiseTime;
        Intrinsics.checkNotNullParameter(pendingOrder, "pendingOrder");
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // The check-in form is used only when the mobile ordering type is 0 and the order is not a
        // delivery. Any other type, or any delivery order, uses the time-selection form.
        if (getSettingsButler().getMobileOrderingType() != 0 || pendingOrder.isDeliveryOrder()) {
            promiseTime = getPromiseTimeStringForTimeSelection(pendingOrder, calendar);
        } else {
            promiseTime = getPromiseTimeStringForCheckIn(pendingOrder, calendar);
        }
        return promiseTime;
    }

    private final String getPromiseTimeStringForTimeSelection(PendingOrder pendingOrder, Calendar calendar) {
        String str = new String();
        // This overwrites the caller's Calendar with the receive time, so the caller still sees
        // that time after the call returns.
        calendar.setTimeInMillis(pendingOrder.getReceiveTimeMillis());
        String day;
        if (getTimeFormatter().isToday(calendar)) {
            day = getStringsManager().get(R.string.promiseTimeToday);
            Intrinsics.checkNotNull(day);
        } else if (getTimeFormatter().isTomorrow(calendar)) {
            day = getStringsManager().get(R.string.promiseTimeTomorrow);
            Intrinsics.checkNotNull(day);
        } else {
            // When the day is neither today nor tomorrow, the text is the date formatted with
            // false as its flag, a space, then the date suffix string. Every branch then gets
            // another space and the time with a lower-cased marker appended.
            day = str + getTimeFormatter().getFormattedDateOnly(calendar, false) + " " + getStringsManager().get(R.string.promiseTimeDateSuffix);
        }
        return day + " " + getTimeFormatter().getFormattedTimeOnlyWithLowerCasedMarker(calendar);
    }

    private final String getPromiseTimeStringForCheckIn(PendingOrder pendingOrder, Calendar calendar) {
        NoloSite site = pendingOrder.getSite();
        // The per-site bufferpm setting is passed, with true, into the site hours calculation. The
        // time shown is the closing time of those buffered hours, after the check-in prefix
        // string.
        int buffer = getSettingsButler().getSetting(site.getId(), "bufferpm").getIntValue();
        CurrentSiteHours hours = SiteEligibility.getCurrentSiteHoursWithBuffer(site, SiteEligibility.getNoloCalendarForSite(site, calendar), buffer, true);
        String prefix = getStringsManager().get(R.string.checkInPromiseTimePrefix);
        TimeFormatter timeFormatter = getTimeFormatter();
        Calendar closingTime = hours.getClosingTime();
        Intrinsics.checkNotNullExpressionValue(closingTime, "getClosingTime(...)");
        return prefix + " " + timeFormatter.getFormattedTimeOnlyWithLowerCasedMarker(closingTime);
    }

    public final ISettingsButler getSettingsButler() {
        ISettingsButler settingsButler = this.settingsButler;
        if (settingsButler != null) {
            return settingsButler;
        }
        Intrinsics.throwUninitializedPropertyAccessException("settingsButler");
        return null;
    }

    public final IStringsManager getStringsManager() {
        IStringsManager stringsManager = this.stringsManager;
        if (stringsManager != null) {
            return stringsManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("stringsManager");
        return null;
    }

    public final TimeFormatter getTimeFormatter() {
        TimeFormatter timeFormatter = this.timeFormatter;
        if (timeFormatter != null) {
            return timeFormatter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("timeFormatter");
        return null;
    }
}
