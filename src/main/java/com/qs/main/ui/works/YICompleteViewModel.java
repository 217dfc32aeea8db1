/*
 * Backs a list of completed homework papers. getCompleteList pages through them ten at a time for
 * the user_sid stored in SPUtils: onRefreshCommand resets to page 1 and replaces the rows, and
 * onLoadMoreCommand moves to the next page and appends. The adapter paints each row by its score
 * level and wires two taps: tapping the row opens the paper's answers, and tapping the rework icon
 * asks the server to rebuild the paper and then opens the new copy. Both opening paths store the
 * answer list in HomeWorkHelper's static fields before calling toNextActivityNew on the first
 * question, so those fields are the state handed to the next screen. mPage is shared by both
 * commands and the response handlers, which read it to choose between replacing and appending and
 * to pick which finish flag to flip.
 */
package com.qs.main.ui.works;

import android.app.Application;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.util.Log;
import android.view.View;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemYiCompleteBinding;
import com.qs.main.entity.CompleteStatus;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.service.ApiService;
import com.qs.main.util.HomeWorkHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONObject;

public class YICompleteViewModel extends BaseViewModel {
    public ObservableField<Context> mContext = new ObservableField<>();
    /**
     * Set only by disposeRefreshData: true when page 1 comes back with null data, null rows or
     * zero rows.
     */
    public ObservableBoolean isNotData = new ObservableBoolean(false);

    public void setContext(Context context) {

        mContext.set(context);
    }

