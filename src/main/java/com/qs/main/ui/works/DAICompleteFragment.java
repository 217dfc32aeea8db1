/*
 * Hosts the pending-work list page. It binds its layout to a DAICompleteViewModel and sets up the
 * list and the empty-state view. Pull-to-refresh and load-more gestures are passed to the view
 * model's commands. The view model's uc flags are watched so the refresh layout stops its spinners
 * when a request ends. Any change in user visibility asks for a fresh first page.
 */
package com.qs.main.ui.works;

import android.databinding.Observable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.base.simple.views.WrapContentLinearLayoutManager;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentDaiCompleteBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The first page of HomeworkFragment's pager, under the "待完成" title.
 */
public class DAICompleteFragment extends BaseFragment<FragmentDaiCompleteBinding, DAICompleteViewModel> {

  @Override
  public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return R.layout.fragment_dai_complete;
  }

  @Override
  public int initVariableId() {
    return BR.viewModel;
  }

  @Override
  public void initViewObservable() {
    super.initViewObservable();
    // Hands the fragment's context to the view model, which stores it in mContext.
    viewModel.setContext(getContext());
    // A vertical list that is not reversed, using the project's wrap-content layout manager.
    WrapContentLinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
    binding.recyclerView.setLayoutManager(linearLayoutManager);
    // Sets up the empty-state view with an image and the no-homework text, and hides its retry
    // button.
    binding.qsNotDataView.getInstance().setImage(R.drawable.icon_work_nothing).setContent("您暂无作业").setRetryVisibility(View.GONE).setContentColor(getResources().getColor(R.color.textColorGray858585));
    // Each gesture only runs a view-model command. The command fetches the data and later signals
    // completion through uc.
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
        // Runs on every change of the flag, whatever its value, because the view model flips the
        // flag to signal that a request is done.
        binding.refreshLayout.finishRefresh();
      }
    });
    //监听上拉加载完成
    viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override
      public void onPropertyChanged(Observable sender, int propertyId) {
        // Stops the load-more footer each time finishLoadmore flips.
        binding.refreshLayout.finishLoadMore();
      }
    });
  }

  /**
   * 可见性变化时调用刷新方法（获取网络数据）
   */
  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // This hint can arrive before the view model exists, hence the null checks. The refresh runs
    // on every call, whether the page is becoming visible or hidden.
    if(viewModel != null && viewModel.onRefreshCommand != null) viewModel.onRefreshCommand.execute();
  }
}
