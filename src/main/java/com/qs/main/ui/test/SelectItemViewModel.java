/*
 * Wraps one answer option in an observable field for the item_select layout; SelectViewModel reads
 * its text and sets or clears its check flag when the chip is tapped.
 */
package com.qs.main.ui.test;

import android.databinding.ObservableField;

import com.qs.main.entity.GetTestpaperAnswerList;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class SelectItemViewModel extends ItemViewModel<SelectViewModel> {
    public ObservableField<GetTestpaperAnswerList.Content.OptionList> mWroksEntity = new ObservableField<>();

    public SelectItemViewModel(SelectViewModel viewModel, GetTestpaperAnswerList.Content.OptionList optionList) {
        super(viewModel);
        mWroksEntity.set(optionList);
    }
}
