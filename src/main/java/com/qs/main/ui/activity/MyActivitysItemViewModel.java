/*
 * Wraps one activity entry for a list row. It keeps the entity, builds the time-range text once
 * and opens the activity's web page on click.
 */
package com.qs.main.ui.activity;

import android.app.Application;
import android.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.base.utils.RetrofitClient;
import com.qs.main.R;
import com.qs.main.entity.ActivitysEntity;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.SPUtils;

public class MyActivitysItemViewModel extends ItemViewModel<MyActivitysViewModel> {

    public ObservableField<ActivitysEntity.ItemEntity> mItemEntity =new ObservableField<>();
    public ObservableField<String> mIimeText =new ObservableField<>();
    public MyActivitysItemViewModel(MyActivitysViewModel viewModel, Application application,ActivitysEntity.ItemEntity entity) {
        super(viewModel);
        mItemEntity.set(entity);
        // Built once from the entity: start "09:00" and end "11:00" give the time label followed
        // by "09:00 - 11:00". Later changes to the entity do not refresh it.
        mIimeText.set(application.getString(R.string.user_time_colon)+ entity.getStartTime()+" - "+entity.getEndTime());
    }

    /**
     * WEB页面展示，点击详情
     */
    public BindingCommand onToDetailCommand =new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The page URL carries the stored sid, empty if none, and the entity's id. The entity
            // title becomes the web page title.
            String sid = SPUtils.getInstance().getString("user_sid","");
            ARouter.getInstance().build("/main/CommonWebview")
                    .withString("title",mItemEntity.get().getTitle())
                    .withString("url",RetrofitClient.getUrlPrefix()+"/studentapp.php/Webactivity/getContent?sid="+sid+"&activityId="+mItemEntity.get().getId())
                    .navigation();
        }
    });
}
