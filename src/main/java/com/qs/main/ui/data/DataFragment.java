/*
 * Hosts the review/preview and Follow Up tabs in a ViewPager and keeps the pager, the header icons
 * and the label colours in step with the view model's mCheckedPosition. A header click changes
 * mCheckedPosition, and the callback then moves the pager. A swipe runs onPageSelected, which
 * writes the position back and restyles the header. Each path stops the other from running again,
 * so neither side loops.
 */
package com.qs.main.ui.data;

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
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.FragmentDataBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseFragment;

@Route(path = "/spoken/data")
public class DataFragment extends BaseFragment<FragmentDataBinding, DataViewModel> {
    /**
     * Indexed in parallel with mFragments: index 0 is the review/preview tab and index 1 is Follow
     * Up.
     */
    private String[] mTitles;
    /**
     * Filled once in initOtherView. The adapter reads it by position, so its order sets the tab
     * order.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private ImageView reviewIcon;
    private ImageView followUpIcon;
    private TextView after_class;
    private TextView follow_up;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_data;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void initOtherView(View view) {
        super.initOtherView(view);
        mTitles = new String[]{"复习预习", "Follow Up"};
        mFragments.add(new BeforeClassFragment());
        mFragments.add(new FollowUpFragment());
        viewPager = view.findViewById(R.id.viewPager);
        // Uses the child fragment manager so the tab fragments are scoped to this fragment and not
        // to the host activity.
        mAdapter = new MyPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);
        reviewIcon = view.findViewById(R.id.icon2);
        followUpIcon = view.findViewById(R.id.icon3);
        after_class = view.findViewById(R.id.after_class);
        follow_up = view.findViewById(R.id.follow_up);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Set before the callback is registered, so this first value moves nothing.
        viewModel.mCheckedPosition.set(0);
        viewModel.mCheckedPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The check skips a redundant page change when the pager itself set this value
                // from onPageSelected.
                if (viewModel.mCheckedPosition.get() != binding.viewPager.getCurrentItem()) {
                    binding.viewPager.setCurrentItem(viewModel.mCheckedPosition.get());
                }
            }
        });

        // Swipes and programmatic page changes both arrive here. The header is restyled only for
        // positions 0 and 1.
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                                              @Override
                                                                              public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                                                                              }

                                                                              @Override
                                                                              public void onPageSelected(int position) {
                                                                                  // Writing back the pager's own position leaves the
                                                                                  // guarded callback with nothing to do, so the two
                                                                                  // listeners do not bounce between each other.
                                                                                  viewModel.mCheckedPosition.set(position);
                                                                                  // Position 0 highlights the review icon and label
                                                                                  // and dims Follow Up. Position 1 does the reverse.
                                                                                  if (position == 0) {
                                                                                      reviewIcon.setBackgroundResource(R.drawable.icon_book_review_y);
                                                                                      followUpIcon.setBackgroundResource(R.drawable.icon_book_followup);
                                                                                      after_class.setTextColor(getResources().getColor(R.color.selected));
                                                                                      follow_up.setTextColor(getResources().getColor(R.color.select));
                                                                                  } else if (1 == position) {
                                                                                      reviewIcon.setBackgroundResource(R.drawable.icon_book_review);
                                                                                      followUpIcon.setBackgroundResource(R.drawable.icon_book_followup_yes);
                                                                                      after_class.setTextColor(getResources().getColor(R.color.select));
                                                                                      follow_up.setTextColor(getResources().getColor(R.color.selected));
                                                                                  }
                                                                              }

                                                                              @Override
                                                                              public void onPageScrollStateChanged(int state) {

                                                                              }
                                                                          }
        );
    }


    //自己写的FragmentAdapter
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Exactly the two fragments added in initOtherView, so getCount must agree with the
            // length of mTitles.
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads by the same index as getItem, so a position past the titles array would throw.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
