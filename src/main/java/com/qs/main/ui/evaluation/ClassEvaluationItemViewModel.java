/*
 * Wraps one course row for the comment list, holding it in an observable field that the row
 * binding in ClassEvaluationViewModel reads for the title, time, nested comments and comment
 * popups.
 */
package com.qs.main.ui.evaluation;

import android.databinding.ObservableField;

import com.qs.main.entity.ClassComment;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * Description:课程评语 列表item ViewMode
 */
public class ClassEvaluationItemViewModel extends ItemViewModel<ClassEvaluationViewModel> {
    public ObservableField<ClassComment.Rows> mItemEntity = new ObservableField<>();

    public ClassEvaluationItemViewModel(ClassEvaluationViewModel viewModel) {
        super(viewModel);
    }


    public ClassEvaluationItemViewModel(ClassEvaluationViewModel viewModel, ClassComment.Rows item) {
        super(viewModel);
        mItemEntity.set(item);
    }
}
