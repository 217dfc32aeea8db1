/*
 * Holds one option of a fill-in-the-blanks question in an observable field for data binding, tied
 * to the FillViewModel it was created for.
 */
package com.qs.main.ui.test;

import android.databinding.ObservableField;

import com.qs.main.entity.GetTestpaperAnswerList;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class FillItemViewModel extends ItemViewModel<FillViewModel> {
    //这里添加JavaBean
    public ObservableField<GetTestpaperAnswerList.Content.OptionList> mWroksEntity = new ObservableField<>();

    /**
     * The option is set at construction, so binding can read mWroksEntity at once.
     */
    public FillItemViewModel(FillViewModel viewModel, GetTestpaperAnswerList.Content.OptionList optionList) {
        super(viewModel);
        mWroksEntity.set(optionList);
    }
}
