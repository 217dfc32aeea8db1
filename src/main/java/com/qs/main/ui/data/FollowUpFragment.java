/*
 * Shows the Follow Up list. It configures the empty-data placeholder, passes its context to the
 * view model, and forwards refresh and load-more gestures to the view model's commands. Changes to
 * the view model's uc flags end the matching refresh or load-more animation.
 */
package com.qs.main.ui.data;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentFollowUpBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class FollowUpFragment extends BaseFragment<FragmentFollowUpBinding, FollowUpViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_follow_up;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //配置无数据占位图
        binding.qsNotDataView.getInstance().setImage(R.drawable.icon_book_nothing)
                .setContent("您暂无资料").setRetryVisibility(View.GONE).setContentColor(getResources().getColor(R.color.textColorGray858585));
        //设置上下文
        viewModel.setContext(getContext());
        // Both gestures go to the view model, which later signals completion through the uc flags
        // observed below.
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
        // Load-more is switched off here, so only pull-to-refresh can start onLoadMore's
        // counterpart in practice.
        binding.refreshLayout.setEnableLoadMore(false);
        // The listeners react to any change, not to the new value, which lets the view model
        // signal completion just by flipping a flag.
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
    }
}
