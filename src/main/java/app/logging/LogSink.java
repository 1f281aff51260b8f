/*
 * Declares the four log levels that Logger writes to once logging is on. getDefault hands out a
 * single shared sink, which sends trace to Log.v, debug to Log.d, info to Log.i and warn to Log.w,
 * all under one fixed tag.
 */
package app.logging;

import android.util.Log;

/**
 * Where Logger writes once logging is on.
 */
public interface LogSink {

    void trace(String message);

    void debug(String message);

    void info(String message);

    void warn(String message);

    /**
     * The sink that writes to the Android log under the performance-monitoring tag.
     */
    static LogSink getDefault() {
        return AndroidLogSink.INSTANCE;
    }

    final class AndroidLogSink implements LogSink {

        /**
         * Created when the class is loaded, and the only instance because the constructor is
         * private.
         */
        static final AndroidLogSink INSTANCE = new AndroidLogSink();

        /**
         * Every level uses this one tag, so a log filter on the tag shows all four levels
         * together.
         */
        private static final String TAG = "FirebasePerformance";

        private AndroidLogSink() {
        }

        @Override
        public void trace(String message) {
            Log.v(TAG, message);
        }

        @Override
        public void debug(String message) {
            Log.d(TAG, message);
        }

        @Override
        public void info(String message) {
            Log.i(TAG, message);
        }

        @Override
        public void warn(String message) {
            Log.w(TAG, message);
        }
    }
}
