package com.welteza.linke;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's Application: starts the router and hands the framework its context.
 */
public class LinkeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
    }
}
