/*
 * Opens the 设置 screen. The activity hands its view model itself and the user info it was launched
 * with, then sets the title bar. The notice switch and the password work live in the view model.
 */
package com.qs.main.ui.setting;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivitySettingBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 设置界面: the course-notice switch and the way to change the password. Opened from the "my" page with the
 * user's info (Parcelable "userInfoEntity").
 */
@Route(path = "/setting/Setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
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
        // getParcelableExtra returns null if the launcher left out userInfoEntity, and the view
        // model then gets null.
        viewModel.mUserInfoEntity.set(getIntent().getParcelableExtra("userInfoEntity"));
        // Sets the back icon and the 设置 title, and ties the back control to finishing this
        // activity.
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("设置")
                .setAutoFinish(this);
    }
}
