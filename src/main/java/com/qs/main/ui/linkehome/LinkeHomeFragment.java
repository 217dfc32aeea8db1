/*
 * Home page fragment routed at /fragmentHome/LinkeHome that binds fragment_linke_home to
 * LinkeHomeViewModel. initOtherView publishes the marquee view through a static field so the view
 * model can write to it; initViewObservable hands the context to the view model, wires
 * pull-to-refresh to its commands and registers callbacks on three flags in uc. The view model
 * signals by inverting those flags, so each callback acts on any change, never on the value.
 * Load-more is switched off, and only banners are requested here; courses and the marquee are
 * loaded by the view model's onResume.
 */
package com.qs.main.ui.linkehome;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.databinding.FragmentLinkeHomeBinding;
import com.qs.main.imageloader.HomeGlideImageLoader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import me.goldze.mvvmhabit.R;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

@Route(path = "/fragmentHome/LinkeHome")
public class LinkeHomeFragment extends BaseFragment<FragmentLinkeHomeBinding, LinkeHomeViewModel> {

    /**
     * Static so LinkeHomeViewModel can set the marquee text directly. It holds the view of the
     * instance that last ran initOtherView while that view lives, and is null otherwise.
     */
    static TextView marqueeView;

    @Override
    public void initParam() {
        super.initParam();
        //界面状态栏颜色
        StatusBarUtil.immersive(getActivity(), R.color.textColor1, 0f);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return com.qs.main.R.layout.fragment_linke_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initOtherView(View root) {
        super.initOtherView(root);

        // A marquee TextView only scrolls while selected or focused, so selecting it starts the
        // scroll without taking focus.
        marqueeView = root.findViewById(com.qs.main.R.id.marqueeView);
        marqueeView.setSelected(true);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

        super.initViewObservable();

        // Must come before rows bind: each row's CourseAdapter and the marquee click broadcast
        // read this context.
        viewModel.setContext( getContext() );
        // Restarts the banner with the current bannerImgs on every flip, including a reload that
        // left the list empty.
        viewModel.uc.bannerOk.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                //显示轮播图
                binding.banner.setImages( viewModel.bannerImgs )
                        .setImageLoader(new HomeGlideImageLoader())
                        .start();
            }
        });

        //下拉刷新与加载更多的监听
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                viewModel.onLoadMoreCommand.execute();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets the page to 1 and reloads courses; when that request ends the view model
                // flips finishRefreshing, which stops this spinner below.
                viewModel.onRefreshCommand.execute();
            }
        });

        viewModel.uc.finishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishRefresh();
            }
        });

        viewModel.uc.finishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback(){
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.refreshLayout.finishLoadMore();
            }
        });

        //禁止上拉加载
        binding.refreshLayout.setEnableLoadMore(false);
        // Requested once per view creation, unlike courses and the marquee, which reload on each
        // resume.
        viewModel.getBannerList();
    }

    @Override
    public void onDestroyView() {
        // Another home page may have set its own view since.
        if (marqueeView == binding.marqueeView) {
            marqueeView = null;
        }
        super.onDestroyView();
    }


}
