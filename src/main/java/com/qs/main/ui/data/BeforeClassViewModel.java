/*
 * Holds the class-video list for the pre-class review tab and loads it page by page from the
 * student course-video endpoint. Refresh and load-more both run getStudentCourseVideo, which a
 * state flag switches between replacing and appending rows in observableList. Every row is a
 * BeforeClassItemViewModel, and the custom adapter gives each row its own nested list. The owning
 * view learns that a request has finished through the flags in uc and learns that there are no
 * results through isNotData.
 */
package com.qs.main.ui.data;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.qs.base.entity.CourseVideoEntity;
import com.qs.base.entity.PageEntity;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemBeforeClassBinding;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class BeforeClassViewModel extends BaseViewModel {
    /**
     * The page sent to the server. Refresh resets it to 1 and load-more raises it before the
     * request. Both failure paths lower it again after a load-more, so if page 3 fails, the next
     * load-more asks for page 3 again.
     */
    private ObservableInt mPage = new ObservableInt(1);
    /**
     * Must be set through setContext before any row binds or any response arrives, because both
     * the nested adapters and every item view model take this value.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    public ObservableList<BeforeClassItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<BeforeClassItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_before_class);
    public final BindingRecyclerViewAdapter<BeforeClassItemViewModel> adapter = new BindingRecyclerViewAdapter<BeforeClassItemViewModel>() {
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, BeforeClassItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemBeforeClassBinding bind = (ItemBeforeClassBinding) binding;
            // Each bind builds a new nested adapter from the row's entity and its record list, so
            // a recycled row view never shows the list of the row it held before.
            BeforeClassAdapter adapter = new BeforeClassAdapter(mContext.get(), item.mItemEntity.get().getRecord(), item.mItemEntity.get());
            bind.recycler.setLayoutManager(new LinearLayoutManager(mContext.get(), LinearLayoutManager.VERTICAL, false));
            bind.recycler.setAdapter(adapter);
        }
    };
    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();
    public BeforeClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        mContext.set(context);
    }

    /**
     * The values of these flags mean nothing. Callers flip them instead of setting them, because
     * an ObservableBoolean only notifies when its value changes, and flipping makes sure every
     * finished request reaches the listeners.
     */
    public class UIChangeObservable {
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    @Override
    public void onResume() {
        // Each resume reloads from page 1 and replaces the whole list.
        super.onResume();
        //请求接口
        onRefreshCommand.execute();
    }

    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(1);
            // State 0 means refresh: the response clears the list and ends the refresh animation.
            getStudentCourseVideo(0);
        }
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            mPage.set(mPage.get() + 1);
            // State 1 means load-more: the response appends rows and ends the load-more animation.
            getStudentCourseVideo(1);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 根据学生sid查找学生视屏列表
     */
    public void getStudentCourseVideo(int state) {
        // The request sends the sid stored under "user_sid", video type 1, the current page and a
        // page size of 10, so the second load-more asks for page 3 with 10 rows.
        Map<String, Object> params = new HashMap<>();
        params.put("sid", SPUtils.getInstance().getString("user_sid"));
        params.put("videoType", 1);
        params.put("page", mPage.get());
        params.put("limit", 10);
        // The request is tied to this view model's lifecycle provider and passes through the
        // shared scheduler and exception transformers before either consumer runs.
        RetrofitClient.getInstance().create(ApiService.class).getStudentCourseVideo(params)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }).subscribe(new Consumer<BaseResponse<PageEntity<List<CourseVideoEntity>>>>() {
            @Override
            public void accept(BaseResponse<PageEntity<List<CourseVideoEntity>>> res) throws Exception {
                // The list is cleared only once the refresh response arrives, so the old rows stay
                // on screen while the request is running.
                if (state == 0) {
                    observableList.clear();
                    //结Refreshing状态还原
                    uc.finishRefreshing.set(!uc.finishRefreshing.get());
                } else {
                    //结束加载更多动画
                    uc.finishLoadmore.set(!uc.finishLoadmore.get());
                }
                if (res.isOk()) {
                    if (res.getData().getRows() != null && res.getData().getRows().size() > 0) {
                        isNotData.set(false);
                        for (int i = 0; i < res.getData().getRows().size(); i++) {
                            BeforeClassItemViewModel itemModel = new BeforeClassItemViewModel(BeforeClassViewModel.this, mContext.get(), res.getData().getRows().get(i));
                            observableList.add(itemModel);
                        }
                    } else {
                        // Only the first page can mark the screen empty. An empty load-more page
                        // keeps the rows already shown and leaves isNotData as it was.
                        if (1 == mPage.get()) {
                            isNotData.set(res != null && res.getData() != null && res.getData().getRows() != null && res.getData().getRows().size() != 0 ? false : true);
                        }
                    }
                } else {
                    ToastUtils.showShort(res.getMessage());
                    // A load-more the server refuses is asked again next time.
                    if (state != 0) mPage.set(mPage.get() - 1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showLong("视频信息获取失败");
                // The spinner stops, and a failed load-more page is asked again next time.
                disposeRefreshLoadmoreStatus();
                // The decrement comes after the status call because that call picks the animation
                // by mPage: a failed page 2 still ends the load-more animation, and only then does
                // the page go back to 1.
                if (state != 0) mPage.set(mPage.get() - 1);
            }
        });
    }

    /**
     * Picks the animation by page number, not by request type. Page 1 can only come from a
     * refresh, since load-more always raises the page to at least 2 first.
     */
    private void disposeRefreshLoadmoreStatus() {
        if (mPage.get() == 1) {
            //结Refreshing状态还原
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            //结束加载更多动画
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }
}
