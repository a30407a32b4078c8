/*
 * Implements the size grid cell by copying the item's display value into the size button on each
 * binding pass. Both views are found by their tags in a two-slot array, so no id map is needed.
 * setSizeItem and invalidateAll set bits in a mask guarded by the instance lock and schedule a
 * rebind. executeBindings consumes the mask and writes the text if bit 0x1 or bit 0x2 was set.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zallelor.android.ui.shop.model.PDPVariationAttributesValues;

public class RowSizeGridPdpBindingImpl extends RowSizeGridPdpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No view is located by id alone. Slot 0 is the container and slot 1 is the button.
    sViewsWithIds = null;
  }

  public RowSizeGridPdpBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowSizeGridPdpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    // Both views carry tags for mapping, and these are cleared once the views have been stored.
    this.btnPDPSize.setTag(null);
    this.sizeContainer.setTag(null);
    setRootTag(root);
    // Starts with the full-refresh bit, so the first pass writes the button text even before
    // setSizeItem is called.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 18 is handled, and any other id returns false with nothing changed.
    if (18 == variableId) {
      setSizeItem((PDPVariationAttributesValues) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSizeItem(@Nullable PDPVariationAttributesValues SizeItem) {
    // The field is stored before the bit is set, so the scheduled pass reads this item. Listeners
    // are notified with id 18.
    this.mSizeItem = SizeItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The mask is copied and reset in one locked step, so a change made during this pass sets a
    // new bit instead of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PDPVariationAttributesValues sizeItem = mSizeItem;
    String sizeItemDisplayValue = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves the display value null, and that null is passed on to the button.
        if (sizeItem != null) {
          // read sizeItem.displayValue
          sizeItemDisplayValue = sizeItem.getDisplayValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The text is written through the library's text adapter.
      TextViewBindingAdapter.setText(this.btnPDPSize, sizeItemDisplayValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): sizeItem
      flag 1 (0x2L): null
    flag mapping end*/
}
