/*
 * Holds the concrete binding for the purchase history item layout. A static table gives each
 * listed child view id a slot number, and mapBindings fills an eleven-slot array from the inflated
 * root. The private constructor then hands those slots to the base class fields. One variable, an
 * OrderSummaryResponse item, can be set through setItem or through setVariable with id 11, and
 * each change marks a dirty bit and requests a rebind. mDirtyFlags is shared state guarded by the
 * instance lock: hasPendingBindings reads it and executeBindings clears it.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class ItemPurchaseHistoryBindingImpl extends ItemPurchaseHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Child ids get slots 1 to 10; slot 0 is left for the root, which the private constructor
    // reads from bindings[0].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.accountOrderDate, 1);
    sViewsWithIds.put(R.id.accountOrderLabel, 2);
    sViewsWithIds.put(R.id.accountOrderNumber, 3);
    sViewsWithIds.put(R.id.accountPurchaseMode, 4);
    sViewsWithIds.put(R.id.accountRecentOrderRecyclerView, 5);
    sViewsWithIds.put(R.id.accountRecentOrderStatus, 6);
    sViewsWithIds.put(R.id.accountRecentOrderStatusLabel, 7);
    sViewsWithIds.put(R.id.accountRecentOrderViewDetail, 8);
    sViewsWithIds.put(R.id.accountRecentOrderViewDetailArrow, 9);
    sViewsWithIds.put(R.id.accountRecentOrdersPrice, 10);
  }

  public ItemPurchaseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array length 11 has to cover the highest slot in sViewsWithIds (10) plus the root at
    // slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemPurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order; the 0 means no
    // observable local fields, and onFieldChange below handles none.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the root layout's tag before setRootTag stores this binding as the root's tag, so a
    // later bind on the same view can find it.
    this.accountRecentOrdersLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind and is separate from 0x1, the bit setItem sets; after
      // construction mDirtyFlags goes from all ones to exactly 0x2.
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
    // Only id 11 is accepted; any other id leaves the binding unchanged and returns false, so the
    // caller knows the variable is not part of this layout.
    if (11 == variableId) {
      setItem((com.zallelor.android.ui.account.model.OrderSummaryResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setItem(@Nullable com.zallelor.android.ui.account.model.OrderSummaryResponse Item) {
    this.mItem = Item;
    synchronized(this) {
      // ORs in 0x1 without dropping other bits: right after construction 0x2 | 0x1 gives 0x3 until
      // executeBindings runs.
      mDirtyFlags |= 0x1L;
    }
    // Uses id 11, the same id setVariable accepts, so property listeners see a matching id.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resets every dirty bit under the lock so hasPendingBindings then returns false; no view
      // property is assigned here.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
