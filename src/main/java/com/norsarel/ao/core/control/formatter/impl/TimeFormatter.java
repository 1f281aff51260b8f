package com.norsarel.ao.core.control.formatter.impl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsarel.ao.core.app.dagger.EngageDaggerManager;
import com.norsarel.ao.core.control.assets.strings.IStringsManager;
import com.norsarel.ao.core.control.butler.ISettingsButler;

import org.jetbrains.annotations.NotNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import kotlin.text.StringsKt;
import com.norsarel.ao.core.R;

/**
 * Time formatter class that will be used to display dates/times in the right format
 */
public final class TimeFormatter {

    /**
     * Field injection writes these public fields directly from the generated injector, so they
     * must stay non-private.
     */
    @Inject
    public IStringsManager stringsManager;

    @Inject
    public ISettingsButler settingsButler;

    /**
     * TimeFormatter
     * <p>
     * will be used to display dates/times in the right format
     */
    public TimeFormatter() {
        // Injection runs in the constructor, so both managers are set before any formatting method
        // is called. The injector must already be available when a TimeFormatter is created.
        EngageDaggerManager.getInjector().inject(this);
    }

    /**
     * Get a sdf with provided format and locale based on locale culture settings
     */
    private @NotNull SimpleDateFormat getSimpleDateFormat(@NonNull String format) {
        // A new instance per call means no SimpleDateFormat is shared between callers. Month and
        // day names follow the locale from the culture setting, not the device locale.
        return new SimpleDateFormat(format, settingsButler.getLocaleFromCultureSetting());
    }

    /**
     * Gets the calendar without time, and MMM dd format
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedBirthday(@Nullable Calendar clearedCalendar) {
        // A null calendar gives an empty string here, whereas getFormattedDateOnly returns the
        // no_date string instead.
        if (clearedCalendar != null) {
            // US order puts the month first ("Mar 5"); other locales put the day first ("5 Mar").
            String dateFormat = settingsButler.isLocaleUS() ? "MMM d" : "d MMM";
            return getSimpleDateFormat(dateFormat).format(clearedCalendar.getTime());
        }
        return "";
    }

    /**
     * Gets the calendar without time, and MMMM dd format
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedDateOnly(@Nullable Calendar clearedCalendar,
                                                boolean abbreviated) {
        // Examples for the fifth of March: abbreviated US "Mar 5", full US "March 5", full non-US
        // "5 March".
        if (clearedCalendar != null) {
            String dateFormat = abbreviated ? "MMM d" : "MMMM d";
            SimpleDateFormat usSdf = getSimpleDateFormat(dateFormat);
            SimpleDateFormat sdf;
            if (settingsButler.isLocaleUS()) {
                sdf = usSdf;
            } else {
                dateFormat = abbreviated ? "d MMM" : "d MMMM";
                sdf = getSimpleDateFormat(dateFormat);
            }
            return sdf.format(clearedCalendar.getTime());
        }
        return stringsManager.get(R.string.no_date);
    }

    /**
     * Gets the Order Details screen time Gets the calendar with time, and EEEE, MMM. dd yyyy format
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedOrderDetailsTime(@Nullable Calendar calendar) {
        if (calendar != null) {
            // The period after the abbreviated month is literal text, giving "Thursday, Mar. 5 …"
            // in the US and "Thursday, 5 Mar. …" elsewhere.
            String dateFormat = settingsButler.isLocaleUS() ? "EEEE, MMM. d yyyy" : "EEEE, d MMM. " +
                    "yyyy";
            SimpleDateFormat usSdf = getSimpleDateFormat(dateFormat);
            return usSdf.format(calendar.getTime());
        }
        return "";
    }

    /**
     * Rebuilds the given creation time in the server time zone and formats it as a promise time
     */
    public @NonNull String getFormattedOrderCreationTime(@NonNull Calendar orderCreationCalendar,
                                                         @NonNull TimeZone serverTimeZone) {
        // Copies the wall-clock fields of the creation calendar into the server time zone, so that
        // the same clock reading is treated as server-local time. Example: 14:30 with a server
        // zone of UTC and a device at UTC-5 is formatted as 9:30 AM.
        Calendar current = Calendar.getInstance(serverTimeZone);
        current.set(Calendar.YEAR, orderCreationCalendar.get(Calendar.YEAR));
        current.set(Calendar.MONTH, orderCreationCalendar.get(Calendar.MONTH));
        current.set(Calendar.DATE, orderCreationCalendar.get(Calendar.DATE));
        current.set(Calendar.HOUR_OF_DAY,
                orderCreationCalendar.get(Calendar.HOUR_OF_DAY));
        current.set(Calendar.MINUTE, orderCreationCalendar.get(Calendar.MINUTE));
        // Seconds are zeroed because the promise-time formats show minutes at most.
        current.set(Calendar.SECOND, 0);

        // Moving the instant into a device-zone calendar makes isToday compare the same zone that
        // "now" uses.
        Calendar tempCalendar = Calendar.getInstance();
        tempCalendar.setTimeInMillis(current.getTimeInMillis());

        return getFormattedOrderPromiseTime(tempCalendar, true);
    }

