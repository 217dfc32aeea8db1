/*
 * Drives a fill-in-the-blanks question screen. The current question comes from the static
 * getTestpaperAnswer of FillActivity, and the blank texts come from the static mEditableTextView,
 * whose listener keeps map in step with each edit. onCreate starts a one-second tick timer and,
 * for completed questions, restores the user's stored answers and shows the correct answer; it
 * then registers the listener. The submit command sends nothing until every option has a filled
 * blank, then turns the blanks into a JSON array for submitFillquestion. A successful reply sets
 * isClicked, shows the answer area and relabels the button, so the next press advances. Timer
 * state is shared by the lifecycle methods, and nowMinutes supplies the elapsed time.
 */
package com.qs.main.ui.test;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.qs.base.base.BaseLinkeListener;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.entity.Fillquestion;
import com.qs.main.service.ApiService;
import com.qs.main.util.HomeWorkHelper;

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
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import static com.qs.main.ui.test.FillActivity.getTestpaperAnswer;
import static com.qs.main.ui.test.FillActivity.mEditableTextView;
import static com.qs.main.ui.test.FillActivity.ranges;
import static com.qs.main.util.HomeWorkHelper.temporaryTestPaperAnswerList;

/**
 * 填空页面
 */
public class FillViewModel extends BaseViewModel {
    /**
     * The label becomes the question's submit text or "下一题" when it is completed, "完成" when it is
     * the last remaining completed question, and "继续下一题" after a successful submit.
     */
    public ObservableField<String> subTv = new ObservableField<>("提交");//提交
    public ObservableField<String> answerTv = new ObservableField<>("");//答案
    public ObservableField<String> explanationTv = new ObservableField<>("");//解释
    public ObservableField<String> mDescription = new ObservableField<>();
    /**
     * Starts INVISIBLE; initDatas switches it to VISIBLE for completed questions and to GONE
     * otherwise, and a successful submit makes it VISIBLE.
     */
    public ObservableInt answerHideShow = new ObservableInt(View.INVISIBLE);//是否显示答案
    /**
     * Static, so all instances share it; it is passed to HomeWorkHelper.toNextTestPaPer and
     * nothing in this class assigns it.
     */
    public static Activity mContext;
    //空位序号 -> 填写内容
    Map<Integer, String> map = new HashMap<>();
    /**
     * Whole minutes elapsed, recomputed by each tick: 1 before the first tick, then 0 until 60
     * seconds have been counted.
     */
    public long nowMinutes = 1;//当前耗时

    public FillViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only the description is guarded against a missing question; the calls below read it
        // unguarded, and the catch below prints any exception.
        if (getTestpaperAnswer != null) {
            mDescription.set(getTestpaperAnswer.getDescription());
        }

