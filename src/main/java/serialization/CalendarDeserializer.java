/*
 * Turns a JSON value into a Calendar based on its shape. Null gives null, an object is read field
 * by field, a number is taken as epoch milliseconds, and any other primitive is parsed with
 * CalendarSerializer's pattern. Failures while reading text are rethrown as JsonParseException.
 */
package serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads a persisted Calendar: the ISO-8601 text CalendarSerializer writes (keeping its UTC
 * offset as the time zone), epoch milliseconds, or the field object Gson writes for a Calendar
 * on its own (year, month, dayOfMonth, hourOfDay, minute, second, in the device's zone).
 */
public class CalendarDeserializer implements JsonDeserializer<Calendar> {

    @Override
    public Calendar deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            return fromFields(json.getAsJsonObject());
        }
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isNumber()) {
            // A millisecond value carries no zone, so the Calendar uses the device's default zone.
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(primitive.getAsLong());
            return calendar;
        }
        return fromText(primitive.getAsString());
    }

    private static Calendar fromText(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(CalendarSerializer.PATTERN, Locale.US);
            // The zone comes from the last six characters: text ending in "-06:00" gives
            // "GMT-06:00", and a trailing "Z" gives GMT. The Calendar keeps that zone while
            // setTime places the parsed instant.
            TimeZone zone = text.endsWith("Z")
                    ? TimeZone.getTimeZone("GMT")
                    : TimeZone.getTimeZone("GMT" + text.substring(text.length() - 6));
            Calendar calendar = Calendar.getInstance(zone, Locale.US);
            calendar.setTime(format.parse(text));
            return calendar;
        } catch (ParseException | RuntimeException e) {
            throw new JsonParseException("Unreadable calendar: " + text, e);
        }
    }

    private static Calendar fromFields(JsonObject object) {
        Calendar calendar = Calendar.getInstance();
        // Clearing resets every field, including milliseconds, which the six-value set below does
        // not touch.
        calendar.clear();
        calendar.set(field(object, "year"), field(object, "month"), field(object, "dayOfMonth"),
                field(object, "hourOfDay"), field(object, "minute"), field(object, "second"));
        return calendar;
    }

    private static int field(JsonObject object, String name) {
        JsonElement value = object.get(name);
        // A missing or null field counts as 0; month is Calendar's zero-based month as Gson writes
        // it.
        return value != null && !value.isJsonNull() ? value.getAsInt() : 0;
    }
}
