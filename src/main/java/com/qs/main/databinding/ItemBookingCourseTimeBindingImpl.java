/*
 * Concrete binding for item_booking_course_time. mapBindings fills a two-slot array: slot 0 is the
 * LinearLayout root, kept here, and slot 1 is the TextView, passed to the base class as time. A
 * long of dirty flags, accessed under synchronized(this), marks pending work: invalidateAll sets
 * it and requests a rebind, hasPendingBindings reports whether it is nonzero, and executeBindings
 * clears it. setVariable sends BR.viewModel to setViewModel, which stores the LessonItemViewModel.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.selectcourse.LessonItemViewModel;

public class ItemBookingCourseTimeBindingImpl extends ItemBookingCourseTimeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The root holds index 0, so time is mapped to index 1 and mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.time, 1);
  }
  /**
   * -1L sets every bit, so the binding counts as pending until executeBindings first clears it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final LinearLayout mboundView0;

  public ItemBookingCourseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemBookingCourseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag after mapping; setRootTag then stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called once both view fields are assigned, so the first rebind sees the complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the flags to 0x2L; any nonzero value here keeps the binding pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false and change nothing; a wrong non-null type under BR.viewModel throws
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((LessonItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable LessonItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered (count 0), a field change never marks the binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // One lock covers both the copy and the reset, so a flag set by another thread is not dropped
    // between them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