        try {

            // The first tick fires one second after creation, then after each resume. Each tick then
            // reposts itself while not paused.
            mhandle.postDelayed(timeRunable, 1000);
            // initDatas writes stored answers into mEditableTextView before the listener below is
            // registered.
            initDatas();

            if (getTestpaperAnswer.getIsComplete().equals("1")) {
                String subStr = StringUtils.isEmpty(getTestpaperAnswer.getSubmitText()) ? "下一题" : getTestpaperAnswer.getSubmitText();
                subTv.set(subStr);

                // Joins the stored correct contents with commas and keeps empty slots, so "A", "",
                // "C" gives "A,,C" once the trailing comma is cut.
                if (getTestpaperAnswer.getQuestionAnswer() != null && getTestpaperAnswer.getQuestionAnswer().size() > 0) {
                    StringBuffer sb = new StringBuffer();
                    for (int i = 0; i < getTestpaperAnswer.getQuestionAnswer().size(); i++) {
                        if (!StringUtils.isEmpty(getTestpaperAnswer.getQuestionAnswer().get(i).getOptionContent())) {
                            sb.append(getTestpaperAnswer.getQuestionAnswer().get(i).getOptionContent() + ",");
                        } else {
                            sb.append(",");
                        }
                    }

                    String ss = sb.toString();
                    if (ss.contains(",")) {
                        ss = ss.substring(0, ss.lastIndexOf(","));
                    }

                    answerTv.set(ss);
                } else {
                    answerTv.set("该题未设置答案！");
                }

                if (!StringUtils.isEmpty(getTestpaperAnswer.getDispelDoubt())) {
                    explanationTv.set(getTestpaperAnswer.getDispelDoubt());
                } else {
                    explanationTv.set("该题没有设置说明！");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Registered after the try block, so it is set even when reading the question data throws;
        // each edit of a blank reports through doIntime.
        mEditableTextView.setListener(new BaseLinkeListener() {
            @Override
            public void doIntime(Object[] data) {
                // data[0]: 0 表示填写，其他表示清除；data[1]: 空位序号；data[2]: 内容
                int ctrl = (int) data[0];
                // Filling stores the text under the blank index and replaces earlier text, while
                // clearing removes the key, so map.size() counts the blanks filled right now.
                if (ctrl == 0) {
                    map.put((Integer) data[1], (String) data[2]);
                } else {
                    map.remove((Integer) data[1]);
                }

            }
        });


        KLog.e(temporaryTestPaperAnswerList.size());
        // With one question left in the temporary list and that question answered, "完成" replaces
        // the label set above.
        if (null != temporaryTestPaperAnswerList && temporaryTestPaperAnswerList.size() == 1) {
            if (null != getTestpaperAnswer) {
                if (getTestpaperAnswer.getIsComplete().equals("1")) {//仅剩一题且已回答时，按钮显示完成
                    subTv.set("完成");
                }
            }
        }

    }

    //时间，默认运行
    private Runnable timeRunable = new Runnable() {
        @Override
        public void run() {
            // Counts one second per tick; 125 seconds gives nowMinutes 2 by integer division.
            currentSecond++;
            nowMinutes = currentSecond / 60;
            // A tick that runs while paused counts once but does not repost, ending the chain
            // until onResume restarts it.
            if (!isPause) {
                mhandle.postDelayed(this, 1000);
            }
        }
    };
    /**
     * A Handler built with no arguments uses the constructing thread's Looper, so the ticks run on
     * that thread.
     */
    private Handler mhandle = new Handler();
    //标记暂停状态，不暂停
    private boolean isPause = false;
    //当前秒数，一开始为0
    private long currentSecond = 0;

    @Override
    public void onResume() {
        super.onResume();
        isPause = false;
        // A pause ended the tick chain, so it starts again here; a tick still waiting is dropped first.
        mhandle.removeCallbacks(timeRunable);
        mhandle.postDelayed(timeRunable, 1000);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pending tick is not removed; it runs once more and stops reposting.
        isPause = true;
    }

    public void initDatas() {
        if (getTestpaperAnswer.getIsComplete().equals("1")) {
            answerHideShow.set(View.VISIBLE);
            // Copies user answer i into blank i for each i below ranges.size(), which reads that
            // many entries from the stored user answers.
            if (null != getTestpaperAnswer.getUserAnswer() && getTestpaperAnswer.getUserAnswer().size() > 0) {
                for (int i = 0; i < ranges.size(); i++) {
                    mEditableTextView.setAnswersData(i, getTestpaperAnswer.getUserAnswer().get(i).getOptionContent());
                }
            }
        } else {
            // Unanswered questions hide the answer area entirely.
            answerHideShow.set(View.GONE);
        }
    }

    //返回
    public BindingCommand backClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });


    /**
     * Set after a successful submit, so the next press advances instead of sending again.
     */
    boolean isClicked = false;
    //提交答案
    public BindingCommand submitTestClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Completed questions skip sending and just advance.
            if (getTestpaperAnswer.getIsComplete().equals("1")) {//判断该题是否已回答，如果已回答，直接跳转下一题
                HomeWorkHelper.toNextTestPaPer(mContext);
                return;
            }

            // Every option needs a filled blank first: with three options and two blanks filled,
            // the toast appears and nothing is sent.
            if (getTestpaperAnswer.getContent().getOptionList().size() != map.size()) {
                ToastUtils.showShort("请将答案补充完整！");
                return;
            }

