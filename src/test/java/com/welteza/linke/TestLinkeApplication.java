package com.welteza.linke;

import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.utils.Consts;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

/**
 * Robolectric's host for LinkeApplication. An installed app gives ARouter its route classes by scanning its dex
 * on the first start and caching the names; under Robolectric there is no dex, so this host writes that cache,
 * for the installed version, before the app starts. Each test is a fresh process to the app, so the singletons
 * that a process start leaves empty are emptied first.
 */
public class TestLinkeApplication extends LinkeApplication {

    private static final String[] ROUTE_CLASSES = {
            "ARouter$$Root$$main", "ARouter$$Providers$$main", "ARouter$$Interceptors$$main",
            "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"};

    @Override
    public void onCreate() {
        freshProcess();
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

    private static void freshProcess() {
        try {
            setStatic("com.alibaba.android.arouter.launcher.ARouter", "hasInit", false);
            setStatic("com.alibaba.android.arouter.launcher._ARouter", "hasInit", false);
            Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
            setStatic("me.goldze.mvvmhabit.utils.SPUtils", "instance", null);
            // the view models' factory keeps the Application it was first made with
            setStatic("android.arch.lifecycle.ViewModelProvider$AndroidViewModelFactory", "sInstance", null);
            setStatic("me.goldze.mvvmhabit.bus.RxBus", "defaultInstance", null);
            Field stack = Class.forName("me.goldze.mvvmhabit.utils.ActivityUtil").getDeclaredField("activities");
            stack.setAccessible(true);
            ((java.util.List<?>) stack.get(null)).clear();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setStatic(String className, String field, Object value) throws Exception {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }
}
