package com.qs.main.ui.linkehome;

import android.databinding.ObservableField;

import com.qs.main.entity.Course;

import java.util.List;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * One row of the home list. mDate is the date string shown and parsed for the day label.
 * mCourses holds that date's courses and stays null with the one-argument constructor.
 */
public class LinkeHomeItemViewModel extends ItemViewModel<LinkeHomeViewModel> {

    public ObservableField<String> mDate = new ObservableField<>();
    public ObservableField<List<Course>> mCourses = new ObservableField<>();

    public LinkeHomeItemViewModel(LinkeHomeViewModel viewModel, String date) {
        super(viewModel);
        mDate.set(date);
    }

    public LinkeHomeItemViewModel(LinkeHomeViewModel viewModel, String date, List<Course> courses ) {
        super(viewModel);
        mDate.set( date );
        mCourses.set( courses );
    }
}
