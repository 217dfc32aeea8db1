/*
 * Hosts the school-activities list and binds MyActivitysViewModel to its layout. initData sets up
 * the title bar and the empty-state view, then passes itself to the view model as context. It
 * forwards pull-to-refresh and load-more gestures to the view model's commands. Whenever the view
 * model flips one of its uc flags, it stops the matching spinner.
 */
package com.qs.main.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.View;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityMyActivitysBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 我的活动
 */
@Route(path = "/user/MyActivitys")
public class MyActivitysActivity extends BaseActivity<ActivityMyActivitysBinding, MyActivitysViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_activitys;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with the base class's activity list.
        addActivity(this);
        //设置状态栏深色模式
        StatusBarUtil.darkMode(this);
    }

    @Override
    public void initData() {
        binding.qsTitleNavi.setAutoFinish(this)
                .setTitleLeftText("学校活动")
                .setTitleCenterTextColor(getResources().getColor(R.color.textColor))
                .setBackImageView(R.drawable.res_title_back);

        // Empty-state view with retry hidden, so pulling to refresh is the way to reload.
        binding.qsNotDataView.getInstance()
                .setImage(R.drawable.icon_activity_nothing)
                .setContent("您暂无活动")
                .setRetryVisibility(View.GONE)
                .setContentColor(getResources().getColor(R.color.textColorGray858585));

        viewModel.setContext(this);
        //设置下拉刷新与加载更多监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        //下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // Same toggle scheme for load-more; the view model's current page decides which of the two
        // flags is flipped.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
    }
}
