/*
 * Shows the 关于我们 screen. Before setting up the title bar, it gives the view model the activity
 * and, when one was passed, the phone extra.
 */
package com.qs.main.ui.aboutus;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivitySettingAboutUsBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 关于我们: versions, cache, the school's pages and logout. The view model reads its context on start, so it is
 * set while the activity is created.
 */
@Route(path = "/setting/SettingAboutUS")
public class AboutUSActivity extends BaseActivity<ActivitySettingAboutUsBinding, AboutUSViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_about_us;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.mContext.set(this);
        // Without the extra, mPhone keeps the value the view model starts it with.
        if (getIntent().hasExtra("phone")) {
            viewModel.mPhone.set(getIntent().getStringExtra("phone"));
        }
        // Sets the back icon and the left title, and ties the back control to finishing this
        // activity.
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("关于我们")
                .setAutoFinish(this);
    }
}
