/*
 * Concrete binding for item_plp_result that maps nine view ids into a ten-slot array, keeps the
 * root layout in its own field and tracks a single dirty state. The public constructor fills the
 * array from the view tree. The private one passes slots 1 to 9 to the parent and slot 0 to
 * mboundView0, then tags the root and schedules a rebind. No variables or observed fields exist,
 * so invalidateAll, hasPendingBindings and executeBindings only set, read and clear mDirtyFlags
 * under the instance lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemPlpResultBindingImpl extends ItemPlpResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 belongs to the root, so ids start at 1. For example, R.id.bannerImageView maps to 9,
    // and bindings[9] becomes bannerImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.searchLayout, 1);
    sViewsWithIds.put(R.id.productImageView, 2);
    sViewsWithIds.put(R.id.colorTextView, 3);
    sViewsWithIds.put(R.id.genderTextView, 4);
    sViewsWithIds.put(R.id.productTitleTextView, 5);
    sViewsWithIds.put(R.id.productBasePrice, 6);
    sViewsWithIds.put(R.id.priceTextView, 7);
    sViewsWithIds.put(R.id.promotionCallOutMsg, 8);
    sViewsWithIds.put(R.id.bannerImageView, 9);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPlpResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 10 is the root slot plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemPlpResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's parameter order rather than slot order; searchLayout comes from
    // slot 1, not slot 0.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // The root ConstraintLayout in slot 0 has no public field in the parent, so it is kept here.
    // Its tag is cleared after mapBindings has used it, and setRootTag then links this binding to
    // the root.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets one bit, value 0x1, so hasPendingBindings reads true until executeBindings clears
        // it. requestRebind then schedules that pass.
        mDirtyFlags = 0x1L;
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
    boolean variableSet = true;
      return variableSet;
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
