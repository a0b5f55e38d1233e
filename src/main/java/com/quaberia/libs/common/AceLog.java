/*
 * Gates Android log output on the static logLevel threshold: every method that writes checks
 * logLevel against its own level constant, so the default LEVEL_OFF silences all output.
 * startTiming and logElapsed share lastTimestamp to measure intervals and report them through
 * logError. logList and logArray print each element with its index at info level, between begin
 * and end markers. logGated and logQuietly produce no output at any level.
 */
package com.quaberia.libs.common;

import android.text.TextUtils;
import android.util.Log;

import java.util.List;

/**
 * 日志打印统一处理
 */
public class AceLog {

    public final static int LEVEL_OFF = 0;
    public final static int LEVEL_VERBOSE = 1;
    public final static int LEVEL_DEBUG = 2;
    public final static int LEVEL_INFO = 3;
    public final static int LEVEL_WARN = 4;
    public final static int LEVEL_ERROR = 5;

    private final static String TAG = "Ace";
    /**
     * Public and mutable, so any caller can change the threshold at runtime; for example, 3 lets
     * info, warn and error through but drops verbose and debug, and 5 lets every level through.
     */
    public static int logLevel = LEVEL_OFF;
    /**
     * Shared by startTiming and logElapsed without the lock; it starts at 0, so logElapsed called
     * before any startTiming reports milliseconds since the epoch.
     */
    private static long lastTimestamp = 0;
    private static final Object lock = new Object();

    public static void startTiming(String message) {
        // The timestamp is reset even when the message is empty; only the log line is skipped.
        lastTimestamp = System.currentTimeMillis();
        if (!TextUtils.isEmpty(message)) {
            logError(TAG, "[Started：" + lastTimestamp + "]" + message);
        }
    }

    public static void logVerbose(String tag, String message) {
        if (logLevel >= LEVEL_VERBOSE) {
            Log.v(tag, message);
        }
    }

    public static void logWarnDetail(String tag, String message, Throwable tr) {
        // A null message skips the write entirely, even when a Throwable is supplied.
        if (logLevel >= LEVEL_WARN && null != message) {
            Log.w(tag, message, tr);
        }
    }

    public static void logGated(String tag, String message, boolean append) {
        // The lock is used only here, and the block is empty.
        synchronized (lock) {
            // 不做任何输出
        }
    }

    public static void logWarnException(String tag, Throwable ex) {
        if (logLevel >= LEVEL_WARN) {
            Log.w(tag, "", ex);
        }
    }

    public static <T> void logList(List<T> list) {
        // Null or empty input returns before the begin and end markers, so nothing is logged.
        if (null == list || list.size() < 1) {
            return;
        }
        int size = list.size();
        logInfo(TAG, "---begin---");
        for (int i = 0; i < size; i++) {
            // Each line is prefixed with its index, e.g. "0:foo", "1:bar".
            logInfo(TAG, i + ":" + list.get(i).toString());
        }
        logInfo(TAG, "---end---");
    }

    public static <T> void logArray(T[] array) {
        if (null == array || array.length < 1) {
            return;
        }
        int size = array.length;
        logInfo(TAG, "---begin---");
        for (int i = 0; i < size; i++) {
            logInfo(TAG, i + ":" + array[i].toString());
        }
        logInfo(TAG, "---end---");
    }

    public static void logElapsed(String message) {
        long timestamp = System.currentTimeMillis();
        // Measures from the previous startTiming or logElapsed: a start at 1000 and a call at 1250
        // log 250, and 1250 becomes the new base, so repeated calls report laps.
        long elapsed = timestamp - lastTimestamp;
        lastTimestamp = timestamp;

        logError(TAG, "[Elapsed：" + elapsed + "]" + message);
    }

    public static void logDebug(String tag, String message) {
        if (logLevel >= LEVEL_DEBUG) {
            Log.d(tag, message);
        }
    }

    public static void logErrorDetail(String tag, String message, Throwable tr) {
        if (logLevel >= LEVEL_ERROR && null != message) {
            Log.e(tag, message, tr);
        }
    }

    public static void logErrorException(String tag, Throwable ex) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, "", ex);
        }
    }

    public static void logInfo(String tag, String message) {
        if (logLevel >= LEVEL_INFO) {
            Log.i(tag, message);
        }
    }

    public static void logWarn(String tag, String message) {
        if (logLevel >= LEVEL_WARN) {
            Log.w(tag, message);
        }
    }

    public static void logError(String tag, String message) {
        if (logLevel >= LEVEL_ERROR) {
            Log.e(tag, message);
        }
    }

    public static void logQuietly(String tag, String message) {
        // Delegates to logGated, so nothing is written regardless of logLevel.
        logGated(tag, message, true);
    }

}
