/*
 * Builds the my-benefit row binding. It maps the root LinearLayout and four id'd views with
 * mapBindings, then passes them to the parent in its parameter order. mDirtyFlags, guarded by the
 * instance lock, records pending work: bit 0x1 is set by setMyBenefitItem and bit 0x2 by
 * invalidateAll, and each call then requests a rebind. executeBindings resets the flags to 0
 * without writing the item into any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowLoyaltyVerticalMyBenefitBindingImpl extends RowLoyaltyVerticalMyBenefitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.benefitIcon, 1);
    sViewsWithIds.put(R.id.benefitTitle, 2);
    sViewsWithIds.put(R.id.itemBenefitState, 3);
    // The four ids fill slots 1 to 4, and slot 0 is the root.
    sViewsWithIds.put(R.id.dividerView, 4);
  }

  public RowLoyaltyVerticalMyBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root plus four ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowLoyaltyVerticalMyBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The array is reordered for the parent. For example, the divider at index 4 is passed third,
    // and the root at index 0 is passed last.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.itemMyBenefitLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full rebind, separate from bit 0x1 for the item.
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
    // Only id 12 is accepted. It is the same id passed to notifyPropertyChanged in
    // setMyBenefitItem.
    if (12 == variableId) {
      setMyBenefitItem((com.zallelor.android.data.models.LoyaltyBenefit) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMyBenefitItem(@Nullable com.zallelor.android.data.models.LoyaltyBenefit MyBenefitItem) {
    this.mMyBenefitItem = MyBenefitItem;
    synchronized(this) {
      // The OR keeps any pending 0x2. Setting the item right after construction therefore gives
      // 0x3.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared under the lock, so a setter running at the same time either lands
    // before the reset or marks a new pending bind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
