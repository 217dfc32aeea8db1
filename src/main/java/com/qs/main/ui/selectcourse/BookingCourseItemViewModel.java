/*
 * Wraps one BookLessonsEntity for a row of the booking list, kept in an observable field so bound
 * views update when it is set. The one-argument constructor leaves the field empty until it is set
 * later.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.ObservableField;

import com.qs.main.entity.BookLessonsEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

/**
 * 在多类型的itemViewModel中，可以尝试缩小ItemViewModel继承的范围，例如ItemViewModel<GlobalViewModel>,
 * 更明确它们的使用范围
 */
public class BookingCourseItemViewModel extends ItemViewModel<BookingCourseViewModel> {

    public ObservableField<BookLessonsEntity> mItemEntity = new ObservableField<>();

    public BookingCourseItemViewModel(BookingCourseViewModel viewModel) {
        super(viewModel);
    }

    public BookingCourseItemViewModel(BookingCourseViewModel viewModel, BookLessonsEntity entity) {
        super(viewModel);
        mItemEntity.set(entity);
    }
}
