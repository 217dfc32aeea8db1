package com.qs.main.ui.linkehome;

import android.databinding.ObservableField;

import com.qs.main.entity.Course;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the home list. mTaskInfoEntity is the date string shown and parsed for the day label.
 * mItemEntity holds that date's courses and stays null with the one-argument constructor.
 */
public class LinkeHomeItemViewModel extends ItemViewModel<LinkeHomeViewModel> {

    public ObservableField<String> mTaskInfoEntity = new ObservableField<>();
    public ObservableField<List<Course>> mItemEntity = new ObservableField<>();

    public LinkeHomeItemViewModel(LinkeHomeViewModel viewModel, String string) {
        super(viewModel);
        mTaskInfoEntity.set(string);
    }

    public LinkeHomeItemViewModel(LinkeHomeViewModel viewModel, String key, List<Course> list ) {
        super(viewModel);
        mTaskInfoEntity.set( key );
        mItemEntity.set( list );
    }
}
