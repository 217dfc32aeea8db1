/*
 * Hosts the change-password form at route "/setting/ChangePassword". The Activity binds the layout
 * to ChangePwdViewModel and passes that view model the context and the phone number. It also sets
 * up the title bar and the status bar. The view model does all request and countdown work.
 */
package com.qs.main.ui.changepwd;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityChangePwdSettingBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 更换新密码界面
 */
@Route(path = "/setting/ChangePassword")
public class ChangePwdActivity extends BaseActivity<ActivityChangePwdSettingBinding, ChangePwdViewModel> {

    /**
     * 通过 Arouter 绑定路由参数
     */
    @Override
    public void initParam() {
        super.initParam();
        // Fills any @Autowired fields from the route's extras before the binding and the view
        // model are set up.
        ARouter.getInstance().inject(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_pwd_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // Hands the view model this Activity as its context, set once per view creation.
        viewModel.mContext.set(this);

        // The phone extra is optional; without it mPhone stays null, and every request the view
        // model sends carries that null phone.
        if (getIntent().hasExtra("phone")) {
            viewModel.mPhone.set(getIntent().getStringExtra("phone"));
        }

        //使用TitleBar
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText(getString(R.string.setting_password_change))
                .setAutoFinish(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);//设置状态栏文字颜色及图标为深色
        // Registers this page with the base activity's stack so later stack-wide calls can close
        // it.
        addActivity(this);//添加到stack集合中
    }
}
