/*
 * Wires the inflated benefit row to its binding. The constructor locates the root LinearLayout and
 * four views by id through mapBindings, passes them up to the parent constructor, and schedules a
 * first bind. Pending work is tracked in mDirtyFlags under the instance lock: setMyBenefitItem
 * sets bit 0x1, invalidateAll sets bit 0x2, and each then calls requestRebind. executeBindings
 * clears every bit without writing to any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class RowBenefitBindingImpl extends RowBenefitBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to its slot in the bindings array. Slot 0 is kept for the root, so the
    // four ids fill slots 1 to 4.
    sViewsWithIds.put(R.id.itemBenefitImg, 1);
    sViewsWithIds.put(R.id.itemBenefit, 2);
    sViewsWithIds.put(R.id.itemBenefitBanner, 3);
    sViewsWithIds.put(R.id.unlockedBenefitLine, 4);
  }

  public RowBenefitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers the root at index 0 plus the four ids from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RowBenefitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the parent constructor's parameter order, not in array order: index 2
    // goes first and the root at index 0 goes fourth.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.view.View) bindings[4]
        );
    this.itemBenefitLayout.setTag(null);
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
    // Only variable id 12 is accepted. Any other id returns false, so the caller can tell that the
    // variable does not belong to this layout.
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
      // The OR keeps a pending 0x2 from invalidateAll, so right after construction a new item
      // leaves the flags at 0x3.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
