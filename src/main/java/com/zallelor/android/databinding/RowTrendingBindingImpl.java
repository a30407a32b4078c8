/*
 * Implements the row_trending binding by locating its seven views once and exposing them through
 * the base class fields. No expression writes into any of those views. setTrendingItem only stores
 * the value, and executeBindings only clears the dirty mask, so view contents stay whatever
 * callers set directly through the fields. setVariable routes id 20 to setTrendingItem and reports
 * any other id as unhandled.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;
import com.zallelor.android.data.models.Trending;

public class RowTrendingBindingImpl extends RowTrendingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indexes 1 to 6 cover every child view the constructor casts. Index 0 is left for the root
    // row layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.itemTrendingImg, 1);
    sViewsWithIds.put(R.id.itemTrendingColorsCount, 2);
    sViewsWithIds.put(R.id.itemTrendingColors, 3);
    sViewsWithIds.put(R.id.itemTrendingName, 4);
    sViewsWithIds.put(R.id.productSliderPrice, 5);
    sViewsWithIds.put(R.id.productSliderNewPrice, 6);
  }

  public RowTrendingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots hold the root at index 0 plus the six ids from the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private RowTrendingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the indexes in sViewsWithIds, not the parameter order. For example,
    // bindings[3] is itemTrendingColors and bindings[6] is productSliderNewPrice.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[0]
        );
    this.searchItemRow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only bit 0x2, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 2;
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
    if (20 == variableId) {
      setTrendingItem((Trending) variable);
    }
    else {
      // Returning false tells the caller that this binding has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTrendingItem(@Nullable Trending TrendingItem) {
    // Stores the item without touching mDirtyFlags or requesting a rebind.
    this.mTrendingItem = TrendingItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the mask makes hasPendingBindings return false; no view is written.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): trendingItem
      flag 1 (0x2L): null
    flag mapping end*/
}
