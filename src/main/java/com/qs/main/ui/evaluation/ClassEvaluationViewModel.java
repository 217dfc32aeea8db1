/*
 * Loads the paged course-comment list and posts new comments. onResume starts a refresh when the
 * list is empty; refresh resets mPage to 1 and load-more advances it. getCourseList sends sid,
 * page and a limit of 10, then either replaces the rows (page 1) or appends them. Each outcome
 * toggles a uc flag that the activity watches to stop its animation. The adapter binds each row,
 * nesting an EvaluationAdapter for that row's comments and opening a popup to write one;
 * commentCourse sends it and then refreshes.
 */
package com.qs.main.ui.evaluation;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.qs.base.base.BaseLinkeListener;
import com.qs.base.simple.xpopupdemo.linke.ClassEvaluationPopup;
import com.qs.base.simple.xpopupdemo.linke.PublishCommentPopup;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemClassEvaluationBinding;
import com.qs.main.entity.ClassComment;
import com.qs.main.service.ApiService;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Description:课程评语 ViewModel
 */
public class ClassEvaluationViewModel extends BaseViewModel {
    /**
     * Shared by both commands, getCourseList and its handlers. A value of 1 means the result
     * replaces the list and refresh is finished; any higher value means append and load-more is
     * finished.
     */
    private ObservableInt mPage = new ObservableInt(1);  //当前页
    /**
     * Null until setContext runs. Every bind and click reads it, for layout managers, adapters and
     * popups.
     */
    public ObservableField<Context> mContext = new ObservableField<>();
    //是否无数据
    public ObservableBoolean isNotData = new ObservableBoolean(false);
    //UI发生变化的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public ClassEvaluationViewModel(Application application) {
        super(application);
    }

    //设置上下文对象
    public void setContext(Context context) {
        this.mContext.set(context);
    }

    //条目集合
    public ObservableList<ClassEvaluationItemViewModel> observableList = new ObservableArrayList<>();
    //条目集合的绑定
    public ItemBinding<ClassEvaluationItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_class_evaluation);
    //适配器
    public final BindingRecyclerViewAdapter<ClassEvaluationItemViewModel> adapter = new BindingRecyclerViewAdapter<ClassEvaluationItemViewModel>() {
        // Called for each row. super binds the item view model to BR.viewModel first. A new layout
        // manager and EvaluationAdapter are then built on every bind, so a recycled row always
        // shows its new item's comments.
        @Override
        public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, ClassEvaluationItemViewModel item) {
            super.onBindBinding(binding, variableId, layoutRes, position, item);
            ItemClassEvaluationBinding itemBinding = (ItemClassEvaluationBinding) binding;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext.get());
            //设置RecyclerView 布局
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            itemBinding.recyclerView.setLayoutManager(linearLayoutManager);
            //设置Adapter
            EvaluationAdapter evaluationAdapter = new EvaluationAdapter(mContext.get(), item.mItemEntity.get().getCommentList());
            itemBinding.recyclerView.setAdapter(evaluationAdapter);
            itemBinding.time.setText(item.mItemEntity.get().getTime());
            itemBinding.teacherName.setText(item.mItemEntity.get().getCourseTitle());
            //写评语点击事件
            itemBinding.llComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click does nothing when the row or its comment list is missing.
                    if (item.mItemEntity.get() == null || item.mItemEntity.get().getCommentList() == null) {
                        return;
                    }
                    //如果是第一次评价 则弹出对老师打分的popup
                    String title = item.mItemEntity.get().getCourseTitle() + " " + item.mItemEntity.get().getTime() + " " + item.mItemEntity.get().getValue();
                    // Exactly one existing comment opens the scoring popup. Any other count,
                    // including zero, opens the plain comment popup.
                    if (item.mItemEntity.get().getCommentList().size() == 1) {
                        //对老师打分
                        new XPopup.Builder(mContext.get()).autoOpenSoftInput(true)
                                .asCustom(new ClassEvaluationPopup(mContext.get(), title, new BaseLinkeListener() {
                                    @Override
                                    public void doIntime(Object[] o) {
                                        // Needs four values: the text at index 0 and three scores
                                        // at indexes 1–3; shorter results are ignored. The (float)
                                        // cast on an Object needs a Float in each score slot.
                                        if (o == null || o.length <= 3) {
                                            return;
                                        }
                                        String comment = (String) o[0];
                                        float knowScore = (float) o[1];
                                        float funScore = (float) o[2];
                                        float playScore = (float) o[3];
                                        // Sends the row's last comment id, schedule id and teacher
                                        // id together with the three scores.
                                        commentCourse(item.mItemEntity.get().getLastComment(), knowScore, funScore, playScore, comment, item.mItemEntity.get().getScheduleId(), item.mItemEntity.get().getTeacherId());
                                    }
                                })).show();
                    } else {
                        //直接写评语
                        new XPopup.Builder(mContext.get()).autoOpenSoftInput(true)
                                .asCustom(new PublishCommentPopup(mContext.get(), title, new BaseLinkeListener() {
                                    @Override
                                    public void doIntime(Object[] o) {
                                        // Only the text at index 0 is needed here.
                                        if (o == null || o.length <= 0) {
                                            return;
                                        }
                                        String comment = (String) o[0];
                                        // The plain comment path sends 0 for all three scores.
                                        commentCourse(item.mItemEntity.get().getLastComment(), 0, 0, 0, comment, item.mItemEntity.get().getScheduleId(), item.mItemEntity.get().getTeacherId());
                                    }
                                })).show();
                    }
                }
            });
            // Tapping the course title opens a comment popup with a fixed title; its result is
            // only logged and nothing is sent.
            itemBinding.teacherName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new XPopup.Builder(mContext.get()).autoOpenSoftInput(true)
                            .asCustom(new PublishCommentPopup(mContext.get(), "MC03", new BaseLinkeListener() {
                                @Override
                                public void doIntime(Object[] o) {
                                    if (o == null || o.length <= 0) {
                                        return;
                                    }
                                    KLog.e("comment", o[0]);
                                }
                            })).show();
                }
            });
        }
    };

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Resetting to 1 makes the handlers replace the list and finish the refresh animation.
            mPage.set(1);
            getCourseList();
        }
    });
    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // The page moves forward before the request. A failed request moves it back, so the
            // next load-more asks for that page again; an empty page does not.
            mPage.set(mPage.get() + 1);
            getCourseList();
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads only when the list is empty, so coming back to the screen keeps the rows already
        // loaded.
        if (observableList == null || observableList.size() == 0) {
            onRefreshCommand.execute();
        }
    }

    //处理分页刷新和加载
    private void disposeRefreshLoadmoreStatus() {
        // Chooses the flag by page: page 1 finishes refresh, anything else finishes load-more.
        // Flipping the value guarantees a change notification each time.
        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    //处理刷新数据
    private void disposeRefreshData(BaseResponse<ClassComment> baseResponse) {
        // An empty first page sets isNotData and keeps the rows already shown; rows clear it.
        if (baseResponse.getData() == null || baseResponse.getData().getRows() == null || baseResponse.getData().getRows().size() == 0) {
            isNotData.set(true);
            return;
        }
        isNotData.set(false);
        // The list is cleared only after the new page is known to have rows.
        observableList.clear();
        for (ClassComment.Rows item : baseResponse.getData().getRows()) {
            ClassEvaluationItemViewModel itemViewModel = new ClassEvaluationItemViewModel(this, item);
            observableList.add(itemViewModel);
        }
    }

    //处理加载更多数据
    private void disposeLoadMoreData(BaseResponse<ClassComment> baseResponse) {
        // An empty page appends nothing, and mPage keeps its advanced value.
        if (baseResponse.getData() == null || baseResponse.getData().getRows() == null || baseResponse.getData().getRows().size() == 0) {

        } else {
            for (ClassComment.Rows item : baseResponse.getData().getRows()) {
                ClassEvaluationItemViewModel itemViewModel = new ClassEvaluationItemViewModel(this, item);
                observableList.add(itemViewModel);
            }
        }
    }

    /**
     * UI事件
     */
    public class UIChangeObservable {
        /**
         * Only the change matters, not the value; the activity reacts to each flip.
         */
        ObservableBoolean finishRefreshing = new ObservableBoolean(false);  //刷新完成
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);  //加载更多完成
    }

    //获取评语列表
    public void getCourseList() {
        //拼凑参数
        Map<String, Object> map = new HashMap<>();
        // sid comes from the saved "user_sid" preference; the page is sent as a number and the
        // limit as the string "10".
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("page", mPage.get());
        map.put("limit", "10");
        //网络连接
        RetrofitClient.getInstance().create(ApiService.class)
                .getCourseList(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度器
                .compose(RxUtils.exceptionTransformer())  //异常处理器
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The dialog opens on subscribe; the success, error and completion
                        // handlers each close it.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<ClassComment>>() {
                    @Override
                    public void accept(BaseResponse<ClassComment> baseResponse) {
                        // When isOk is false, only the server message is shown and the list stays
                        // as it was; the finish flag is still toggled below.
                        if (baseResponse.isOk()) {  //请求成功
                            // Page 1 replaces the list, while later pages are appended.
                            if (mPage.get() == 1) {   //刷新数据
                                disposeRefreshData(baseResponse);
                            } else {
                                disposeLoadMoreData(baseResponse);
                            }
                        } else {  //请求失败
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                        dismissDialog();
                        disposeRefreshLoadmoreStatus();
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        //网络请求错误，例如连接超时，无网络等
                        dismissDialog();
                        disposeRefreshLoadmoreStatus();
                        // The flag is toggled before the page is restored, so it still sees the
                        // advanced page. For example, a failed request for page 2 finishes
                        // load-more, then mPage drops back to 1.
                        if (mPage.get() > 1) mPage.set(mPage.get() - 1);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //网络请求完成
                        dismissDialog();
                        // Completion also closes the dialog and toggles the flag for the current
                        // page.
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    //发表评论
    public void commentCourse(String commentId, float knowScore, float funScore, float playScore, String comment, String scheduleId, String teacherId) {
        //拼凑参数
        Map<String, Object> map = new HashMap<>();
        // The scores are sent as floats; the plain comment path passes 0 for each.
        map.put("sid", SPUtils.getInstance().getString("user_sid"));
        map.put("commentId", commentId);
        map.put("knowScore", knowScore);
        map.put("funScore", funScore);
        map.put("playScore", playScore);
        map.put("comment", comment);
        map.put("scheduleId", scheduleId);
        map.put("teacherId", teacherId);
        //网络连接
        RetrofitClient.getInstance().create(ApiService.class)
                .commentCourse(map)
                .compose(RxUtils.bindToLifecycle(getLifecycleProvider()))
                .compose(RxUtils.schedulersTransformer())  //线程调度器
                .compose(RxUtils.exceptionTransformer())  //异常处理器
                .doOnSubscribe(new Consumer<Disposable>() {
                    // No loading dialog is shown while a comment is posted.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse>() {
                    @Override
                    public void accept(BaseResponse baseResponse) {
                        // On success the server message is shown and the list reloads from page 1,
                        // so the new comment appears.
                        if (baseResponse.isOk()) {  //请求成功
                            ToastUtils.showShort(baseResponse.getMessage());
                            onRefreshCommand.execute();
                        } else {  //请求失败
                            ToastUtils.showShort(baseResponse.getMessage());
                        }
                    }
                }, (Consumer) new Consumer<ResponseThrowable>() {
                    // A network error is only logged; nothing is shown to the user and the list is
                    // not reloaded.
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        //网络请求错误，例如连接超时，无网络等
                        KLog.e("throwable", throwable.message);
                    }
                }, new Action() {
                    @Override
                    public void run() {
                    }
                });
    }
}
