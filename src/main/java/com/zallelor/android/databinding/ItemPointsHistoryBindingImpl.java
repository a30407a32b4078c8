/*
 * Concrete binding for item_points_history. It maps five view ids into a six-slot array, passes
 * them to the parent's final fields, and accepts the item variable through either setVariable or
 * setItem. setItem stores the reference that getItem returns. mDirtyFlags, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.ui.account.model.PointsSummaryResponse;

public class ItemPointsHistoryBindingImpl extends ItemPointsHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root pointsItemContainer, so ids start at 1. For example, R.id.pointTextView
    // maps to 5, and bindings[5] becomes pointTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pointHistoryStatusImage, 1);
    sViewsWithIds.put(R.id.textPointType, 2);
    sViewsWithIds.put(R.id.pointsDate, 3);
    sViewsWithIds.put(R.id.textPoints, 4);
    sViewsWithIds.put(R.id.pointTextView, 5);
  }

  public ItemPointsHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 is the root slot plus the five ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the root's tag after mapBindings has used it, and setRootTag links this binding to
    // the root before the first invalidateAll.
    this.pointsItemContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses the value 0x2 here. Any nonzero value makes hasPendingBindings report true until
      // executeBindings writes 0.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any id other than the item variable's, so a caller can tell the variable
    // was not taken.
    boolean variableSet = true;
    // 11 is the generated id of the "item" variable
    if (11 == variableId) {
      // A variable of another type throws ClassCastException at this cast.
      setItem((com.zallelor.android.ui.account.model.PointsSummaryResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PointsSummaryResponse Item) {
    // Stores the reference that getItem returns, and null is accepted.
    this.mItem = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
