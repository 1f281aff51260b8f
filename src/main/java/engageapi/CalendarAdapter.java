package engageapi;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Calendars travel as ISO-8601 text with their UTC offset, "2026-12-15T14:30:00.000-06:00". A
 * parsed Calendar keeps that offset as its time zone, so the server's zone reaches the app. Text
 * without an offset ("2026-12-15T23:59:00.000", a site's hours) is a wall time, read in the
 * device's zone: the app formats such times in that zone and compares them with its clock moved
 * to the site's time.
 */
class CalendarAdapter implements JsonSerializer<Calendar>, JsonDeserializer<Calendar> {

    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";
    private static final String WALL_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS";
    private static final Pattern OFFSET = Pattern.compile("([+-]\\d\\d:\\d\\d|Z)$");

    @Override
    public JsonElement serialize(Calendar calendar, Type type, JsonSerializationContext context) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return new JsonPrimitive(format.format(calendar.getTime()));
    }

    @Override
    public Calendar deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        String text = json.getAsString();
        try {
            boolean withOffset = OFFSET.matcher(text).find();
            SimpleDateFormat format = new SimpleDateFormat(withOffset ? PATTERN : WALL_PATTERN, Locale.US);
            Calendar calendar = withOffset ? Calendar.getInstance(zoneOf(text), Locale.US) : Calendar.getInstance(Locale.US);
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException | RuntimeException e) {
            throw new JsonParseException("Bad date: " + text, e);
        }
    }

    private static TimeZone zoneOf(String text) {
        if (text.endsWith("Z")) {
            return TimeZone.getTimeZone("GMT");
        }
        return TimeZone.getTimeZone("GMT" + text.substring(text.length() - 6));
    }
}