    /**
     * Gets the formattedOrderPromiseTime with conditional format
     *
     * @param calendar          Calendar
     * @param withDateIfToday   Set true to return the full format
     * @return @NonNull String
     */
    public @NonNull String getFormattedOrderPromiseTime(@Nullable Calendar calendar,
                                                        boolean withDateIfToday) {
        if (calendar == null) {
            return stringsManager.get(R.string.no_date);
        }

        // Worked outputs, 12-hour clock. Today with the date flag gives the today_prefix string
        // followed by " @ 3:05 PM". Another day with the flag gives "Mar 5 @ 3:05 PM". Without the
        // flag, either day gives "3:05 PM, Mar 5".
        boolean isToday = isToday(calendar);

        String dateFormat;
        if (withDateIfToday && !isToday) {
            if (settingsButler.isClock24Hours()) {
                dateFormat = settingsButler.isLocaleUS() ? "MMM d @ HH:mm" : "d MMM @ HH:mm";
            } else {
                dateFormat = settingsButler.isLocaleUS() ? "MMM d @ h:mm a" : "d MMM @ h:mm a";
            }

        } else {
            if (withDateIfToday) {
                if (settingsButler.isClock24Hours()) {
                    dateFormat = " @ HH:mm";
                } else {
                    dateFormat = " @ h:mm a";
                }
            } else {
                if (settingsButler.isClock24Hours()) {
                    dateFormat = settingsButler.isLocaleUS() ? "HH:mm, MMM d" : "HH:mm, d MMM";
                } else {
                    dateFormat = settingsButler.isLocaleUS() ? "h:mm a, MMM d" : "h:mm a, d MMM";
                }
            }
        }

        SimpleDateFormat sdf = getSimpleDateFormat(dateFormat);

        // The date-flag formats for today start with " @ " so they can follow the today_prefix
        // string directly.
        if (withDateIfToday && isToday) {
            return stringsManager.get(R.string.today_prefix) + sdf.format(calendar.getTime());
        } else {
            return sdf.format(calendar.getTime());
        }
    }

    /**
     * Gets only the time when the calendar is today, otherwise the promise time with its date
     */
    public @NonNull String getFormattedPromiseTimeWithDateIfApplicable(@Nullable Calendar calendar) {
        if (calendar != null) {
            String dateFormat;
            // Today shows just the clock time, for example "15:05" or "3:05 PM". Any other day
            // falls through to the promise format, which includes the date.
            if (isToday(calendar)) {
                dateFormat = settingsButler.isClock24Hours() ? "HH:mm" : "h:mm a";
            } else {
                //If not today, want to include the month name, and day number
                return getFormattedOrderPromiseTime(calendar, true);
            }

            return getSimpleDateFormat(dateFormat).format(calendar.getTime());
        }
        return stringsManager.get(R.string.no_time);
    }

