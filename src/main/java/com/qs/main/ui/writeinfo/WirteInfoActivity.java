/*
 * Opens the profile form for a new student. It gives the view model this activity and the phone
 * number from the "phone" extra, then sets up the title bar, whose back icon finishes the screen.
 */
package com.qs.main.ui.writeinfo;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivityWirteInfoBinding;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * 完善信息: the profile a new student fills in after the first sign-in. The phone comes as an extra.
 */
@Route(path = "/sign/WirteInfo")
public class WirteInfoActivity extends BaseActivity<ActivityWirteInfoBinding, WirteInfoViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_wirte_info;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public void initViewObservable() {
        viewModel.setContext(this);
        // getStringExtra gives null when the caller sent no "phone" extra.
        viewModel.phone = getIntent().getStringExtra("phone");
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("完善信息")
                .setAutoFinish(this);
    }
}
