/*
 * Shows the after-class list screen: it inflates fragment_after_class, binds AfterClassViewModel
 * under BR.viewModel and fills in the empty-state view. Pull-down and pull-up gestures on the
 * refresh layout run the view model's refresh and load-more commands. When either of the view
 * model's two uc flags flips, the matching spinner closes, so a spinner stays open until its
 * request finishes.
 */
package com.qs.main.ui.data;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentAfterClassBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

public class AfterClassFragment extends BaseFragment<FragmentAfterClassBinding, AfterClassViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_after_class;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // The empty-state view shows the book image and grey "您暂无资料" text, with its retry button
        // hidden.
        binding.qsNotDataView.getInstance().setImage(R.drawable.icon_book_nothing).setContent("您暂无资料").setRetryVisibility(View.GONE).setContentColor(getResources().getColor(R.color.textColorGray858585));
        // This has to happen before any course row binds, because the view model passes this
        // context to each nested AfterClassAdapter and layout manager it creates.
        viewModel.setContext(getContext());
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
        //监听下拉刷新完成
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This fires on any change of the flag, true to false or false to true, because
                // the view model signals only by flipping it.
                binding.refreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Ends the pull-up spinner after a load-more response or error, in the same way
                // the refresh callback ends the pull-down one.
                binding.refreshLayout.finishLoadMore();
            }
        });

    }

}
