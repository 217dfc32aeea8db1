/*
 * Drives a question screen where one option is chosen and submitted. On creation it reads the
 * current question from the static getTestpaperAnswer of FillInSentencesActivity and starts a
 * one-second tick timer. For a question already completed, it fills the answer and explanation
 * fields bound to the layout. The submit command either moves on through HomeWorkHelper or sends
 * the option at index answer via submitChoicequestion. A successful reply sets isClicked, shows
 * the answer area and relabels the button, so the next press advances instead of sending again.
 * Timer state (mhandle, isPause, currentSecond) is shared by onCreate, onResume, onPause and
 * onDestroy, and nowMinutes supplies the elapsed time sent with the answer.
 */
package com.qs.main.ui.test;

import android.app.Activity;
import android.app.Application;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.qs.base.utils.RetrofitClient;
import com.qs.main.entity.Choicequestion;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.service.ApiService;
import com.qs.main.util.HomeWorkHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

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

import static com.qs.main.ui.test.FillInSentencesActivity.getTestpaperAnswer;
import static com.qs.main.util.HomeWorkHelper.temporaryTestPaperAnswerList;

/**
 * 选择页面
 */
public class FillInSentencesViewModel extends BaseViewModel {
    /**
     * The label changes with the question's state: the question's submit text or "下一题" when it is
     * completed, "完成" when it is the last remaining completed question, and "继续下一题" after a
     * successful submit.
     */
    public ObservableField<String> subTv = new ObservableField<>("提交");//提交
    /**
     * Holds the correct option contents joined by commas, taken from the question data when it is
     * complete or from the server reply after a submit.
     */
    public ObservableField<String> answerTv = new ObservableField<>("");//答案
    public ObservableField<String> explanationTv = new ObservableField<>("");//解释
    public ObservableField<String> mDescription = new ObservableField<>();
    /**
     * Starts GONE; initDatas or a successful submit makes it VISIBLE.
     */
    public ObservableInt answerHideShow = new ObservableInt(View.GONE);//是否显示答案
    /**
     * Passed to HomeWorkHelper.toNextTestPaPer; nothing in this class assigns it.
     */
    Activity mContext;
    /**
     * Index of the chosen option in the question's option list; -1 means none is chosen, and
     * submit then shows a toast instead of sending.
     */
    int answer = -1;
    /**
     * Whole minutes elapsed, recomputed by each tick: it is 1 before the first tick, then 0 until
     * 60 seconds have been counted.
     */
    public long nowMinutes = 1;//当前耗时

