package com.qs.main.ui.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentMyBinding;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * The "my" tab: the student's profile and the ways to settings, activities, feedback and about us. The state
 * and commands live in MyViewModel.
 */
@Route(path = "/fragmentUser/My")
public class MyFragment extends BaseFragment<FragmentMyBinding, MyViewModel> {

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_my;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mContext.set(getActivity());
    }
}
