/*
 * Hosts the feedback screen: it inflates activity_feedback_user, binds FeedbackViewModel through
 * the layout's viewModel variable and sets a title bar whose back button finishes the activity;
 * the submit logic lives in the ViewModel.
 */
package com.qs.main.ui.feedback;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityFeedbackUserBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/user/Feedback")
public class FeedbackActivity extends BaseActivity<ActivityFeedbackUserBinding, FeedbackViewModel>{

	@Override
	 public int initContentView(Bundle savedInstanceState) {
		return R.layout.activity_feedback_user;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatusBarUtil.darkMode(this);
		addActivity(this);
	}

	@Override
	public void initParam() {
		super.initParam();
	}

	@Override
	public int initVariableId() {
		return BR.viewModel;
	}

	@Override
	public void initViewObservable() {
		binding.qsTitleNavi
				.getInstance()
				.setBackImageView(R.drawable.res_title_back)
				.setTitleLeftText("意见反馈")
				.setAutoFinish(this);
	}
}
