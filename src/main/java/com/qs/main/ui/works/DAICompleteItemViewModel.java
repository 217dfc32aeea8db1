/*
 * Wraps one row of the pending-work list so it can be bound to item_dai_complete. It holds the
 * server row and a click command that opens the task-detail route.
 */
package com.qs.main.ui.works;

import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.entity.CompleteStatus;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class DAICompleteItemViewModel extends ItemViewModel<DAICompleteViewModel> {

  /**
   * The row being shown. DAICompleteViewModel's adapter reads it directly, so it must be set
   * before binding.
   */
  public ObservableField<CompleteStatus.Rows> mTaskInfoEntity = new ObservableField<>();

  //item点击事件
  public BindingCommand onToDetailCommand = new BindingCommand(new BindingAction() {
    @Override
    public void call() {
      // Opens the /user/TaskDetail route through ARouter without passing any data about this row.
      ARouter.getInstance().build("/user/TaskDetail").navigation();
    }
  });

  public DAICompleteItemViewModel(DAICompleteViewModel comModel) {
    super(comModel);
  }

  /**
   * The constructor the list uses; it stores the row so the adapter can read its title, time and
   * paper id.
   */
  public DAICompleteItemViewModel(DAICompleteViewModel comModel, CompleteStatus.Rows rows) {
    super(comModel);
    this.mTaskInfoEntity.set(rows);
  }
}
