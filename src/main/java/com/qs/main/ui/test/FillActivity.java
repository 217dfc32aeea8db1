/*
 * Sets up the screen where words are typed into blanks. It fills the text view with the question
 * title, then publishes the view, its blank ranges and itself through static fields so
 * FillViewModel can reach them.
 */
package com.qs.main.ui.test;

import android.os.Bundle;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityFillBinding;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.util.fillblanks.EditableTextView;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 看文字填词: the words are typed into the blanks of the text. HomeWorkHelper hands the question in through
 * getTestpaperAnswer; FillViewModel reads the views through the static fields.
 */
public class FillActivity extends BaseActivity<ActivityFillBinding, FillViewModel> {

    public static GetTestpaperAnswerList getTestpaperAnswer;
    static EditableTextView mEditableTextView;
    static List<EditableTextView.Range> ranges;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_fill;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initViewObservable() {
        // Assigned through the class, so every FillViewModel sees whichever FillActivity ran
        // initViewObservable last.
        FillViewModel.mContext = this;
        mEditableTextView = binding.content;
        // setQuestion shows every blank empty and returns the blanks in text order; e.g. "I __ a
        // ___" gives two ranges, 2 to 4 and 7 to 10, and answers are indexed by this order.
        ranges = binding.content.setQuestion(getTestpaperAnswer.getContent().getTitle());
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("看文字填词")
                .setAutoFinish(this);
    }
}
