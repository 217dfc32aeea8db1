/*
 * Holds one retirable course for a list row. mItemEntity is the course entry for a day, and
 * mItemLessonEntity is the day entry it came from; the row's confirmation text uses that day
 * entry's date.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.ObservableField;

import com.qs.main.entity.OutLessonDayEntity;
import com.qs.main.entity.OutLessonEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class RetireClassItemViewModel extends ItemViewModel<RetireClassViewModel> {

    public ObservableField<OutLessonDayEntity> mItemEntity = new ObservableField<>();
    public ObservableField<OutLessonEntity> mItemLessonEntity = new ObservableField<>();

    public RetireClassItemViewModel(RetireClassViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Leaves mItemLessonEntity empty. The retire-class adapter reads that entity's date, so rows
     * it binds need the three-argument constructor.
     */
    public RetireClassItemViewModel(RetireClassViewModel viewModel, OutLessonDayEntity entity) {
        super(viewModel);
        mItemEntity.set(entity);
    }

    public RetireClassItemViewModel(RetireClassViewModel viewModel, OutLessonDayEntity entity, OutLessonEntity lessonEntity) {
        super(viewModel);
        mItemLessonEntity.set(lessonEntity);
        mItemEntity.set(entity);
    }
}
