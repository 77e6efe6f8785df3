package app.crashlytics;

import android.util.Log;

public class CrashlyticsLogger {
    static final CrashlyticsLogger LOGGER = new CrashlyticsLogger("FirebaseCrashlytics");
    private final String tag;
    /**
     * Default threshold INFO. A call passes when its level is at or above this value,
     * or when the tag is enabled through Log.isLoggable.
     */
    private int level = Log.INFO;

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
    }

    private boolean isLoggable(int level) {
        // With the default of INFO, info passes and error passes. Debug passes only if
        // the tag is enabled for it.
        return this.level <= level || Log.isLoggable(this.tag, level);
    }

    public static CrashlyticsLogger getInstance() {
        return LOGGER;
    }

    public void debug(String msg) {
        debug(msg, null);
    }

    public void warn(String msg) {
        warn(msg, null);
    }

    public void info(String msg) {
        info(msg, null);
    }

    public void verbose(String msg) {
        verbose(msg, null);
    }

    public void error(String msg) {
        error(msg, null);
    }

    public void error(String msg, Throwable tr) {
        if (isLoggable(Log.ERROR)) Log.e(this.tag, msg, tr);
    }

    public void info(String msg, Throwable tr) {
        if (isLoggable(Log.INFO)) {
            Log.i(this.tag, msg, tr);
        }
    }

    public void verbose(String msg, Throwable tr) {
        if (isLoggable(Log.VERBOSE)) Log.v(this.tag, msg, tr);
    }

    public void warn(String msg, Throwable tr) {
        if (isLoggable(Log.WARN)) Log.w(this.tag, msg, tr);
    }

    public void debug(String msg, Throwable tr) {
        if (isLoggable(Log.DEBUG)) Log.d(this.tag, msg, tr);
    }
}
