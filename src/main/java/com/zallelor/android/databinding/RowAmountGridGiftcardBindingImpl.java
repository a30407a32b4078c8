/*
 * Binds a PDPVariationAttributesValues item to the gift-card amount button by writing its display
 * value as the button text. Both views carry binding tags, so there is no id table and mapBindings
 * fills two slots. setAmountItem or setVariable stores the item and sets dirty bit 0x1.
 * invalidateAll sets 0x2. executeBindings copies and clears the bits under the lock before reading
 * the item.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowAmountGridGiftcardBindingImpl extends RowAmountGridGiftcardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public RowAmountGridGiftcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the container and slot 1 the button, both located by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowAmountGridGiftcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.Button) bindings[1]
        );
    // Tags are cleared once mapping is done so they are not mistaken for app data.
    this.amountContainer.setTag(null);
    this.btnGiftCardAmount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 requests a full rebind even before any item is set.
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
    // Only id 2, the id that setAmountItem reports, is handled; other ids return false.
    if (2 == variableId) {
      setAmountItem((com.zallelor.android.ui.shop.model.PDPVariationAttributesValues) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAmountItem(@Nullable com.zallelor.android.ui.shop.model.PDPVariationAttributesValues AmountItem) {
    this.mAmountItem = AmountItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Flags 0x1, 0x2 or both pass this test. A null item sets the button text to null, which
    // clears it.
    if ((dirtyFlags & 0x3L) != 0) {
      com.zallelor.android.ui.shop.model.PDPVariationAttributesValues amountItem = mAmountItem;
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnGiftCardAmount, amountItem != null ? amountItem.getDisplayValue() : null);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
