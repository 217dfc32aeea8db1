/*
 * Wraps one message entity as a list row. It chooses the action label from the notice type when
 * the row is built, and on tap it acts only for valid notices of type 5 or 6. The context and
 * entity are set once in the constructor, and the click command reads them on each tap.
 */
package com.qs.main.ui.msg;

import android.content.Context;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.contract.RxBusEntity;
import com.qs.main.R;
import com.qs.main.entity.MessageEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 *  课程消息列表ItemViewModel
 */
public class CourseMessageItemViewModel extends ItemViewModel<CourseMessageViewModel> {

    public ObservableField<MessageEntity.ItemEntity> mItemEntity = new ObservableField<>();
    public ObservableField<Context> mContext = new ObservableField<>();
    /**  跳转文本 */
    public ObservableField<String> mSkipText = new ObservableField<>();

    public CourseMessageItemViewModel(CourseMessageViewModel viewModel, Context context, MessageEntity.ItemEntity itemEntity) {
        super(viewModel);
        mContext.set(context);
        mItemEntity.set(itemEntity);
        // Type 5 gets the review label and type 6 gets the homework label; any other type leaves
        // mSkipText null. mContext.get() and context are the same object here.
        switch (mItemEntity.get().getNoticeType()) {
            case 5:
                //评价
                mSkipText.set(mContext.get().getString(R.string.msg_to_review_lesson));
                return;
            case 6:
                //做作业
                mSkipText.set(context.getString(R.string.msg_do_homework));
                return;
            default:
                break;
        }
    }

    //条目点击事件
    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            //是否可跳转（1.跳转；2.不跳转)
            if(mItemEntity.get().getNoticeType() == 5 &&
                    mItemEntity.get().getIsVaild() == 1) {
                ARouter.getInstance()
                        .build("/home/ClassEvaluationActivity")
                        .navigation();
                return;
            }
            if(mItemEntity.get().getNoticeType() == 6 &&
                    mItemEntity.get().getIsVaild() == 1) {
                RxBus.getDefault().post(new RxBusEntity(5, 1 , null, null));
                return;
            }
        }
    });
}
