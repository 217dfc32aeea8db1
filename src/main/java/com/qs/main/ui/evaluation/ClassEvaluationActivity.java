/*
 * Runs the course-comment screen. It binds the layout to the view model, then sets the title bar
 * and hands the view model this activity as its context. Pull-to-refresh and load-more gestures
 * are forwarded to the view model's two commands. When the view model flips its finish flags, the
 * matching refresh or load-more animation is stopped.
 */
package com.qs.main.ui.evaluation;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityClassEvaluationBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 课程评语Activity
 */
@Route(path = "/home/ClassEvaluationActivity")
public class ClassEvaluationActivity extends BaseActivity<ActivityClassEvaluationBinding, ClassEvaluationViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_evaluation;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("课程评语")
                .setAutoFinish(this);
        // The view model's row binding and popups read this context, so it must be set before any
        // row is bound.
        viewModel.setContext(this);
        // Refresh reloads page 1 and load-more asks for the next page; the view model keeps the
        // page counter.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });

        // The view model toggles this boolean instead of setting it to true. ObservableBoolean
        // only notifies when the value changes, so toggling fires this callback on every
        // completion.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishRefresh();
            }
        });
        // Same toggle scheme as above, used for load-more requests that used the page after 1.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }


}
