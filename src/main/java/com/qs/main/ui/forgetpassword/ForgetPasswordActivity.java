/*
 * Hosts the forgot-password screen: it inflates activity_forget_password_sign, binds
 * ForgetPasswordViewModel through the viewModel variable and sets a title bar whose back button
 * finishes the activity.
 */
package com.qs.main.ui.forgetpassword;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityForgetPasswordSignBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/sign/ForgetPassword")
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordSignBinding, ForgetPasswordViewModel>{

	@Override
	 public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_forget_password_sign;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.darkMode(this);
		addActivity(this);
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	/**
	 * The ViewModel's phone-number toasts read their strings through mContext, so it must be set
	 * before any of its click commands fire.
	 */
	@Override
	public void initViewObservable() {
		//让ViewModel拥有当前页面的Context
		viewModel.mContext.set(this);
		//初始化导航栏
		binding.qsTitleNavi
				.getInstance()
				.setBackImageView(R.drawable.res_title_back)
				.setTitleLeftText(getString(R.string.sign_forget_password_text))
				.setAutoFinish(this);
	}
}
