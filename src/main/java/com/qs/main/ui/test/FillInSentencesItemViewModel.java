/*
 * Wraps one option of a question in an observable field for data binding, tied to the
 * FillInSentencesViewModel that owns it.
 */
package com.qs.main.ui.test;

import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qs.main.entity.GetTestpaperAnswerList;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class FillInSentencesItemViewModel extends ItemViewModel<FillInSentencesViewModel> {
    //这里添加JavaBean
    public ObservableField<GetTestpaperAnswerList.Content.OptionList> mWroksEntity = new ObservableField<>();

    /**
     * Leaves mWroksEntity empty, so nothing is bound until an option is set on the field later.
     */
    public FillInSentencesItemViewModel(@NonNull FillInSentencesViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Stores the given option at construction so the binding sees it at once.
     */
    public FillInSentencesItemViewModel(FillInSentencesViewModel viewModel, GetTestpaperAnswerList.Content.OptionList optionList) {
        super(viewModel);
        mWroksEntity.set(optionList);
    }
}
