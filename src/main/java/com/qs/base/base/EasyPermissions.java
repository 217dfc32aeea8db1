package com.qs.base.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Checks and asks for runtime permissions.
 */
public class EasyPermissions {

    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks the system for the permissions; the answer goes to the activity's
     * onRequestPermissionsResult with requestCode. Only an activity can ask: from any other context
     * the rationale is shown instead.
     */
    public static void requestPermissions(Context context, String rationale, int requestCode, String... perms) {
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, perms, requestCode);
        } else {
            ToastUtils.showLong(rationale);
        }
    }
}
