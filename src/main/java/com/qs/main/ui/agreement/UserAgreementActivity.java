/*
 * Shows the 用户协议 screen, with the body text taken only from the launching intent and a fixed title
 * bar.
 */
package com.qs.main.ui.agreement;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivitySettingUserAgreementBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 用户协议: shows the text it is opened with (extra "text").
 */
@Route(path = "/setting/SettingUserAgreement")
public class UserAgreementActivity extends BaseActivity<ActivitySettingUserAgreementBinding, UserAgreementViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_setting_user_agreement;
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
        // getStringExtra returns null when the extra is missing, and the TextView then shows no
        // text.
        binding.tvText.setText(getIntent().getStringExtra("text"));
        // Sets the back icon and the title, and ties the back control to finishing this activity.
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("用户协议")
                .setAutoFinish(this);
    }
}
