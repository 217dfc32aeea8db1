/*
 * Holds one course record for a row of the after-class list, with the context it was built with;
 * the parent view model's row binder reads this record to build the row's nested video adapter.
 */
package com.qs.main.ui.data;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.qs.base.entity.CourseVideoEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class AfterClassItemViewModel extends ItemViewModel<AfterClassViewModel> {
    public ObservableField<CourseVideoEntity> mItemEntity = new ObservableField<>();
    public Context mContext;


    public AfterClassItemViewModel(@NonNull AfterClassViewModel viewModel) {
        super(viewModel);
    }

    public AfterClassItemViewModel(@NonNull AfterClassViewModel viewModel, Context context, CourseVideoEntity courseVideoEntity) {
        super(viewModel);
        mContext = context;
        mItemEntity.set(courseVideoEntity);
    }

}
