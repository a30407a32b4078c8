/*
 * Concrete binding for item_pdp_width_list that locates its two views and tracks a single dirty
 * state. The public constructor walks the view tree into a two-slot array, and the private one
 * passes those slots to the parent and schedules a first rebind. No variables or observed fields
 * exist, so the rebind only clears mDirtyFlags, which invalidateAll sets and hasPendingBindings
 * reads under the instance lock.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemPdpWidthListBindingImpl extends ItemPdpWidthListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and widthItem takes slot 1, which is why the array size below is 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.widthItem, 1);
  }

  public ItemPdpWidthListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemPdpWidthListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[1] is the widthItem TextView and bindings[0] is the root ConstraintLayout, matching
    // the parent's parameter order.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Clears the root's tag once mapBindings has used it, and setRootTag attaches this binding to
    // the root before the first invalidateAll.
    this.widthItemCard.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads true from the start because the field begins all-ones, and it stays true at 0x1
      // after invalidateAll. It turns false only when executeBindings stores 0.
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
