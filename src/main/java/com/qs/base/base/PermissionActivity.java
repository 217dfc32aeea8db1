package com.qs.base.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of screens that run an action once permissions are granted.
 */
public abstract class PermissionActivity extends AppCompatActivity {

    /**
     * The action to run once the permissions are held.
     */
    public interface CheckPermListener {
        void superPermission();
    }
}
