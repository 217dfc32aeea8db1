/*
 * Holds the version introduction text as an observable string for a data-bound view to show; it
 * starts empty until something sets it.
 */
package com.qs.main.ui.versionintroduce;

import android.app.Application;
import android.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class VersionIntroduceViewModel extends BaseViewModel {

    public ObservableField<String> mVersionIntroduce = new ObservableField<>("");

    public VersionIntroduceViewModel(Application application) {
        super(application);
    }
}
