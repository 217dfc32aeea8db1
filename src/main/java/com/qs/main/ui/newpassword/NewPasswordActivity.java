/*
 * Sets up the screen where a student sets a first login password. The activity passes itself and
 * the phone and code extras to the view model, which does the work, and then sets up the title
 * bar.
 */
package com.qs.main.ui.newpassword;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityNewPasswordSignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 设置登录密码: the first password of a student who signed in with an SMS code. The phone (and the code, when
 * given) come as extras.
 */
@Route(path = "/sign/SetNewPassword")
public class NewPasswordActivity extends BaseActivity<ActivityNewPasswordSignBinding, NewPasswordViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_new_password_sign;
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
        // A plain field assignment, unlike the observable phone and code, so it triggers no
        // binding update.
        viewModel.mContext = this;
        // Each extra is copied only when present, and a missing one leaves its field at the view
        // model's initial value.
        if (getIntent().hasExtra("phone")) {
            viewModel.phone.set(getIntent().getStringExtra("phone"));
        }
        if (getIntent().hasExtra("authCode")) {
            viewModel.authCode.set(getIntent().getStringExtra("authCode"));
        }
        // Sets only the back icon and back action. Unlike the other screens here, it sets no title
        // text.
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setAutoFinish(this);
    }
}
