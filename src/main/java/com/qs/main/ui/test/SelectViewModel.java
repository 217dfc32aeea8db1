/*
 * Runs a fill-in-the-blank question in which tapping option chips fills the blanks of
 * SelectActivity's editable text, then sends the picks to the server and shows the correct answer
 * and explanation. initDatas builds one item per option and one empty slot per blank in
 * postionList. The adapter's click handler keeps postionList, selections and each option's check
 * flag in step, and submitTestClick turns selections into a JSON array for submitFillquestion. A
 * question already marked complete opens in review mode, with options and blanks prefilled, and
 * the button only moves on. A handler ticks once a second to count the time spent.
 */
package com.qs.main.ui.test;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ItemSelectBinding;
import com.qs.main.entity.Fillquestion;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.entity.UserAnswer;
import com.qs.main.service.ApiService;
import com.qs.main.util.HomeWorkHelper;
import com.qs.main.util.fillblanks.EditableTextView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class SelectViewModel extends BaseViewModel {

    public ObservableField<String> subTv = new ObservableField<>("提交");//提交
    public ObservableField<String> answerTv = new ObservableField<>("");//答案
    public ObservableField<String> explanationTv = new ObservableField<>("");//说明
    public ObservableField<String> mDescription = new ObservableField<>();//小题描述
    /**
     * Starts GONE, so the answer panel stays hidden until the question is complete or a submit
     * succeeds.
     */
    public ObservableInt answerHideShow = new ObservableInt(View.GONE);
    /**
     * Serves as the layout manager context and as the context for moving to the next paper; it is
     * static and is not assigned in this class.
     */
    public static Activity mContext;

    /**
     * Holds the whole minutes spent and is sent as the take time; the first tick sets it to 0,
     * because 1 / 60 is 0 in integer division.
     */
    public long nowMinutes = 1;
    /**
     * Each tick adds a second and recomputes the minutes, so 150 seconds gives 2; the runnable
     * reposts itself only while not paused, so after onPause the tick already posted runs once and
     * then the chain ends.
     */
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            currentSecond = currentSecond + 1;
            nowMinutes = currentSecond / 60;
            if (!isPause)
                mhandle.postDelayed(this, 1000);
        }
    };
    private Handler mhandle = new Handler();
    private boolean isPause = false;
    /**
     * Counts seconds since onCreate and keeps its value across pauses, so time spent before a
     * pause still counts.
     */
    private long currentSecond = 0;

    public SelectViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (SelectActivity.getTestpaperAnswer != null) {
            mDescription.set(SelectActivity.getTestpaperAnswer.getDescription());
        }
        // Any exception in this block, such as one from a null question, is printed, and the rest
        // of the block is skipped, so the default labels stay.
        try {
            mhandle.postDelayed(timeRunable, 1000);// 打开定时器，进行计时
            initDatas();
            if (SelectActivity.getTestpaperAnswer.getIsComplete().equals("1")) {
                // In review mode the button shows the question's own submit text, or a default
                // label when that text is empty.
                String submitText;
                if (StringUtils.isEmpty(SelectActivity.getTestpaperAnswer.getSubmitText())) {
                    submitText = "下一题";
                } else {
                    submitText = SelectActivity.getTestpaperAnswer.getSubmitText();
                }
                subTv.set(submitText);
                // The correct answers are joined with commas, and an empty answer keeps its slot:
                // A, empty, C builds "A,,C," and cutting at the last comma leaves "A,,C".
                if (SelectActivity.getTestpaperAnswer.getQuestionAnswer() != null && SelectActivity.getTestpaperAnswer.getQuestionAnswer().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < SelectActivity.getTestpaperAnswer.getQuestionAnswer().size(); i++) {
                        if (!StringUtils.isEmpty(SelectActivity.getTestpaperAnswer.getQuestionAnswer().get(i).getOptionContent())) {
                            sb.append(SelectActivity.getTestpaperAnswer.getQuestionAnswer().get(i).getOptionContent() + ",");
                        } else {
                            sb.append(",");
                        }
                    }
                    String string = sb.toString();
                    if (string.contains(",")) {
                        string = string.substring(0, string.lastIndexOf(","));
                    }
                    answerTv.set(string);
                } else {
                    answerTv.set("该题未设置答案！");
                }

                // An empty explanation is replaced by a fixed message so the panel never shows a
                // blank line.
                if (!StringUtils.isEmpty(SelectActivity.getTestpaperAnswer.getDispelDoubt())) {
                    explanationTv.set(SelectActivity.getTestpaperAnswer.getDispelDoubt());
                } else {
                    explanationTv.set("该题没有设置说明！");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Through this listener the text view can reset the current blank to 0; apart from this,
        // index changes only when an option is clicked.
        SelectActivity.mEditableTextView.setSetIndexListener(new EditableTextView.SpanListener() {
            @Override
            public void setIndex() {
                index = 0;
                KLog.e("setIndex ", "----" + index);
            }
        });

        KLog.e(HomeWorkHelper.temporaryTestPaperAnswerList.size());
        // When the helper's temporary list holds exactly one paper and this question is complete,
        // the button gets its own label instead of the submit text.
        if (HomeWorkHelper.temporaryTestPaperAnswerList != null && HomeWorkHelper.temporaryTestPaperAnswerList.size() == 1) {
            if (SelectActivity.getTestpaperAnswer != null && SelectActivity.getTestpaperAnswer.getIsComplete().equals("1")) {
                subTv.set("完成");
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag before reposting lets the restarted chain keep rescheduling itself.
        isPause = false;
        // A pause ended the tick chain, so it starts again here; a tick still waiting is dropped first.
        mhandle.removeCallbacks(timeRunable);
        mhandle.postDelayed(timeRunable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The tick already posted still runs and counts once, then stops rescheduling until
        // onResume.
        isPause = true;
    }


    //封装一个返回点击的事件
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Set only after a successful submit; from then on the button moves to the next paper instead
     * of sending again.
     */
    boolean isClicked = false;

    //封装一个提交的事件
    public BindingCommand submitTestClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // A completed question is only reviewed, so the button moves on without checking or
            // sending anything.
            if (SelectActivity.getTestpaperAnswer.getIsComplete().equals("1")) {
                HomeWorkHelper.toNextTestPaPer(mContext);
                return;
            }

            // At least one pick is needed to go on; the check does not require every blank to be
            // filled.
            if (selections == null || selections != null && selections.size() == 0) {
                ToastUtils.showShort("请将答案补充完整！");
                return;
            }

            if (!isClicked) {
                StringBuffer buffer = new StringBuffer("[");
                String lie = "";
                // With no options there is nothing to map the picks to, so nothing is sent and a
                // message is shown.
                if (SelectActivity.getTestpaperAnswer.getContent().getOptionList().size() > 0) {
                    // The picks are sent in blank order, each with the option it was picked from.
                    // Entries are separated by commas with none after the last one.
                    List<Item> picks = new ArrayList<>(selections);
                    // Blank order comes from looking up each pick's option position in
                    // postionList: with postionList [5, 2], a pick of option 5 comes before a pick
                    // of option 2, even if it was made later.
                    Collections.sort(picks, (a, b) -> postionList.indexOf(a.position) - postionList.indexOf(b.position));
                    for (int i = 0; i < selections.size(); i++) {
                        if (i == selections.size() - 1) {
                            lie = "";//最后一个item输入框没有逗号
                        } else {
                            lie = ",";//在各个item输入框之间，需要有逗号分隔
                        }
                        // The sort field is sent as an empty string when the option has none.
                        String userOptionSort = "";
                        if (!StringUtils.isEmpty(SelectActivity.getTestpaperAnswer.getContent().getOptionList().get(picks.get(i).position).getOptionSort())) {
                            userOptionSort = SelectActivity.getTestpaperAnswer.getContent().getOptionList().get(picks.get(i).position).getOptionSort();
                        } else {
                            userOptionSort = "";
                        }
                        // Each entry is an object holding the picked text as optionContent, plus
                        // the option and optionSort fields of the option it came from.
                        buffer.append("{\"optionContent\":\"" + picks.get(i).value + "\",\"option\":\"" + SelectActivity.getTestpaperAnswer.getContent().getOptionList().get(picks.get(i).position).getOption() + "\",\"optionSort\":\"" + userOptionSort + "\"}" + lie);
                    }
                    buffer.append("]");
                    // The minutes are sent as a string, with 0 raised to 1, so 45 seconds is sent
                    // as "1" and 150 seconds as "2".
                    submitFillquestion(SelectActivity.getTestpaperAnswer.getQuestionId(), buffer.toString(), nowMinutes == 0 ? (nowMinutes + 1) + "" : nowMinutes + "");
                } else {
                    Log.e("TAG>>>", "该题未设置答案...");
                    ToastUtils.showLong("该题未设置答案");
                }
            } else {
                HomeWorkHelper.toNextTestPaPer(mContext);
            }

        }
    });
    //给ViewModel添加ObservableList
    public ObservableList<SelectItemViewModel> observableList = new ObservableArrayList();
    //给RecyclerView添加ItemBinding
    public ItemBinding<SelectItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<SelectItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, SelectItemViewModel item) {
            itemBinding.set(BR.viewModel, R.layout.item_select);
        }
    });

    //初始化Bean数据
    public void initDatas() {
        // Chips are laid out in rows that wrap from the start edge, in the static RecyclerView of
        // SelectActivity.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        SelectActivity.recyclerView.setLayoutManager(flexboxLayoutManager);
        // Clearing first means a second run rebuilds the list rather than adding to it.
        observableList.clear();
        for (int j = 0; j < SelectActivity.getTestpaperAnswer.getContent().getOptionList().size(); j++) {
            GetTestpaperAnswerList.Content.OptionList optionList = SelectActivity.getTestpaperAnswer.getContent().getOptionList().get(j);
            // An option is pre-checked when its text equals any saved user answer, so the match is
            // by text, not by position.
            for (UserAnswer userAnswer : SelectActivity.getTestpaperAnswer.getUserAnswer()) {
                if (userAnswer.getOptionContent().equals(optionList.getOptionContent())) {
                    optionList.setCheck(true);
                }
            }
            SelectItemViewModel itemViewModel = new SelectItemViewModel(this, optionList);
            observableList.add(itemViewModel);
        }

        // Adds one slot per blank, with -1 meaning empty; clicks later store the option position a
        // blank holds, so [3, -1] means option 3 fills blank 0 and blank 1 is empty.
        for (int i = 0; i < SelectActivity.ranges.size(); i++) {
            postionList.add(-1);//初始集合
        }

        if (SelectActivity.getTestpaperAnswer.getIsComplete().equals("1")) {
            answerHideShow.set(View.VISIBLE);
            if (SelectActivity.getTestpaperAnswer.getUserAnswer() != null && SelectActivity.getTestpaperAnswer.getUserAnswer().size() > 0) {
                // Stops at whichever is shorter, the blanks or the saved answers.
                for (int j = 0; j < SelectActivity.ranges.size() && j < SelectActivity.getTestpaperAnswer.getUserAnswer().size(); j++) {
                    // In review mode, blank j shows the student's answer j.
                    SelectActivity.mEditableTextView.setAnswersData(j, SelectActivity.getTestpaperAnswer.getUserAnswer().get(j).getOptionContent());
                }
            }
        }
    }

    /**
     * Keeps its value between clicks, so when no blank is empty a new pick goes to the blank used
     * last.
     */
    int index = 0;//代表第几个空
    /**
     * Holds the picks in the order they were made, each with its option position and text; submit
     * reorders them by blank.
     */
    List<Item> selections = new ArrayList<>();//存放选项内容键值对

    /**
     * Describes one pick: the option's position in observableList and the text written into the
     * blank.
     */
    class Item {
        int position;
        String value;

        public Item() {
        }

        public Item(int position, String value) {
            this.position = position;
            this.value = value;
        }
    }

    /**
     * Indexed by blank, with one slot per entry of SelectActivity.ranges; each value is the
     * position of the option filling that blank, or -1.
     */
    List<Integer> postionList = new ArrayList<>();
    public BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<SelectItemViewModel>() {

        @Override
        public void onBindBinding(ViewDataBinding binding, int bindingVariable, int layoutRes, int position, SelectItemViewModel item) {
            super.onBindBinding(binding, bindingVariable, layoutRes, position, item);
            final ItemSelectBinding itemSelectBinding = (ItemSelectBinding) binding;
            // Each chip shows its option's text, rebound whenever the adapter redraws.
            itemSelectBinding.tvAnswer.setText(item.mWroksEntity.get().getOptionContent());

            itemSelectBinding.tvAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks do nothing in review mode, so saved answers cannot be changed.
                    if (!"1".equals(SelectActivity.getTestpaperAnswer.getIsComplete())) {
                        try {
                            // The handler first looks for the blank that already holds this
                            // option. If there is none, it takes the first empty blank. If every
                            // blank is full, index keeps its previous value.
                            boolean flag = true;
                            for (int m = 0; m < postionList.size(); m++) {
                                if (postionList.get(m) == position) {
                                    flag = false;
                                    index = m;
                                    break;
                                }
                            }
                            if (flag) {
                                for (int m = 0; m < postionList.size(); m++) {
                                    if (postionList.get(m) == -1) {
                                        index = m;
                                        break;
                                    }
                                }
                            }
                            // An unchecked option is placed in the chosen blank. With two blanks,
                            // tapping option 3 and then option 5 gives postionList [3, 5] and two
                            // selections.
                            if (!observableList.get(position).mWroksEntity.get().isCheck()) {
                                KLog.e("点击：", "1---" + index + "---" + position);
                                observableList.get(position).mWroksEntity.get().setCheck(true);
                                postionList.set(index, position);
                                String content = item.mWroksEntity.get().getOptionContent();
                                SelectActivity.mEditableTextView.setAnswersData(index, content);
                                selections.add(new Item(position, content));
                                // When the selections reach one more than the number of blanks,
                                // every blank was full: the new pick took the blank of the
                                // previous pick, which is unchecked and dropped.
                                if ((selections.size()) == (postionList.size() + 1)) {
                                    Item remove = SelectViewModel.this.selections.get(selections.size() - 2);
                                    KLog.e("点击：", "2---" + remove.position);
                                    observableList.get(remove.position).mWroksEntity.get().setCheck(false);
                                    SelectViewModel.this.selections.remove(remove);
                                }
                            } else {
                                // A checked option was found in its own blank, so that blank goes
                                // back to -1 and empty text: from [3, 5], tapping option 3 leaves
                                // [-1, 5], and the next new pick fills blank 0.
                                KLog.e("点击：", "3---" + index + "---" + position);
                                postionList.set(index, -1);
                                SelectActivity.mEditableTextView.setAnswersData(index, "");
                                // 移除该选项对应的条目
                                for (int m = 0; m < selections.size(); m++) {
                                    if (selections.get(m).position == position) {
                                        selections.remove(m);
                                        break;
                                    }
                                }
                                observableList.get(position).mWroksEntity.get().setCheck(false);
                            }

                            KLog.e("点击：", item.mWroksEntity.get().getOptionContent() + "---" + index + "---" + position + "---" + (!observableList.get(position).mWroksEntity.get().isCheck()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The whole list is redrawn so every chip shows the check flags changed
                        // above, including one unchecked when a newer pick replaced it.
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    };

    /**
     * 网络请求进行用户提交答案操作
     */
    public void submitFillquestion(String subjectId, String contents, String takeTime) {
        String token = SPUtils.getInstance().getString("user_sid");
        // Reads the session token from SPUtils under user_sid and sends it with the question id,
        // the JSON answers and the minutes. The loading dialog opens on subscribe and is dismissed
        // on success, on error and on completion.
        RetrofitClient.getInstance().create(ApiService.class).submitFillquestion(token, subjectId, contents, takeTime)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Fillquestion>>() {
                    @Override
                    public void accept(BaseResponse<Fillquestion> fillquestionBaseResponse) {
                        if (fillquestionBaseResponse.isOk()) {
                            dismissDialog();
                            // Marking the answer as sent makes the next button tap move on instead
                            // of sending again.
                            isClicked = true;
                            answerHideShow.set(View.VISIBLE);
                            subTv.set("继续下一题");

                            // Joins the answers returned by the server with the same comma rule as
                            // onCreate, with its own fallback text when there are none.
                            if (fillquestionBaseResponse.getData().getAnswer() != null && fillquestionBaseResponse.getData().getAnswer().size() > 0) {
                                StringBuffer sb = new StringBuffer();
                                for (int i = 0; i < fillquestionBaseResponse.getData().getAnswer().size(); i++) {
                                    if (!StringUtils.isEmpty(fillquestionBaseResponse.getData().getAnswer().get(i).getOptionContent())) {
                                        sb.append(fillquestionBaseResponse.getData().getAnswer().get(i).getOptionContent() + ",");
                                    } else {
                                        sb.append(",");
                                    }
                                }
                                String string = sb.toString();
                                if (string.contains(",")) {
                                    string = string.substring(0, string.lastIndexOf(","));
                                }
                                answerTv.set(string);
                            } else {
                                answerTv.set("未设置答案哦");
                            }

                            // The explanation is shown only when it is neither null nor empty;
                            // otherwise a fallback message is shown.
                            if (fillquestionBaseResponse.getData().getDispelDoubt() != null && !fillquestionBaseResponse.getData().getDispelDoubt().equals("")) {
                                explanationTv.set(fillquestionBaseResponse.getData().getDispelDoubt());
                            } else {
                                explanationTv.set("未设置解释哦");
                            }
                        }

                    }
                }, new Consumer<ResponseThrowable>() {
                    @Override
                    public void accept(ResponseThrowable throwable) throws Exception {
                        dismissDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending tick stops the handler from running the timer after the view model
        // is destroyed.
        mhandle.removeCallbacks(timeRunable);
    }
}
