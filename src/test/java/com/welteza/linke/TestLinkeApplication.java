package com.welteza.linke;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.utils.Consts;

import java.util.HashSet;
import java.util.Set;

/**
 * Robolectric's host for LinkeApplication. An installed app gives ARouter its route classes by scanning its dex
 * on the first start and caching the names; under Robolectric there is no dex, so this host writes that cache,
 * for the installed version, before the app starts.
 */
public class TestLinkeApplication extends LinkeApplication {

    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$main", "ARouter$$Providers$$main", "ARouter$$Interceptors$$main",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        Set<String> names = new HashSet<>();
        for (String simpleName : ROUTE_CLASSES) {
            String name = Consts.ROUTE_ROOT_PAKCAGE + "." + simpleName;
            try {
                Class.forName(name);
                names.add(name);
            } catch (ClassNotFoundException absent) {
                // this module declares none of that kind
            }
        }
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            SharedPreferences.Editor cache = getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, MODE_PRIVATE).edit();
            cache.putStringSet(Consts.AROUTER_SP_KEY_MAP, names)
                    .putString(Consts.LAST_VERSION_NAME, info.versionName)
                    .putInt(Consts.LAST_VERSION_CODE, info.versionCode)
                    .commit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
