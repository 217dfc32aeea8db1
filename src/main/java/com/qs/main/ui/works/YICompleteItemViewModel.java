/*
 * Wraps one row of the completed-work list, keeping the server row in an observable field for data
 * binding.
 */
package com.qs.main.ui.works;

import android.databinding.ObservableField;

import com.qs.main.entity.CompleteStatus;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class YICompleteItemViewModel extends ItemViewModel<YICompleteViewModel> {

  /**
   * Filled only by the two-argument constructor; the one-argument form leaves it empty.
   */
  public ObservableField<CompleteStatus.Rows> mTaskInfoEntity = new ObservableField<>();

  public YICompleteItemViewModel(YICompleteViewModel comModel) {
    super(comModel);
  }

  public YICompleteItemViewModel(YICompleteViewModel comModel, CompleteStatus.Rows rows) {
    super(comModel);
    this.mTaskInfoEntity.set(rows);
  }
}