    public FillInSentencesViewModel(Application application) {
        super(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The description is copied only when the static question is present; the calls below read
        // it unguarded, and any exception they throw is printed by the catch below.
        if (getTestpaperAnswer != null) {
            mDescription.set(getTestpaperAnswer.getDescription());
        }

        try {

            // The first tick fires one second after creation, then after each resume. Each tick then
            // reposts itself while not paused.
            mhandle.postDelayed(timeRunable, 1000);
            initDatas();
            // For a question already answered, the stored answer and explanation are shown at once
            // instead of after a submit.
            if (getTestpaperAnswer.getIsComplete().equals("1")) {
                String subStr = StringUtils.isEmpty(getTestpaperAnswer.getSubmitText()) ?"下一题":getTestpaperAnswer.getSubmitText();
                subTv.set(subStr);

                // Joins each stored answer's optionContent with commas and keeps an empty slot for
                // blank content, so "A", "", "C" builds "A,,C," and cutting the last comma gives
                // "A,,C".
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
                    // Only the trailing separator is cut; the commas between entries stay.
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

        KLog.e(temporaryTestPaperAnswerList.size());
        // With one question left in the temporary list and that question already answered, "完成"
        // replaces the label set above.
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
            // Counts one second per tick; integer division makes 125 seconds give nowMinutes 2.
            currentSecond++;
            nowMinutes = currentSecond / 60;
            // While paused, the pending tick still counts one second but does not repost, so the
            // chain ends until onResume starts it again.
            if (!isPause) {
                mhandle.postDelayed(this, 1000);
            }
        }
    };
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the view
     * model, so the ticks and their field updates run on that thread.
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
        // The pending tick is not removed here; it runs once more and then stops reposting.
        isPause = true;
    }

    public void initDatas() {
        // Shows the answer area only for completed questions; otherwise it stays GONE as
        // initialised.
        if (getTestpaperAnswer.getIsComplete().equals("1")) {
            answerHideShow.set(View.VISIBLE);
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
     * Set after a successful submit, so a second press moves to the next question instead of
     * sending the answer again.
     */
    boolean isClicked = false;
    //提交答案
    public BindingCommand submitTestClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Completed questions never resubmit from this command; the press just advances.
            if (getTestpaperAnswer.getIsComplete().equals("1")) {//判断该题是否已回答，如果已回答，直接跳转下一题
                HomeWorkHelper.toNextTestPaPer(mContext);
                return;
            }

            // Nothing is sent until an option index has been chosen.
            if (-1 == answer) {
                ToastUtils.showShort("请选择答案！");
                return;
            }

            if (!isClicked) {
                StringBuffer sb = new StringBuffer();
                sb.append("[");

                // Builds a one-element JSON array from the chosen option, for example
                // [{"optionContent":"Paris","option":"B"}].
                if (-1 != answer && getTestpaperAnswer.getContent().getOptionList().size() > 0) {
                    GetTestpaperAnswerList.Content.OptionList optionListEntity = getTestpaperAnswer.getContent().getOptionList().get(answer);
                    sb.append("{\"optionContent\":\"" + optionListEntity.getOptionContent() + "\",\"option\":\"" + optionListEntity.getOption() + "\"}");
                    sb.append("]");
                    // The elapsed time is sent as a string of whole minutes, with 0 raised to 1,
                    // so an answer given in 40 seconds reports "1".
                    submitChoicequestion(getTestpaperAnswer.getQuestionId(), sb.toString(), (nowMinutes == 0 ? (nowMinutes + 1) : nowMinutes) + "");
                } else {
                    // Reached when the question has no options.
                    Log.e("TAG>>>", "该题未设置答案...");
                    ToastUtils.showLong("该题未设置答案");
                }
            } else {
                HomeWorkHelper.toNextTestPaPer(mContext);
            }

        }
    });

    //选择题 提交答案
    public void submitChoicequestion(String questionId, String answerIds, String userTime) {
        // Every submit carries the session id read from SPUtils under "user_sid".
        String userSID = SPUtils.getInstance().getString("user_sid");
        // The request runs through the library's scheduler and exception transformers; the loading
        // dialog opens on subscribe and closes on success, on error or on completion.
        RetrofitClient.getInstance().create(ApiService.class).submitChoicequestion(userSID, questionId, answerIds, userTime)
                .compose(RxUtils.schedulersTransformer())            //线程调度
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showDialog();
                    }
                })
                .subscribe(new Consumer<BaseResponse<Choicequestion>>() {
                               @Override
                               public void accept(BaseResponse<Choicequestion> data) {
                                   // A reply that fails isOk changes no field and leaves isClicked
                                   // false, so the user can submit again; the completion action
                                   // still closes the dialog.
                                   if (data.isOk()) {
                                       dismissDialog();
                                       isClicked = true;

                                       answerHideShow.set(View.VISIBLE);
                                       subTv.set("继续下一题");

                                       // Uses the same comma joining as onCreate, applied to the
                                       // server's answer list.
                                       if (null != data.getData().getAnswer() && data.getData().getAnswer().size() > 0) {
                                           StringBuffer sb = new StringBuffer();
                                           for (int i = 0; i < data.getData().getAnswer().size(); i++) {
                                               if (!StringUtils.isEmpty(data.getData().getAnswer().get(i).getOptionContent())) {
                                                   sb.append(data.getData().getAnswer().get(i).getOptionContent() + ",");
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
                                // Errors only close the dialog; isClicked stays false, so pressing
                                // submit again retries.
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
        // Drops the pending tick so that none runs after the view model is destroyed.
        mhandle.removeCallbacks(timeRunable);
    }
}
