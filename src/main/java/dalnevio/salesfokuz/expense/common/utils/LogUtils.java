/*
 * Routes every log call to android.util.Log, with each level's overloads chaining from fewer
 * arguments to more. Each chain ends in a single Log call, so changing how a level logs only
 * touches its tag-and-message and tag-message-throwable forms. No state is kept between calls.
 */
package dalnevio.salesfokuz.expense.common.utils;

import android.util.Log;

import dalnevio.salesfokuz.expense.common.manager.Config;

/**
 * Static pass-throughs to android.util.Log. Forms without a tag use Config.LOG_TAG_DEFAULT, and
 * the no-argument forms log Config.LOG_MESSAGE_DEFAULT. Each returns whatever the Log call returns.
 */
public class LogUtils {

    public static int v() {
        return v(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int v(String msg) {
        return v(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int v(String tag, String msg) {
        return Log.v(tag, msg);
    }

    public static int v(String tag, String msg, Throwable tr) {
        return Log.v(tag, msg, tr);
    }

    public static int d() {
        return d(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int d(String msg) {
        return d(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int d(String tag, String msg) {
        return Log.d(tag, msg);
    }

    public static int d(String tag, String msg, Throwable tr) {
        return Log.d(tag, msg, tr);
    }

    public static int e() {
        return e(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int e(String msg) {
        return e(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int e(Throwable t) {
        // The message is the throwable's own getMessage(), which can be null. The whole throwable
        // is also passed, so its stack trace is logged too.
        return e(Config.LOG_TAG_DEFAULT, t.getMessage(), t);
    }

    public static int e(String tag, String msg) {
        return Log.e(tag, msg);
    }

    public static int e(String tag, String msg, Throwable tr) {
        return Log.e(tag, msg, tr);
    }

    public static int i() {
        return i(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int i(String msg) {
        return i(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int i(String tag, String msg) {
        return Log.i(tag, msg);
    }

    public static int i(String tag, String msg, Throwable tr) {
        return Log.i(tag, msg, tr);
    }

    public static int w() {
        return w(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int w(String msg) {
        return w(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int w(String tag, String msg) {
        return Log.w(tag, msg);
    }

    /**
     * This form has no message argument, so Log builds the output from the throwable alone.
     */
    public static int w(String tag, Throwable tr) {
        return Log.w(tag, tr);
    }

    public static int w(String tag, String msg, Throwable tr) {
        return Log.w(tag, msg, tr);
    }

    /**
     * Lets callers skip building costly messages when the tag is not enabled at a level such as
     * Log.DEBUG.
     */
    public static boolean isLoggable(String tag, int level) {
        return Log.isLoggable(tag, level);
    }

    /**
     * wtf reports conditions that should never happen, and Log may treat it more severely than
     * e(), depending on system settings.
     */
    public static int wtf() {
        return wtf(Config.LOG_TAG_DEFAULT, Config.LOG_MESSAGE_DEFAULT);
    }

    public static int wtf(String msg) {
        return wtf(Config.LOG_TAG_DEFAULT, msg);
    }

    public static int wtf(String tag, String msg) {
        return Log.wtf(tag, msg);
    }

    public static int wtf(String tag, Throwable tr) {
        return Log.wtf(tag, tr);
    }

    public static int wtf(String tag, String msg, Throwable tr) {
        return Log.wtf(tag, msg, tr);
    }

    public static String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    /**
     * priority takes one of Log's level constants, such as Log.WARN, so the level is chosen at run
     * time rather than by method name.
     */
    public static int println(int priority, String tag, String msg) {
        return Log.println(priority, tag, msg);
    }

}
