/*
 * View model for the privacy policy page; it adds nothing to BaseViewModel beyond passing the
 * Application up.
 */
package com.qs.main.ui.agreement;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PrivacyPolicyViewModel extends BaseViewModel {

    public PrivacyPolicyViewModel(Application application) {
        super(application);
    }
}
