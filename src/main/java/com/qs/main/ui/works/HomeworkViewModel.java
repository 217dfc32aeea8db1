/*
 * Holds the selected tab index for HomeworkFragment. The two tab click commands set it to 0 or 1,
 * and the fragment turns each change into a pager page change.
 */
package com.qs.main.ui.works;

import android.app.Application;
import android.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class HomeworkViewModel extends BaseViewModel {
    /**
     * 0 is the pending page and 1 is the completed page, matching HomeworkFragment's fragment
     * order.
     */
    public ObservableInt mCheckedPosition = new ObservableInt();

    public HomeworkViewModel(Application application) {
        super(application);
    }

    //待完成点击事件
    public BindingCommand onDaiClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(0);
        }
    });

    //已完成点击事件
    public BindingCommand onYiClick= new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(1);
        }
    });
}
