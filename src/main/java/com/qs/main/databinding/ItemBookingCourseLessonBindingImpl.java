/*
 * Concrete binding for item_booking_course_lesson. mapBindings fills a six-slot array with the
 * root at 0 and the five id-bearing views at 1 through 5. The constructor casts each slot to its
 * view type and passes all six to the base class, so this class keeps no view field of its own. As
 * in the other item bindings, a long of dirty flags guarded by synchronized(this) is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings. BR.viewModel is
 * routed to setViewModel.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.selectcourse.LessonItemViewModel;

public class ItemBookingCourseLessonBindingImpl extends ItemBookingCourseLessonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots follow the order the ids are put here: bl_bg 1, isfull 2, course_title 3, teacher_name
    // 4, class_room 5; slot 0 is the root, so the array needs 6 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bl_bg, 1);
    sViewsWithIds.put(R.id.isfull, 2);
    sViewsWithIds.put(R.id.course_title, 3);
    sViewsWithIds.put(R.id.teacher_name, 4);
    sViewsWithIds.put(R.id.class_room, 5);
  }
  /**
   * All bits set, so the binding reports pending work from construction until executeBindings
   * zeroes it.
   */
  private long mDirtyFlags = -1L;

  public ItemBookingCourseLessonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemBookingCourseLessonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to fit the base constructor: for example, classRoom is the second
    // argument but comes from bindings[5], and layout_2, the root, comes from bindings[0].
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // The root is reached through the inherited layout_2 field; its tag is cleared after mapping
    // before setRootTag ties this binding to the root.
    this.layout_2.setTag(null);
    setRootTag(root);
    // Runs after the base constructor has assigned all six view fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2L; any nonzero value keeps hasPendingBindings true.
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
    // Returns false for any other id; a non-null value under BR.viewModel that is not a
    // LessonItemViewModel fails the cast.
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
    // The local field count is 0, so no observable change is ever reported.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing inside one synchronized block keeps a concurrent invalidateAll from
    // being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
