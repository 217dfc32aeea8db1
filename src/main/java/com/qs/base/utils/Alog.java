/*
 * Logs at error level; a null message is printed as "null".
 */
package com.qs.base.utils;

import android.util.Log;

public class Alog {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
