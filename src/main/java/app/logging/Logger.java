/*
 * Forwards trace, debug, info and warn messages to a LogSink, but only while the logger is
 * switched on with setEnabled. A new logger starts disabled, so every call is dropped until then.
 * getInstance lazily creates one shared logger with the default sink. Each format variant builds
 * its string only after the enabled check, so disabled logging does no formatting work.
 */
package app.logging;

import java.util.Locale;

public class Logger {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed logger.
     */
    private static volatile Logger instance;
    private final LogSink sink;
    private boolean enabled = false;

    /**
     * @param sink the delegate that does the actual logging; the default sink is used when null
     */
    public Logger(LogSink sink) {
        this.sink = sink == null ? LogSink.getDefault() : sink;
    }

    public static Logger getInstance() {
        if (instance == null) {
            synchronized (Logger.class) {
                // Checked again inside the lock because another thread may have created the
                // instance while this one waited.
                if (instance == null) {
                    instance = new Logger(null);
                }
            }
        }
        return instance;
    }

    public void trace(String message) {
        if (enabled) {
            sink.trace(message);
        }
    }

    public void traceFormat(String formattedMessage, Object... params) {
        if (enabled) {
            // Locale.ENGLISH keeps output the same on every device locale; for example %.1f with
            // 1.5 gives 1.5 rather than 1,5.
            sink.trace(String.format(Locale.ENGLISH, formattedMessage, params));
        }
    }

    public void debug(String message) {
        if (enabled) {
            sink.debug(message);
        }
    }

    public void debugFormat(String formattedMessage, Object... params) {
        if (enabled) {
            sink.debug(String.format(Locale.ENGLISH, formattedMessage, params));
        }
    }

    public void info(String message) {
        if (enabled) {
            sink.info(message);
        }
    }

    public void infoFormat(String formattedMessage, Object... params) {
        if (enabled) {
            sink.info(String.format(Locale.ENGLISH, formattedMessage, params));
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void warn(String message) {
        if (enabled) {
            sink.warn(message);
        }
    }

    public void warnFormat(String formattedMessage, Object... params) {
        if (enabled) {
            sink.warn(String.format(Locale.ENGLISH, formattedMessage, params));
        }
    }

    private Logger() {
        this(null);
    }
}
