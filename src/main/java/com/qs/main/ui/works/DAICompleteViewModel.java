/*
 * Loads the user's pending work a page at a time and exposes it as item view models for a
 * RecyclerView. A refresh sets mPage to 1 and replaces the list. A load-more raises mPage and
 * appends. The uc flags are flipped when a request ends so the fragment can stop its spinners.
 * Tapping a row fetches that test paper's answer list and stores it in HomeWorkHelper's static
 * lists. It then opens the first question that is not yet complete.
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
import android.view.View;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemDaiCompleteBinding;
import com.qs.main.entity.CompleteStatus;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.service.ApiService;
import com.qs.main.util.HomeWorkHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DAICompleteViewModel extends BaseViewModel {

  /**
   * Set by the fragment through setContext.
   */
  public ObservableField<Context> mContext = new ObservableField<>();
  /**
   * Set only by a refresh, to true when the first page has no rows. A load-more leaves it
   * unchanged.
   */
  public ObservableBoolean isNotData = new ObservableBoolean(false);

  /**
   * The rows being shown. A refresh clears it and refills it; a load-more appends to it.
   */
  public ObservableList<DAICompleteItemViewModel> observableList = new ObservableArrayList<>();

  /**
   * Each item is bound to the viewModel variable of item_dai_complete.
   */
  public ItemBinding<DAICompleteItemViewModel> itemBinding = ItemBinding.of(
      BR.viewModel, R.layout.item_dai_complete);

  /**
   * Along with the normal binding, writes the title and create time straight into the item views
   * and sets the row's click handler. It calls mTaskInfoEntity.get() without a check, so every
   * item must have been built with its row.
   */
  public final BindingRecyclerViewAdapter<DAICompleteItemViewModel> adapter = new BindingRecyclerViewAdapter<DAICompleteItemViewModel>() {
    @Override
    public void onBindBinding(ViewDataBinding binding, int variableId, int layoutRes, int position, DAICompleteItemViewModel item) {
      super.onBindBinding(binding, variableId, layoutRes, position, item);
      ItemDaiCompleteBinding itemDaiBinding = (ItemDaiCompleteBinding) binding;
      itemDaiBinding.tvItemOption.setText(item.mTaskInfoEntity.get().getTitle());
      itemDaiBinding.tvTime.setText(item.mTaskInfoEntity.get().getCreateTime());
      itemDaiBinding.getRoot().setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // A tap loads the answer list for this row's studentTestpaperId, which may then open a
          // question screen.
          getTestpaperAnswerList(item.mTaskInfoEntity.get().getStudentTestpaperId());
        }
      });
    }
  };

  //刷新状态通知
  public class UIChangeObservable {
    //下拉刷新完成
    ObservableBoolean finishRefreshing = new ObservableBoolean(false);
    //上拉加载完成
    ObservableBoolean finishLoadmore = new ObservableBoolean(false);
  }

  /**
   * The values of these flags mean nothing; only a change does. The fragment calls finishRefresh
   * or finishLoadMore on each flip.
   */
  public UIChangeObservable uc = new UIChangeObservable();

  /**
   * A 1-based page number. It also tells the response handlers whether the request was a refresh
   * (1) or a load-more (above 1).
   */
  private ObservableInt mPage = new ObservableInt(1);

  /**
   * 下拉刷新
   */
  public BindingCommand onRefreshCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Resetting to 1 makes the response replace the list instead of appending.
      mPage.set(1);
      getWaitCompleteList();
    }
  });

  /**
   * 上拉加载
   */
  public BindingCommand onLoadMoreCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
        // The page goes up before the request. For example, after page 2 a load-more asks for page
        // 3, and a failure rolls it back to 2.
        mPage.set(mPage.get() + 1);
        getWaitCompleteList();
    }
  });

  public DAICompleteViewModel(Application application) {
    super(application);
  }

  public void setContext(Context c) {
    mContext.set(c);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Coming back to the screen reloads from page 1.
    onRefreshCommand.execute();
  }

  @Override
  public void onCreate() {
    super.onCreate();
  }

  /**
   * ----------------------网络请求---------------------------
   */

  /**
   * 获取待完成列表
   */
    private void getWaitCompleteList() {
        // The request sends the stored user_sid, the page as a string and a fixed page size of
        // "10".
        String userSid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class).getWaitCompleteList(userSid,mPage.get() + "", "10")
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Shows the loading dialog when the request is subscribed, before any
                        // response comes in.
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<CompleteStatus>>() {
                    @Override
                    public void accept(BaseResponse<CompleteStatus> response) {
                        if (response.isOk()) {
                            // Page 1 replaces the rows; any later page is appended.
                            if (mPage.get() == 1) {
                                disposeRefreshData(response);
                            }else {
                                disposeLoadMoreData(response);
                            }

                        }
                        // Must run before the page rollback below, because it reads mPage to pick
                        // the flag. For example, if page 2 is rejected, finishLoadmore flips while
                        // mPage is still 2, and only then does mPage go back to 1.
                        disposeRefreshLoadmoreStatus();
                        dismissDialog();
                        // A rejected load-more gives its page back, so the next one asks for it again.
                        if (!response.isOk() && mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable){
                        dismissDialog();
                        // Same order as on success: the status is handled using the failed page
                        // number, and then the page is given back.
                        disposeRefreshLoadmoreStatus();
                        // A failed load-more gives its page back, so the next one asks for it again.
                        if (mPage.get() > 1) {
                            mPage.set(mPage.get() - 1);
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs when the stream completes. It dismisses the dialog again and flips
                        // the matching flag once more, and each flip notifies the fragment.
                        dismissDialog();
                        disposeRefreshLoadmoreStatus();
                    }
                });
    }

    /**
     * 下拉刷新、上拉加载状态处理
     */
    private void disposeRefreshLoadmoreStatus() {
        if (mPage.get() == 1) {
            // Flipping makes sure the value changes. ObservableBoolean notifies only on a real
            // change, so setting true twice would fire once.
            uc.finishRefreshing.set(!uc.finishRefreshing.get());
        }else{
            uc.finishLoadmore.set(!uc.finishLoadmore.get());
        }
    }

    private void disposeRefreshData(BaseResponse<CompleteStatus> response){
        // True for null data, null rows or an empty list. For example, rows = [] gives true, the
        // list is cleared and nothing is added.
        isNotData.set(response.getData() == null || response.getData().getRows() == null || response.getData().getRows().size() == 0);
        // The clear comes before the early return, so an empty refresh also removes the rows shown
        // before it.
        observableList.clear();
        if (isNotData.get()) {
            return;
        }
        for (CompleteStatus.Rows rows : response.getData().getRows()) {
            DAICompleteItemViewModel itemViewModel = new DAICompleteItemViewModel(this, rows);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Leaves isNotData alone, so an empty later page keeps the current rows on screen.
     */
    private void disposeLoadMoreData(BaseResponse<CompleteStatus> response){
        // Appends to the rows already shown; no deduplication is done. Null data or rows add nothing.
        if (response.getData() == null || response.getData().getRows() == null) {
            return;
        }
        for (CompleteStatus.Rows rows : response.getData().getRows()) {
            DAICompleteItemViewModel itemViewModel = new DAICompleteItemViewModel(this, rows);
            observableList.add(itemViewModel);
        }
    }

    /**
     * Fetches every answer entry of one student test paper, then opens the first entry whose
     * isComplete is not "1".
     */
    private void getTestpaperAnswerList(String studentTestpaperId) {
        String userSid = SPUtils.getInstance().getString("user_sid");
        RetrofitClient.getInstance().create(ApiService.class).getTestpaperAnswerList(userSid, studentTestpaperId)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .compose(RxUtils.exceptionTransformer()) // 网络错误的异常转换
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Consumer<BaseResponse<List<GetTestpaperAnswerList>>>() {
                    @Override
                    public void accept(BaseResponse<List<GetTestpaperAnswerList>> response) {
                        if (response.isOk()) {
                            // A null payload returns early and leaves both HomeWorkHelper lists as
                            // they were.
                            if (response.getData() == null) return;
                            //总的试卷答案列表
                            HomeWorkHelper.testPaperAnswerList = response.getData();
                            //临时试卷答案列表
                            HomeWorkHelper.temporaryTestPaperAnswerList = new ArrayList<>(response.getData());
                            // The temporary list is a new ArrayList copy, so the removals below
                            // leave testPaperAnswerList whole.
                            if (HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                // Removing through the iterator allows deleting during the loop
                                // without a ConcurrentModificationException.
                                Iterator<GetTestpaperAnswerList> listIterator = HomeWorkHelper.temporaryTestPaperAnswerList.iterator();
                                while (listIterator.hasNext()) {
                                    GetTestpaperAnswerList getTestpaperAnswerListNext = listIterator.next();
                                    //去掉 isComplete 为 "1" 的试题
                                    if (getTestpaperAnswerListNext.getIsComplete().equals("1")) {
                                        listIterator.remove();
                                    }
                                }
                                // Only opens a screen if an unfinished entry remains. With
                                // isComplete values "1", "0", "1", one entry is left and it is
                                // opened; if all are "1", nothing happens.
                                if (HomeWorkHelper.temporaryTestPaperAnswerList != null && HomeWorkHelper.temporaryTestPaperAnswerList.size() > 0) {
                                    //跳转到下一个页面
                                    GetTestpaperAnswerList getTestpaperAnswerList = HomeWorkHelper.temporaryTestPaperAnswerList.get(0);
                                    // The question type of the first remaining entry decides which
                                    // screen HomeWorkHelper opens.
                                    HomeWorkHelper.toNextActivityNew(getTestpaperAnswerList.getQuestionType(), getTestpaperAnswerList);
                                }
                            }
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

}
