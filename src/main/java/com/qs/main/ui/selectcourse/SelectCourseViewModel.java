/*
 * Holds the selected course tab as an index that the activity observes. Each click command writes
 * a fixed index, 0, 1 or 2, and the activity turns that into a page change.
 */
package com.qs.main.ui.selectcourse;

import android.app.Application;
import android.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SelectCourseViewModel extends BaseViewModel {
    /**
     * Starts at 0; 0 is booking, 1 line-up, 2 retire. Writing the value it already holds raises no
     * change callback.
     */
    public ObservableInt mCheckedPosition = new ObservableInt();
    /**
     * Line-up header click; page 1 in the activity's fragment order.
     */
    public BindingCommand onLineUpClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(1);
        }
    });
    /**
     * Booking header click; page 0.
     */
    public BindingCommand onBookingClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(0);
        }
    });
    /**
     * Retire header click; page 2.
     */
    public BindingCommand onRetireClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mCheckedPosition.set(2);
        }
    });


    public SelectCourseViewModel(Application application) {
        super(application);
    }
}
