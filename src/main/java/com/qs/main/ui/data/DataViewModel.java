/*
 * Holds the selected tab index that DataFragment watches. Each header click command sets that
 * index: the before and after commands select tab 0 and the follow command selects tab 1.
 */
package com.qs.main.ui.data;

import android.app.Application;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DataViewModel extends BaseViewModel {
    public DataViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Starts at 0. The fragment moves the pager whenever this value differs from the current page.
     */
    public ObservableInt mCheckedPosition = new ObservableInt();

    public BindingCommand onBeforeClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(0);
        }
    });

    public BindingCommand onAfterClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(0);
        }
    });

    public BindingCommand onFollowClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(1);
        }
    });
}
