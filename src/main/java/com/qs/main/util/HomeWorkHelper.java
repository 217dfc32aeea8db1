package com.qs.main.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.ui.test.FillActivity;
import com.qs.main.ui.test.FillInSentencesActivity;
import com.qs.main.ui.test.SelectActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * Walks through the questions of a homework paper, one screen per question. The screen is picked
 * by the question type.
 */
public class HomeWorkHelper {
    /**
     * 选词填空: pick options into the blanks of the text.
     */
    public static final String TYPE_SELECT = "1";
    /**
     * 看文字填词: type into the blanks of the text.
     */
    public static final String TYPE_FILL = "2";
    /**
     * 听音频选句子: choose one option.
     */
    public static final String TYPE_FILL_IN_SENTENCES = "3";

    /**
     * All questions of the paper.
     */
    public static List<GetTestpaperAnswerList> testPaperAnswerList = new ArrayList<>();
    /**
     * The questions still to go; the first one is the one on screen.
     */
    public static List<GetTestpaperAnswerList> temporaryTestPaperAnswerList = new ArrayList<>();

    /**
     * Opens the screen of the question's type with the question in it.
     */
    public static void toNextActivityNew(String questionType, GetTestpaperAnswerList entity) {
        Class<?> screen;
        if (TYPE_SELECT.equals(questionType)) {
            SelectActivity.getTestpaperAnswer = entity;
            screen = SelectActivity.class;
        } else if (TYPE_FILL.equals(questionType)) {
            FillActivity.getTestpaperAnswer = entity;
            screen = FillActivity.class;
        } else if (TYPE_FILL_IN_SENTENCES.equals(questionType)) {
            FillInSentencesActivity.getTestpaperAnswer = entity;
            screen = FillInSentencesActivity.class;
        } else {
            ToastUtils.showShort("暂不支持该题型");
            return;
        }
        Context context = Utils.getContext();
        Intent intent = new Intent(context, screen);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Leaves the question on screen: drops it from the questions to go, closes its screen and
     * opens the next one, if any.
     */
    public static void toNextTestPaPer(Activity activity) {
        if (!temporaryTestPaperAnswerList.isEmpty()) {
            temporaryTestPaperAnswerList.remove(0);
        }
        activity.finish();
        if (!temporaryTestPaperAnswerList.isEmpty()) {
            GetTestpaperAnswerList next = temporaryTestPaperAnswerList.get(0);
            toNextActivityNew(next.getQuestionType(), next);
        }
    }
}
