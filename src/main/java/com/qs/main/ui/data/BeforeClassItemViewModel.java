/*
 * Holds one course record and a context for a row of the before-class list. mItemEntity stays
 * empty when only the one-argument constructor is used, so code that reads the row has to allow
 * for a missing record.
 */
package com.qs.main.ui.data;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qs.base.entity.CourseVideoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class BeforeClassItemViewModel extends ItemViewModel<BeforeClassViewModel> {
    public ObservableField<CourseVideoEntity> mItemEntity = new ObservableField<>();
    public Context mContext;


    public BeforeClassItemViewModel(@NonNull BeforeClassViewModel viewModel) {
        super(viewModel);
    }

    public BeforeClassItemViewModel(@NonNull BeforeClassViewModel viewModel, Context context, CourseVideoEntity courseVideoEntity) {
        super(viewModel);
        mContext = context;
        mItemEntity.set(courseVideoEntity);
    }

}
