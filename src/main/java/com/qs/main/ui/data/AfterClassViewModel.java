/*
 * Loads the student's course videos page by page from the server and exposes them as row view
 * models for a bound RecyclerView. Refresh resets to page 1 and replaces the rows, while load-more
 * asks for the next page and appends. Each finished request flips one of the uc flags so the
 * fragment can stop its spinner. onResume runs a refresh, and setContext must be called before
 * rows bind because every nested row adapter reads that context.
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
import com.qs.main.databinding.ItemAfterClassBinding;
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

public class AfterClassViewModel extends BaseViewModel {
    /**
     * The page the next request asks for. It starts at 1, refresh resets it to 1 and load-more
     * raises it by one, so two load-mores after a refresh ask for pages 2 and 3.
     */
    private ObservableInt mPage = new ObservableInt(1);
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Set to true only when page 1 comes back with no rows, and back to false whenever a response
     * brings rows.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);//默认有数据


    //observableList 完成 MVVM 中 ViewModel 与 View 的绑定
    public ObservableList<AfterClassItemViewModel> observableList = new ObservableArrayList<>();
    //observableList 中每个 item 的样式
    public ItemBinding<AfterClassItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_after_class);

    /**
     * Each course row gets a new AfterClassAdapter over its record's video list, with the record
     * itself passed for the completion icons; mItemEntity must hold a record by the time the row
     * binds.
     */
    public final BindingRecyclerViewAdapter<AfterClassItemViewModel> adapter = new BindingRecyclerViewAdapter<AfterClassItemViewModel>() {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding binding, int variableId, int layoutRes, int position, AfterClassItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemAfterClassBinding viewBinding = (ItemAfterClassBinding) binding;
            AfterClassAdapter videoAdapter = new AfterClassAdapter(mContext.get(), item.mItemEntity.get().getRecord(), item.mItemEntity.get());
            viewBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext.get(), LinearLayoutManager.VERTICAL, false));
            viewBinding.recycler.setAdapter(videoAdapter);
        }
    };

    public AfterClassViewModel(@NonNull Application application) {
        super(application);
    }

    public void setContext(Context context) {
        this.mContext.set(context);
    }

    /**
     * 下拉刷新和上拉加载完成的 监听， 其中ObservableBoolean 是根据 Boolean 封装的一个可观察的类。
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The values of these flags carry no meaning. ObservableBoolean notifies only when its value
     * changes, so each finished request flips one flag to make sure the fragment's callback fires.
     */
    public class UIChangeObservable {
        //下拉刷新完成
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }


    @Override
    public void onResume() {
        super.onResume();
        //当前界面显示的时候，立即触发刷新
        onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * 刷新的命令
     */
    public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // State 0 marks a refresh, so the response clears the list and ends the pull-down
            // spinner.
            mPage.set(1);
            getStudentCourseVideo(0);
        }
    });

    /**
     * 加载的命令
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page is raised before the request is sent; the response handlers lower it again
            // if the server refuses the page or the request fails.
            mPage.set(mPage.get() + 1);
            getStudentCourseVideo(1);
        }
    });

    /**
     * A state of 0 means refresh and any other value means load-more; it decides whether the list
     * is cleared and which uc flag flips.
     */
    public void getStudentCourseVideo(int state) {
        Map<String, Object> map = new HashMap();
        // The sid is read from shared preferences under "user_sid", and each request asks for 10
        // rows of the current page.
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("videoType", 2);
        map.put("page", mPage.get());
        map.put("limit", 10);
        RetrofitClient.getInstance().create(ApiService.class).getStudentCourseVideo(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider())) //请求与View周期同步
                .compose(RxUtils.schedulersTransformer())  //线程调度
                .compose(RxUtils.exceptionTransformer())   //网络错误的异常转换, 这里可以换成自己的ExceptionHandle
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {

                    }
                })
                .subscribe(new Consumer<BaseResponse<PageEntity<List<CourseVideoEntity>>>>() {
                    @Override
                    public void accept(BaseResponse<PageEntity<List<CourseVideoEntity>>> entity) throws Exception {
                        // The list is cleared only once a response arrives, so the old rows stay
                        // on screen while the request runs; clearing happens even when the server
                        // reports failure.
                        if (state == 0) {
                            observableList.clear();
                            uc.finishRefreshing.set(!uc.finishRefreshing.get());
                        } else {
                            uc.finishLoadmore.set(!uc.finishLoadmore.get());
                        }
                        if (entity.isOk()) {
                            // Rows are wrapped one by one and appended, so a load-more of 10 rows
                            // onto 10 existing ones leaves 20 items.
                            if (entity.getData().getRows() != null && entity.getData().getRows().size() > 0) {
                                isNotData.set(false);
                                for (int i = 0; i < entity.getData().getRows().size(); i++) {
                                    AfterClassItemViewModel itemViewModel = new AfterClassItemViewModel(AfterClassViewModel.this, mContext.get(), entity.getData().getRows().get(i));
                                    observableList.add(itemViewModel);
                                }
                            }else {
                                //没有更多数据了 || 第一页无数据
                                if (1 == mPage.get()) {
                                    // This is reached only on page 1 with no rows, so the flag
                                    // becomes true; an empty later page leaves the current rows
                                    // and the flag unchanged.
                                    isNotData.set(entity.getData() == null || entity.getData().getRows() == null || entity.getData().getRows().size() == 0);
                                }
                            }

                        } else {
                            ToastUtils.showShort(entity.getMessage());
                            // A load-more the server refuses is asked again next time.
                            if (state != 0) mPage.set(mPage.get() - 1);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or conversion error shows a toast and stops the spinner; the
                        // list keeps its rows, and a failed load-more page is asked again next time.
                        ToastUtils.showLong("视频信息获取失败");
                        disposeRefreshLoadmoreStatus();
                        if (state != 0) mPage.set(mPage.get() - 1);
                    }
                });
    }


    //根据上拉加载和刷新的page设置停止listview和listview的加载状态
    private void disposeRefreshLoadmoreStatus() {
        // The page number decides which spinner to stop: 1 means a refresh, anything higher means
        // a load-more. The error handler calls this before it lowers the page, so a failed page-2
        // request still ends the load-more spinner.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());   //取反，监听到数值的变化
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

}
