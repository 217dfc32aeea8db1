/*
 * Concrete binding for item_after_class. The constructor maps the inflated tree into a two-slot
 * array and passes slot 1, the RecyclerView, to the base class. It keeps slot 0, the
 * RelativeLayout root, for itself. A dirty-flag word, read and written while synchronized on the
 * instance, records whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it. setVariable routes BR.viewModel to
 * setViewModel, which stores the view model in the inherited field.
 */
package com.qs.main.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.qs.main.BR;
import com.qs.main.R;
import com.qs.main.ui.data.AfterClassItemViewModel;

public class ItemAfterClassBindingImpl extends ItemAfterClassBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 of the bindings array is kept for the root, so recycler takes index 1 and
    // mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recycler, 1);
  }
  /**
   * Starts as -1L with all bits set, so the binding counts as pending even before the
   * constructor's invalidateAll replaces it with 0x2L.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final RelativeLayout mboundView0;

  public ItemAfterClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemAfterClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's tag once mapping is done; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every view field is assigned, so the first rebind finds the views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings return true until executeBindings resets
        // it to 0.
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
    // Any id other than BR.viewModel returns false, which tells callers the variable is not in
    // this layout; a non-null value of another type under BR.viewModel throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((AfterClassItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable AfterClassItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable is registered and a change never marks the
    // binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under one lock keeps a concurrent invalidateAll from being lost between
    // the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
