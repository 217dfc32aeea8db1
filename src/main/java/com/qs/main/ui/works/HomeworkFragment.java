/*
 * Shows two pages, pending and completed work, in a ViewPager, with a tab header whose underline
 * and text color follow the current page. The page index is kept in
 * HomeworkViewModel.mCheckedPosition. Tab clicks set that index, and a callback moves the pager to
 * match. Swiping the pager writes the index back and restyles the header. The pager's pages are
 * two fragments created once, in title order.
 */
package com.qs.main.ui.works;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentLinkeWorkBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * Registered with ARouter under this path so it can be built by route.
 */
@Route(path = "/fragmentWork/LinkeWork")
public class HomeworkFragment extends BaseFragment<FragmentLinkeWorkBinding, HomeworkViewModel> {
    private ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    /**
     * The page fragments, in the same order as mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private String[] mTitles;
    /**
     * Underline views and labels for the two tabs; onPageSelected switches them.
     */
    private View daiUnderline, yiUnderline;
    private TextView dai_complete, yi_complete;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_linke_work;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initOtherView(View view) {
        super.initOtherView(view);
        // The order must match mFragments, since getPageTitle indexes this array by page position.
        mTitles = new String[]{"待完成", "已完成"};
        // Index 0 is the pending list and index 1 the completed list. mCheckedPosition uses the
        // same numbering.
        mFragments.add(new DAICompleteFragment());
        mFragments.add(new YICompleteFragment());
        viewPager = view.findViewById(R.id.viewPager);
        // Uses the child fragment manager because the pages live inside this fragment.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        daiUnderline = view.findViewById(R.id.show1);
        yiUnderline = view.findViewById(R.id.show2);
        dai_complete = view.findViewById(R.id.dai_complete);
        yi_complete = view.findViewById(R.id.yi_complete);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Starts the shared index at the first page.
        viewModel.mCheckedPosition.set(0);
        viewModel.mCheckedPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Moves the pager only when it is on a different page. After a swipe,
                // onPageSelected has already set the same value, so nothing more happens.
                if (viewModel.mCheckedPosition.get() != binding.viewPager.getCurrentItem()) {
                    binding.viewPager.setCurrentItem(viewModel.mCheckedPosition.get());
                }
            }
        });
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the view model's index in step with swipes, so later tab clicks compare
                // against the real page.
                viewModel.mCheckedPosition.set(position);
                // Position 0 shows the pending underline and the selected color on its label;
                // position 1 does the reverse.
                if (position == 0) {
                    daiUnderline.setVisibility(View.VISIBLE);
                    yiUnderline.setVisibility(View.INVISIBLE);
                    dai_complete.setTextColor(getResources().getColor(R.color.selected));
                    yi_complete.setTextColor(getResources().getColor(R.color.select));
                } else if (1 == position) {
                    daiUnderline.setVisibility(View.INVISIBLE);
                    yiUnderline.setVisibility(View.VISIBLE);
                    dai_complete.setTextColor(getResources().getColor(R.color.select));
                    yi_complete.setTextColor(getResources().getColor(R.color.selected));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hands out the fragments made in initOtherView instead of creating new ones, so each page
     * keeps a single instance.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads mTitles by position, so the title array needs at least as many entries as
            // mFragments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
