/*
 * Singleton wrapper for string reads, writes and removals on one private SharedPreferences file.
 */
package me.goldze.mvvmhabit.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's SharedPreferences file ("spUtils"), on the context given to Utils.init.
 */
public final class SPUtils {
    private static SPUtils instance;
    private final SharedPreferences sp;

    private SPUtils(SharedPreferences sp) {
        this.sp = sp;
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null) {
            // Utils.init must have run before the first call, since the file is opened on
            // Utils.getContext().
            instance = new SPUtils(Utils.getContext().getSharedPreferences("spUtils", Context.MODE_PRIVATE));
        }
        return instance;
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background.
        sp.edit().putString(key, value).apply();
    }

    /**
     * The stored value, or "" if none.
     */
    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        // A key that holds a non-string value makes SharedPreferences throw ClassCastException.
        return sp.getString(key, defaultValue);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
