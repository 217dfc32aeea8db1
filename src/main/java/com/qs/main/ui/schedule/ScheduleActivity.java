/*
 * Hosts the timetable screen at route "/home/ScheduleActivity" and binds activity_schedule to
 * ScheduleViewModel through BR.viewModel. Once the framework has set up the binding,
 * initViewObservable gives the view model this activity as its context and configures the list.
 */
package com.qs.main.ui.schedule;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityScheduleBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Description:<课程表页面><br>
 */
@Route(path = "/home/ScheduleActivity")
public class ScheduleActivity extends BaseActivity<ActivityScheduleBinding, ScheduleViewModel> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_schedule;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Gives the view model this activity as its Context before the list is configured.
        viewModel.mContext.set(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The horizontal orientation makes the list scroll sideways instead of down.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.list.setLayoutManager(layoutManager);
    }
}
