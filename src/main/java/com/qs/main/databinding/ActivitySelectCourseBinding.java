/*
 * Base type for the course selection screen binding: it exposes the layout's views with ids (three
 * text views, three LinearLayouts, a title bar and a ViewPager) along with the bound
 * SelectCourseViewModel. Static factories inflate activity_select_course or bind an existing view,
 * and a subclass supplies setViewModel, which stores into mViewModel.
 */
package com.qs.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.R;
import com.qs.main.ui.selectcourse.SelectCourseViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivitySelectCourseBinding extends ViewDataBinding {

    /**
     * Set through the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set.
     */
    @Bindable
    protected SelectCourseViewModel mViewModel;
    public final TextView bookingCourse;
    public final TextView lineUp;
    public final LinearLayout llBookingCourse;
    public final LinearLayout llLineUp;
    public final LinearLayout llRetireClass;
    public final QSTitleNavigationView qsTitleNavi;
    public final TextView retireClass;
    public final ViewPager viewPager;

    protected ActivitySelectCourseBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, TextView bookingCourse, TextView lineUp,
                                          LinearLayout llBookingCourse, LinearLayout llLineUp,
                                          LinearLayout llRetireClass, QSTitleNavigationView qsTitleNavi,
                                          TextView retireClass, ViewPager viewPager) {
        // _localFieldCount is handed to the base class as the number of observable slots the
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookingCourse = bookingCourse;
        this.lineUp = lineUp;
        this.llBookingCourse = llBookingCourse;
        this.llLineUp = llLineUp;
        this.llRetireClass = llRetireClass;
        this.qsTitleNavi = qsTitleNavi;
        this.retireClass = retireClass;
        this.viewPager = viewPager;
    }
    public abstract void setViewModel(SelectCourseViewModel viewModel);
    public SelectCourseViewModel getViewModel() {
        return mViewModel;
    }
    public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and delegates to the four-argument form, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
                                                      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivitySelectCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_course,
                root, attachToRoot, bindingComponent);
    }
    public static ActivitySelectCourseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCourseBinding inflate(LayoutInflater inflater,
                                                      Object bindingComponent) {
        // No parent is given and attachToRoot is false, so the returned root stays detached until
        // the caller adds it.
        return (ActivitySelectCourseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_select_course,
                null, false, bindingComponent);
    }
    public static ActivitySelectCourseBinding bind(View view) {
        // Delegates with the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySelectCourseBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view's layout is activity_select_course.
        return (ActivitySelectCourseBinding)bind(bindingComponent, view, R.layout.activity_select_course);
    }
}
