/*
 * Hosts the queue list and ties its pull-to-refresh and load-more gestures to the view model's
 * commands. It calls finishRefresh or finishLoadMore whenever the view model's matching flag
 * changes. It also refreshes each time the fragment's visibility hint changes.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentLineUpBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * 排队列表
 */
public class LineUpFragment extends BaseFragment<FragmentLineUpBinding, LineUpViewModel> {
    /**
     * 初始化布局
     */
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_line_up;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The context is passed in before the listeners are wired, so the view model has it ready
        // when the first command runs.
        viewModel.setContext(getContext());
        // Both gestures call the view model's commands directly. The refresh layout stays busy
        // until the matching flag below changes.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                viewModel.onRefreshCommand.execute();
            }
        });
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to finishRefreshing stops the refresh spinner, whatever the new value
                // is.
                binding.refreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Any change to finishLoadmore stops the load-more footer in the same way.
                binding.refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every hint change, whether the fragment is shown or hidden. The null checks
        // cover calls that come before the view model exists.
        if (viewModel != null && viewModel.onRefreshCommand != null) {
            viewModel.onRefreshCommand.execute();
        }
    }
}