    /**
     * Gets the MM/dd/yyyy (or dd/MM/yyyy outside the US) format version of a date
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedSlashyDateOnly(@Nullable Calendar calendar) {
        if (calendar != null) {
            String dateFormat = settingsButler.isLocaleUS() ? "MM/dd/yyyy" : "dd/MM/yyyy";
            return getSimpleDateFormat(dateFormat).format(calendar.getTime());
        }
        return "";
    }

    /**
     * Gets the two times as a "start - end" interval with lower-cased AM/PM markers
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedTimeInterval(@NonNull Calendar start, @NonNull Calendar end) {
        // Example: "9:00 am - 9:30 am" on a 12-hour clock, or "09:00 - 09:30" on a 24-hour clock.
        return getFormattedTimeOnlyWithLowerCasedMarker(start) + " - " +
                getFormattedTimeOnlyWithLowerCasedMarker(end);
    }

    /**
     * Gets only the time of the calendar, in 12 or 24 hour format based on app settings
     *
     * @return @NonNull String
     */
    public @NonNull String getFormattedTimeOnly(@Nullable Calendar calendar) {
        if (calendar != null) {
            String dateFormat = settingsButler.isClock24Hours() ? "HH:mm" : "h:mm a";
            return getSimpleDateFormat(dateFormat).format(calendar.getTime());
        }
        return stringsManager.get(R.string.no_time);
    }

    /**
     * Will get the formatted time, and lower-case the AM or PM characters
     */
    public @NonNull String getFormattedTimeOnlyWithLowerCasedMarker(@NonNull Calendar calendar) {
        String date = getFormattedTimeOnly(calendar);
        // The match is case-sensitive, so only upper-case "AM"/"PM" change. 24-hour output has no
        // marker and passes through unchanged.
        date = StringsKt.replace(date, "AM", "am", false);
        date = StringsKt.replace(date, "PM", "pm", false);
        return date;
    }

    /**
     * The month name is always English whatever the culture setting, then lower-cased with the
     * device default locale, so March gives "march". A null calendar gives "".
     */
    public @NonNull String getLowerCaseMonth(@Nullable Calendar calendar) {
        if (calendar != null) {
            String month = calendar.getDisplayName(Calendar.MONTH,
                    Calendar.LONG, Locale.ENGLISH);
            if (month != null) {
                return month.toLowerCase(Locale.getDefault());
            }
        }
        return "";
    }

    public ISettingsButler getSettingsButler() {
        return settingsButler;
    }

    /**
     * Gets the order day as the today or tomorrow string, or otherwise the date followed by a suffix string
     */
    public @NonNull String getShortFormattedOrderDay(@NonNull Calendar calendar) {
        String dayStr;

        // Today returns the bare today string. Other days that are not tomorrow get the full date
        // plus the suffix string, for example "March 5 " followed by order_day_suffix in the US.
        if (isToday(calendar)) {
            dayStr = stringsManager.get(R.string.order_day_today);
            return dayStr;
        } else if (isTomorrow(calendar)) {
            dayStr = stringsManager.get(R.string.order_day_tomorrow);
        } else {
            dayStr = getFormattedDateOnly(calendar, false) + " " + stringsManager.get(
                    R.string.order_day_suffix);
        }
        return dayStr;
    }

    public IStringsManager getStringsManager() {
        return stringsManager;
    }

    /**
     * Will return true if the provided calendar is currently pointing to today (based on era, year and day of year)
     */
    public boolean isToday(@Nullable Calendar calendar) {
        // A null calendar is never today. The fields of each calendar are read in its own time
        // zone, while "now" uses the device default zone.
        Calendar now = Calendar.getInstance();
        return calendar != null && (now.get(Calendar.ERA) == calendar.get(Calendar.ERA)) &&
                (now.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)) &&
                (now.get(Calendar.DAY_OF_YEAR) == calendar.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Will return true if the provided calendar moved back by 24 hours is pointing to today
     */
    public boolean isTomorrow(@NonNull Calendar calendar) {
        Calendar yesterday = Calendar.getInstance();
        yesterday.setTimeInMillis(calendar.getTimeInMillis());
        // Steps back 24 hours of elapsed time, so the check means "24 hours earlier falls on
        // today's date".
        yesterday.add(Calendar.HOUR, -24);

        return isToday(yesterday);
    }
}
