/*
 * Binds row_product_slider: mapBindings fills seven slots, and only wishlistTitleHide receives
 * data, the trending item's name. setTrendingItem sets bit 0x1 and invalidateAll bit 0x2.
 * executeBindings copies and clears both bits under the lock, then writes the name when either was
 * set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowProductSliderBindingImpl extends RowProductSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 and 1, the root layout and wishlistTitleHide, have no entries here; they are the two
    // views whose tags the constructor clears.
    sViewsWithIds.put(R.id.itemTrendingImg, 2);
    sViewsWithIds.put(R.id.wishlistColorHide, 3);
    sViewsWithIds.put(R.id.itemTrendingColors, 4);
    sViewsWithIds.put(R.id.productSliderPrice, 5);
    sViewsWithIds.put(R.id.productSliderNewPrice, 6);
  }

  public RowProductSliderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, indices 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private RowProductSliderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.productSliderLayout.setTag(null);
    this.wishlistTitleHide.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 20 is the trendingItem variable id; any other id returns false.
    if (20 == variableId) {
      setTrendingItem((com.zallelor.android.data.models.ProductDataItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTrendingItem(@Nullable com.zallelor.android.data.models.ProductDataItem TrendingItem) {
    this.mTrendingItem = TrendingItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing in one locked step means a setter called during the pass sets a fresh
      // bit and asks for a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x3 covers both bits: just after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the
    // text is written even before an item is set.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zallelor.android.data.models.ProductDataItem trendingItem = mTrendingItem;
      // A null item yields null text, so the view is emptied rather than left with an earlier
      // value.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wishlistTitleHide, trendingItem != null ? trendingItem.getName() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
