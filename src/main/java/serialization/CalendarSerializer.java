package serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Writes a Calendar the butlers persist as ISO-8601 text with its UTC offset
 * ("2026-12-15T14:30:00.000-06:00"), so its time zone survives. CalendarDeserializer reads it
 * back.
 */
public class CalendarSerializer implements JsonSerializer<Calendar> {

    static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX";

    @Override
    public JsonElement serialize(Calendar calendar, Type typeOfSrc, JsonSerializationContext context) {
        SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.US);
        format.setTimeZone(calendar.getTimeZone());
        return new JsonPrimitive(format.format(calendar.getTime()));
    }
}
