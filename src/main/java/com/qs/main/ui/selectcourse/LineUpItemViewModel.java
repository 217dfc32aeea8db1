/*
 * Holds one queue entry for a row in the queue list.
 */
package com.qs.main.ui.selectcourse;

import android.databinding.ObservableField;

import com.qs.main.entity.QueueEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class LineUpItemViewModel extends ItemViewModel<LineUpViewModel> {
    public ObservableField<QueueEntity> mItemEntity = new ObservableField<>();

    /**
     * This constructor leaves mItemEntity null until something sets it.
     */
    public LineUpItemViewModel(LineUpViewModel viewModel) {
        super(viewModel);
    }

    public LineUpItemViewModel(LineUpViewModel viewModel, QueueEntity queueEntity) {
        super(viewModel);
        mItemEntity.set(queueEntity);
    }
}
