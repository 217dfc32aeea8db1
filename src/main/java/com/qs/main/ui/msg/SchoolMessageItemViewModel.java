package com.qs.main.ui.msg;

import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.R;
import com.qs.main.entity.MessageEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SchoolMessageItemViewModel extends ItemViewModel<SchoolMessageViewModel> {

    public ObservableField<MessageEntity.ItemEntity> mItemEntity = new ObservableField<>();
    public ObservableField<Context> mContext = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //跳转h5界面
            if (mItemEntity.get().getDetailUrl() != null) {
                String title = mContext.get().getString(R.string.msg_message_detail);
                int otherType = 3;
                String shareContent = "";
                if (mItemEntity.get().getDateType().equals("1")) {
                    title = mContext.get().getString(R.string.msg_admission_notice);
                    shareContent = mItemEntity.get().getName() + mContext.get().getString(R.string.msg_share_admission_notice);
                } else if (mItemEntity.get().getDateType().equals("2")) {
                    title = mContext.get().getString(R.string.msg_update_notification);
                    shareContent = mItemEntity.get().getName() + mContext.get().getString(R.string.msg_share_update_notice);
                }else{
                    otherType=-1;
                }
                mItemEntity.get().setIsRead(1);
                viewModel.adapter.notifyDataSetChanged();

                ARouter.getInstance()
                        .build("/main/CommonWebview")
                        .withString("title", title)
                        .withString("url", mItemEntity.get().getDetailUrl())
                        .withInt("otherType", otherType)
                        .withString("shareContent",shareContent)
                        .navigation();
            }
        }
    });


    public SchoolMessageItemViewModel(SchoolMessageViewModel viewModel, Context context, MessageEntity.ItemEntity itemEntity) {
        super(viewModel);
        mContext.set(context);
        mItemEntity.set(itemEntity);
    }

}