    public ObservableList<YICompleteItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Binds each row's YICompleteItemViewModel to the viewModel variable of the item_yi_complete
     * layout.
     */
    public ItemBinding<YICompleteItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_yi_complete);
    public final BindingRecyclerViewAdapter<YICompleteItemViewModel> adapter = new BindingRecyclerViewAdapter<YICompleteItemViewModel>() {


        // Runs the default binding first, then sets the views directly from the row's entity: the
        // title and completion time as text, then icons chosen by scoreLevel. Levels "1", "2" and
        // "3" each pick a pen icon and a state badge and show the rework icon. Any other value
        // leaves those views as the layout or an earlier binding left them, since a reused holder
        // keeps its previous images.
        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, YICompleteItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);

            ItemYiCompleteBinding itemYiBinding = (ItemYiCompleteBinding) binding;
            itemYiBinding.tvItemOption.setText(item.mTaskInfoEntity.get().getTitle());
            itemYiBinding.tvTime.setText(item.mTaskInfoEntity.get().getCompleteTime());
            if ("1".equals(item.mTaskInfoEntity.get().getScoreLevel())) {
                itemYiBinding.iv1.setBackgroundResource(R.drawable.icon_work_pen_yellow);
                itemYiBinding.ivState.setBackgroundResource(R.drawable.icon_work_best);
                itemYiBinding.ivRework.setVisibility(View.VISIBLE);

            } else if ("2".equals(item.mTaskInfoEntity.get().getScoreLevel())) {
                itemYiBinding.iv1.setBackgroundResource(R.drawable.icon_work_pen);
                itemYiBinding.ivState.setBackgroundResource(R.drawable.icon_work_normal);
                itemYiBinding.ivRework.setVisibility(View.VISIBLE);
            } else if ("3".equals(item.mTaskInfoEntity.get().getScoreLevel())) {
                itemYiBinding.iv1.setBackgroundResource(R.drawable.icon_work_pen_redicon_work_pen_red);
                itemYiBinding.ivState.setBackgroundResource(R.drawable.icon_work_worst);
                itemYiBinding.ivRework.setVisibility(View.VISIBLE);
            }

            // Rework is refused with a toast for level "1". For other levels the paper's id and
            // type go to rebuildTestPaper, which only goes on to the redo when the type is "1".
            itemYiBinding.ivRework.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!"1".equals(item.mTaskInfoEntity.get().getScoreLevel())){
                        rebuildTestPaper(item.mTaskInfoEntity.get().getStudentTestpaperId(),item.mTaskInfoEntity.get().getType());
                    }else {
                        ToastUtils.showShort("改作业评分优秀或已有重做的作业评分优秀，不能重做");
                    }

                }
            });

            // Tapping anywhere else on the row loads that paper's answers and opens its first
            // question.
            itemYiBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getTestpaperAnswerList(item.mTaskInfoEntity.get().getStudentTestpaperId());
                }

            });

        }
    };

    /**
     * Flags whose changes tell the view that a refresh or load-more has ended. They are flipped
     * rather than set to true because an ObservableBoolean only notifies when its value changes,
     * so a repeated set(true) would go unheard.
     */
    public class UIChangeObservable {

        ObservableBoolean finishRefreshing = new ObservableBoolean(false);
        ObservableBoolean finishLoadmore = new ObservableBoolean(false);
    }

    public YICompleteViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    /**
     * Reloads page 1 each time the screen resumes, so coming back to this screen refreshes the
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        onRefreshCommand.execute();
    }



    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The page currently requested, starting at 1. Both commands change it before calling
     * getCompleteList, and the failure paths step it back.
     */
    private ObservableInt mPage = new ObservableInt(1);

    /**
     * Resets to page 1 before loading, so the response replaces the list instead of appending to
     * it.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            mPage.set(1);

            getCompleteList();

        }
    });

    /**
     * Advances the page before loading, for example from 1 to 2, so getCompleteList asks for page
     * "2" with size "10" and appends the result.
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            mPage.set(mPage.get() + 1);

            getCompleteList();
        }


    });

    /**
     * Picks the flag from mPage: page 1 flips finishRefreshing, and any later page flips
     * finishLoadmore.
     */
    private void disposeRefreshLoadmoreStatus() {

        if (mPage.get() == 1) {
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        } else {
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }

    }

    /**
     * Clears the rows before checking for emptiness, so an empty or null first page leaves the
     * list empty with isNotData true instead of keeping the old rows.
     */
    private void disposeRefreshData(BaseResponse<CompleteStatus> response) {

        isNotData.set(response.getData() == null || response.getData().getRows() == null || response.getData().getRows().size() == 0);
        observableList.clear();
        if (isNotData.get()) {
            return;
        }

        for (CompleteStatus.Rows rows : response.getData().getRows()) {

            YICompleteItemViewModel item = new YICompleteItemViewModel(this, rows);
            observableList.add(item);
        }

    }

    /**
     * Appends to the rows already shown and leaves isNotData untouched. Null data or rows add
     * nothing.
     */
    private void disposeLoadMoreData(BaseResponse<CompleteStatus> response) {
        if (response.getData() == null || response.getData().getRows() == null) {
            return;
        }

        for (CompleteStatus.Rows rows : response.getData().getRows()) {

            YICompleteItemViewModel item = new YICompleteItemViewModel(this, rows);
            observableList.add(item);
        }

    }

    /**
     * Requests one page of ten for the stored user_sid, sending the current mPage as a string. An
     * OK response goes to the refresh or load-more handler, depending on whether mPage is 1. A
     * non-OK response adds no rows but still dismisses the dialog and flips the finish flag; no
     * toast is shown.
     */
    private void getCompleteList() {
        String userSid = SPUtils.getInstance().getString("user_sid");

        RetrofitClient.getInstance().create(ApiService.class).getCompleteList(userSid, "" + mPage.get(), "10")
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .subscribe(new Consumer<BaseResponse<CompleteStatus>>() {
                    @Override
                    public void accept(BaseResponse<CompleteStatus> response) {

                        if (response.isOk()) {
                            if (mPage.get() == 1) {
                                disposeRefreshData(response);
                            } else {
                                disposeLoadMoreData(response);
                            }
                        }

                        // Must run before the rollback below, because it reads mPage to choose
                        // which flag to flip; a failed page-2 load therefore still flips
                        // finishLoadmore.
                        disposeRefreshLoadmoreStatus();
                        dismissDialog();
                        // A rejected load-more gives its page back, so the next one asks for it again.
                        if (!response.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                        // Like the success path, this reads mPage before it is stepped back, so
                        // the flag matches the page that failed.
                        disposeRefreshLoadmoreStatus();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    // Runs when the request completes and flips the current finish flag once more.
                    @Override
                    public void run() {
                        dismissDialog();
                        disposeRefreshLoadmoreStatus();
                    }
                });

    }

    /**
     * 获取作业详情
     */
    private void getTestpaperAnswerList(String studentTestpaperId) {
        // Shows the dialog on subscribe and dismisses it on every outcome. On an OK response with
        // data, the list becomes HomeWorkHelper.testPaperAnswerList, and a new ArrayList of the
        // same entries becomes temporaryTestPaperAnswerList. The first entry's question type then
        // picks the next screen; an empty list opens nothing.
        String userSid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class)
                .getTestpaperAnswerList(userSid, studentTestpaperId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GetTestpaperAnswerList>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetTestpaperAnswerList>> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                // The whole paper, and a copy of it holding the questions still to go.
                                HomeWorkHelper.testPaperAnswerList = response.getData();
                                // new ArrayList copies only the references, so both static lists
                                // hold the same entity objects.
                                HomeWorkHelper.temporaryTestPaperAnswerList = new ArrayList<>(response.getData());
                                if (HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                    if (HomeWorkHelper.temporaryTestPaperAnswerList != null && HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                        GetTestpaperAnswerList entity = HomeWorkHelper.temporaryTestPaperAnswerList.get(0);
                                        HomeWorkHelper.toNextActivityNew(entity.getQuestionType(), entity);
                                    }

                                }
                            } else {
                                dismissDialog();
                                return;
                            }
                        }
                        dismissDialog();

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });
    }

    /**
     * Asks the server to rebuild the paper and reads the untyped response by parsing its toString
     * output as JSON. A status string of "0.0" shows the server's msg. Otherwise
     * data.studentTestpaperId names the new paper, which is opened through dorework only when type
     * is "1". Errors and completion are ignored, and a missing key makes org.json throw a
     * JSONException, which is caught and printed.
     */
    private void rebuildTestPaper(String studentTestpaperId,String type) {
        String userSid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class).rebuildTestPaper(userSid, studentTestpaperId )
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {


                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response.toString());
                            Log.e("TAG>>>", jsonObject.toString());
                            if (jsonObject.getString("status").equals("0.0")) {
                                ToastUtils.showLong(jsonObject.getString("msg"));

                            } else {
                                JSONObject dataObject = jsonObject.getJSONObject("data");
                                if (dataObject != null) {
                                    String testpaperId = dataObject.getString("studentTestpaperId");
                                    // An empty id shows a toast instead of opening anything.
                                    if (!testpaperId.equals("")) {
                                        if (type.equals("1")){
                                            dorework(testpaperId);
                                        }


                                    } else {
                                        ToastUtils.showLong("没有返回正确的作业ID");
                                    }
                                } else {
                                    ToastUtils.showLong("重做失败,请重试！");
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {

                    }
                }, new Action() {
                    @Override
                    public void run() {

                    }
                });

    }

    /**
     * Follows the same flow as getTestpaperAnswerList, but for the rebuilt paper, and first sets
     * every entry whose isComplete is "1" back to "0" before the first question opens.
     */
    private void dorework(String studentTestpaperId) {
        String userSid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class)
                .getTestpaperAnswerList(userSid, studentTestpaperId)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        showDialog();

                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GetTestpaperAnswerList>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetTestpaperAnswerList>> response) {
                        if (response.isOk()) {
                            if (response.getData() != null) {
                                HomeWorkHelper.testPaperAnswerList = response.getData();
                                HomeWorkHelper.temporaryTestPaperAnswerList = new ArrayList<>(response.getData());
                                if (HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                    // Reset completion so the redo starts from unanswered questions
                                    for (GetTestpaperAnswerList getTestpaperAnswerList : HomeWorkHelper.temporaryTestPaperAnswerList) {
                                        if (getTestpaperAnswerList.getIsComplete().equals("1")){
                                            getTestpaperAnswerList.setIsComplete("0");
                                        }
                                    }
                                    if (HomeWorkHelper.temporaryTestPaperAnswerList != null && HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                        GetTestpaperAnswerList entity = HomeWorkHelper.temporaryTestPaperAnswerList.get(0);
                                        HomeWorkHelper.toNextActivityNew(entity.getQuestionType(), entity);
                                    }

                                }
                            } else {
                                dismissDialog();
                                return;
                            }
                        }
                        dismissDialog();

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        dismissDialog();
                    }
                });

    }


}
