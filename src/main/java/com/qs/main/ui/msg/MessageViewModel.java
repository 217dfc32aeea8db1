package com.qs.main.ui.msg;

import android.app.Application;
import android.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MessageViewModel extends BaseViewModel {

    public ObservableInt mCheckedPosition = new ObservableInt();

    public BindingCommand onSchoolClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(0);
        }
    });

    public BindingCommand onCourseClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(1);

        }
    });


    public MessageViewModel(Application application) {
        super(application);
    }
}