            if (!isClicked) {
                StringBuffer sb = new StringBuffer();
                sb.append("[");

                if (getTestpaperAnswer.getContent().getOptionList().size() > 0) {
                    String jointStr = ",";
                    // Entry i pairs the text under key i with option i, so the keys are expected
                    // to run from 0 to n-1. For example, "cat" and "dog" with options A and B and
                    // sorts 1 and 2 give
                    // [{"optionContent":"cat","option":"A","optionSort":"1"},{"optionContent":"dog","option":"B","optionSort":"2"}].
                    for (int i = 0; i < map.size(); i++) {
                        // The separator is dropped for the last entry, so the array has no
                        // trailing comma.
                        if (i == map.size() - 1) {
                            jointStr = "";
                        }
                        // A missing or empty optionSort is written as an empty string.
                        sb.append("{\"optionContent\":\"" + map.get(i) + "\",\"option\":\"" + getTestpaperAnswer.getContent().getOptionList().get(i).getOption() + "\",\"optionSort\":\"" +
                                (!StringUtils.isEmpty(getTestpaperAnswer.getContent().getOptionList().get(i).getOptionSort()) ? getTestpaperAnswer.getContent().getOptionList().get(i).getOptionSort() : "") + "\"}" + jointStr);
                    }
                    sb.append("]");
                    // Elapsed minutes go as a string with 0 raised to 1, so an answer given in 40
                    // seconds reports "1".
                    submitFillquestion(getTestpaperAnswer.getQuestionId(), sb.toString(), (nowMinutes == 0 ? (nowMinutes + 1) : nowMinutes) + "");
                } else {
                    Log.e("TAG>>>", "该题未设置答案...");
                    ToastUtils.showLong("该题未设置答案");
                }
            } else {
                HomeWorkHelper.toNextTestPaPer(mContext);
            }

        }
    });

    //填空题 提交答案
    public void submitFillquestion(String questionId, String answerIds, String userTime) {
        // Every submit carries the session id read from SPUtils under "user_sid".
        String userSID = SPUtils.getInstance().getString("user_sid");
        // The request runs through the library's scheduler and exception transformers; the loading
        // dialog opens on subscribe and closes on success, on error or on completion.
        RetrofitClient.getInstance().create(ApiService.class).submitFillquestion(userSID, questionId, answerIds, userTime)
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Fillquestion>>() {
                               @Override
                               public void accept(BaseResponse<Fillquestion> data) {
                                   // A reply that fails isOk changes nothing and leaves isClicked
                                   // false, so the user may submit again; the completion action
                                   // closes the dialog.
                                   if (data.isOk()) {
                                       dismissDialog();
                                       isClicked = true;

                                       answerHideShow.set(View.VISIBLE);
                                       subTv.set("继续下一题");

                                       // An empty content still adds a separator, so server
                                       // answers "A", "", "C" show as "A,,C" once the trailing
                                       // comma is cut.
                                       if (null != data.getData().getAnswer() && data.getData().getAnswer().size() > 0) {
                                           StringBuffer sb = new StringBuffer();
                                           for (int i = 0; i < data.getData().getAnswer().size(); i++) {
                                               if (!StringUtils.isEmpty(data.getData().getAnswer().get(i).getOptionContent())) {
                                                   sb.append(data.getData().getAnswer().get(i).getOptionContent() + ",");
                                               } else if (i != data.getData().getAnswer().size()) {
                                                   sb.append(",");
                                               }
                                           }
                                           String ss = sb.toString();
                                           if (ss.contains(",")) {
                                               ss = ss.substring(0, ss.lastIndexOf(","));
                                           }
                                           answerTv.set(ss);
                                       } else {
                                           answerTv.set("未设置答案哦");
                                       }

                                       // A null or empty explanation falls back to a fixed
                                       // message.
                                       if (null == data.getData().getDispelDoubt() || data.getData().getDispelDoubt().equals("")) {
                                           explanationTv.set("未设置解释哦");
                                       } else {
                                           explanationTv.set(data.getData().getDispelDoubt());
                                       }
                                   }
                               }
                           },
                        new Consumer<ResponseThrowable>() {
                            @Override
                            public void accept(ResponseThrowable throwable) {
                                // Errors only close the dialog; isClicked stays false, so a later
                                // press retries.
                                dismissDialog();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending tick so that none runs after destruction.
        mhandle.removeCallbacks(timeRunable);
    }
}
