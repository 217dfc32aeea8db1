/*
 * Hosts the course-message list in a pager page. It inflates the layout, sets up the empty-state
 * view and passes its context to CourseMessageViewModel. It also wires the refresh layout to the
 * view model in both directions: gestures run the view model's commands, and the view model's
 * toggled flags stop the spinners. Each time the page becomes visible, it asks the view model to
 * mark all messages read.
 */
package com.qs.main.ui.msg;

import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.base.utils.Alog;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentCourseMessageBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 *  课程消息
 */
public class CourseMessageFragment extends BaseFragment<FragmentCourseMessageBinding, CourseMessageViewModel> {
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_course_message;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Sets the empty-state view's icon and text and hides its retry button, so pull-to-refresh
        // is the only way to reload.
        binding.qsNotDataView.getInstance()
                .setImage(R.drawable.icon_message_noting)
                .setContent("您暂无消息")
                .setRetryVisibility(View.GONE)
                .setContentColor(getResources().getColor(R.color.textColorGray858585));

        // Supplies the context that item view models read for labels and that readNotice passes to
        // LocalBroadcastManager.
        viewModel.setContext(getContext());

        //刷新数据
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //加载更多
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新界面
                viewModel.onRefreshCommand.execute();
            }
        });
        // The view model toggles finishRefreshing instead of setting it to a fixed value, so every
        // toggle, true or false, fires this callback and stops the refresh spinner.
        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //刷新界面完成
                binding.refreshLayout.finishRefresh();
            }
        });
        // Same toggle pattern for load-more: each flip of finishLoadmore stops the load-more
        // spinner.
        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                //加载更多完成
                binding.refreshLayout.finishLoadMore();

            }
        });
    }

    /**
     * 当使用 ViewPager 与 Fragment 进行切换时触发
     * @param isVisibleToUser 此fragment的UI是否对用户可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before the view model exists; in that case nothing is
        // marked read. Otherwise readNotice runs each time the page is shown.
        if(viewModel == null || !isVisibleToUser) {
            return;
        }
        //已读状态
        viewModel.readNotice();
        Alog.e("setUserVisibleHint", "当使用 ViewPager 与 Fragment 进行切换时触发生命周期setUserVisibleHint方法");
    }
}
