/*
 * Writes messages at error level to the Android log, under the default tag or a given one;
 * String.valueOf turns a null message into "null".
 */
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Error-level log lines.
 */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
