/*
 * Shows a three-page course screen (booking, line-up, retire) in a ViewPager under a title bar and
 * a row of three header tabs, and keeps the pager and the view model's mCheckedPosition in step. A
 * header click in the view model sets mCheckedPosition, and the observer moves the pager when the
 * value differs from the current page. A swipe goes the other way: onPageSelected writes the page
 * back and restyles the headers. Titles, fragments and positions share one index order, 0 to 2.
 * The page listener uses the header views looked up in initOtherView, so those lookups must happen
 * before any page is selected.
 */
package com.qs.main.ui.selectcourse;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.databinding.Observable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.databinding.ActivitySelectCourseBinding;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtil;

/**
 * Registers the screen with ARouter under this path so other modules can open it by route.
 */
@Route(path = "/home/SelectCourseActivity")
public class SelectCourseActivity extends BaseActivity<ActivitySelectCourseBinding,SelectCourseViewModel> {
    /**
     * Page titles by position; getPageTitle indexes this array, so it needs at least as many
     * entries as mFragments.
     */
    private String[] mTitles;

    /**
     * Pages in display order: index 0 booking, 1 line-up, 2 retire, matching the fixed indices the
     * view model commands write.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;

    private ViewPager viewPager;
    /**
     * Header tab containers and their labels, one pair per page; onPageSelected gives the chosen
     * container the highlight image and select_course text colour, and the other two a transparent
     * background and white text.
     */
    LinearLayout ll_booking_course;
    TextView booking_course;
    LinearLayout ll_line_up;
    TextView line_up;
    LinearLayout ll_retire_class;
    TextView retire_class;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.darkMode(this);
        addActivity(this);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_course;
    }
    @Override
    protected void initOtherView() {
        super.initOtherView();
        // Title order must match the order the fragments are added just below.
        mTitles = new String[] { "订课" , "排队"  ,"退课" };
        // 绑定Tab与Fragment
        mFragments.add(new BookingCourseFragment());
        mFragments.add(new LineUpFragment());
        mFragments.add(new RetireClassFragment());
        viewPager = findViewById(R.id.viewPager);
        // FragmentPagerAdapter与ViewPager绑定
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        // The adapter reads mFragments at call time, so the three fragments are added before it is
        // attached.
        viewPager.setAdapter(mAdapter);
        viewPager.setCurrentItem(0);

        ll_booking_course = findViewById(R.id.ll_booking_course);
        booking_course = findViewById(R.id.booking_course);
        ll_line_up = findViewById(R.id.ll_line_up);
        line_up = findViewById(R.id.line_up);
        ll_retire_class = findViewById(R.id.ll_retire_class);
        retire_class = findViewById(R.id.retire_class);
        // Configures the shared title bar in builder style with a back icon, left-side text, and
        // this activity passed to setAutoFinish.
        binding.qsTitleNavi.getInstance()
                .setBackImageView(R.drawable.res_title_back)
                .setTitleLeftText("课程")
                .setAutoFinish(this);
    }
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable()
    {
        super.initViewObservable();
        // Sets the start page before the callback is attached, so this write cannot move the
        // pager.
        viewModel.mCheckedPosition.set(0);
        viewModel.mCheckedPosition.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback()
        {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId)
            {
                // Skips writes that already match the pager. A swipe to page 2 sets 2, the check
                // sees 2 == 2 and stops. A click on line-up sets 1 while on page 0, moving the
                // pager; onPageSelected(1) then sets 1 again, which raises no new change, so the
                // loop ends.
                if (viewModel.mCheckedPosition.get() != binding.viewPager.getCurrentItem()){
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
                // Feeds swipes back into the view model so its value always names the visible
                // page.
                viewModel.mCheckedPosition.set(position);
                // One branch per page; any other position leaves the header styling as it was.
                if (position == 0) {
                    ll_booking_course.setBackgroundResource(R.drawable.img_class_topbg);
                    ll_line_up.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_retire_class.setBackgroundColor(getResources().getColor(R.color.transparent));
                    booking_course.setTextColor(getResources().getColor(R.color.select_course));
                    line_up.setTextColor(getResources().getColor(R.color.white));
                    retire_class.setTextColor(getResources().getColor(R.color.white));
                } else if (1 == position) {
                    ll_booking_course.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_line_up.setBackgroundResource(R.drawable.img_class_topbg);
                    ll_retire_class.setBackgroundColor(getResources().getColor(R.color.transparent));
                    booking_course.setTextColor(getResources().getColor(R.color.white));
                    line_up.setTextColor(getResources().getColor(R.color.select_course));
                    retire_class.setTextColor(getResources().getColor(R.color.white));
                } else if (2 == position) {
                    ll_booking_course.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_line_up.setBackgroundColor(getResources().getColor(R.color.transparent));
                    ll_retire_class.setBackgroundResource(R.drawable.img_class_topbg);
                    booking_course.setTextColor(getResources().getColor(R.color.white));
                    line_up.setTextColor(getResources().getColor(R.color.white));
                    retire_class.setTextColor(getResources().getColor(R.color.select_course));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves pages straight from the fragment list, so getCount follows mFragments and each added
     * page also needs a title.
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance created in initOtherView instead of building a new fragment per
            // call.
            return mFragments.get(position);
        }
    }

}
