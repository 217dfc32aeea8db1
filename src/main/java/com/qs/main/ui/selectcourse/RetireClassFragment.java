/*
 * Hosts the retire-class screen. It binds fragment_retire_class to RetireClassViewModel and
 * forwards the refresh layout's pull gestures to the view model's commands. It stops the layout's
 * spinners whenever the view model flips its uc flags.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentRetireClassBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 类描述: 退课 - 周课表
 */
public class RetireClassFragment extends BaseFragment<FragmentRetireClassBinding, RetireClassViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_retire_class;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The context must be set before any row is tapped, because the view model builds its
        // confirmation popup from it.
        viewModel.setContext(getContext());
        //下拉刷新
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
        //请求完成状态
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });
        //是否开启上啦加载
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * setUserVisibleHint can run before the view model exists, hence the null check. Once it
     * exists, every visibility change, whether shown or hidden, triggers a reload.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (viewModel != null && viewModel.onRefreshCommand != null) {
            viewModel.onRefreshCommand.execute();
        }
    }

}
