/*
 * Wraps one Follow Up entity for a list row and opens the entity's learning file in the shared web
 * view route when the row is clicked.
 */
package com.qs.main.ui.data;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.entity.FollowUp;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FollowUpItemViewModel extends ItemViewModel<FollowUpViewModel> {
    //上下文
    public Context mContext;
    //观察当前条目实体类
    public ObservableField<FollowUp> mItemEntity = new ObservableField<>();
    //条目点击事件
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        // Reads the entity when clicked, so the row needs the three-argument constructor. The
        // one-argument form leaves mItemEntity empty.
        @Override
        public void call() {
            // 通过ARouter跳转到网页界面，显示该条目的学习文件
            ARouter.getInstance().build("/main/CommonWebview").withString("url", mItemEntity.get().getLearnanne()).navigation();
        }
    });

    public FollowUpItemViewModel(@NonNull FollowUpViewModel viewModel) {
        super(viewModel);
    }

    public FollowUpItemViewModel(@NonNull FollowUpViewModel viewModel, Context context, FollowUp entity) {
        super(viewModel);
        mContext = context;
        mItemEntity.set(entity);
    }
}
