/*
 * Shows one word-pick homework question: the question title is laid into the editable text view,
 * and that view, the option list and the ranges it returns are published in static fields for
 * SelectViewModel.
 */
package com.qs.main.ui.test;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivitySelectBinding;
import com.qs.main.entity.GetTestpaperAnswerList;
import com.qs.main.util.fillblanks.EditableTextView;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 选词填空: the options are tapped into the blanks of the text. HomeWorkHelper hands the question in through
 * getTestpaperAnswer; SelectViewModel reads the views through the static fields.
 */
public class SelectActivity extends BaseActivity<ActivitySelectBinding, SelectViewModel> {

    /**
     * HomeWorkHelper.toNextActivityNew sets this before starting the screen; it must not be null
     * by the time initViewObservable runs.
     */
    public static GetTestpaperAnswerList getTestpaperAnswer;
    static EditableTextView mEditableTextView;
    static List<EditableTextView.Range> ranges;
    static RecyclerView recyclerView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select;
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
        // These static fields are filled only here, so SelectViewModel must not read them before
        // this method has run.
        SelectViewModel.mContext = this;
        mEditableTextView = binding.content;
        recyclerView = binding.recyclerView;
        // The title marks its blanks as runs of underscores; ranges keeps what setQuestion returns
        // for them.
        ranges = binding.content.setQuestion(getTestpaperAnswer.getContent().getTitle());
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("选词填空")
                .setAutoFinish(this);
    }
}
