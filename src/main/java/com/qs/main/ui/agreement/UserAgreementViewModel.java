/*
 * View model for the user agreement page; it adds nothing to BaseViewModel beyond passing the
 * Application up.
 */
package com.qs.main.ui.agreement;

import android.app.Application;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class UserAgreementViewModel extends BaseViewModel {

    public UserAgreementViewModel(Application application) {
        super(application);
    }
}
