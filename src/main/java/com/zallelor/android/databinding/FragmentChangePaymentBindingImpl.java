/*
 * Builds the change-payment binding from an inflated tree. A static table assigns thirteen view
 * ids to slots 1 to 13, mapBindings fills a 14-slot array, and the constructor casts each slot
 * into the parent's parameters. The root LinearLayout at slot 0 is handed to the parent along with
 * the other slots rather than kept in a local field. One dirty bit in mDirtyFlags tracks a pending
 * rebind. The methods here access it under the instance lock, and executeBindings simply clears it
 * because there are no expressions.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class FragmentChangePaymentBindingImpl extends FragmentChangePaymentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.afterPayIconImg, 1);
    sViewsWithIds.put(R.id.afterPayTitleTextView, 2);
    sViewsWithIds.put(R.id.checkOutAfterPayInstallmentTextView, 3);
    sViewsWithIds.put(R.id.checkOutLearnMoreTextView, 4);
    sViewsWithIds.put(R.id.checkoutLearnMoreArrow, 5);
    sViewsWithIds.put(R.id.changePaymentUsePaymentButton, 6);
    sViewsWithIds.put(R.id.changePaymentCancelButton, 7);
    sViewsWithIds.put(R.id.afterPayCardLayout, 8);
    sViewsWithIds.put(R.id.changePaymentAddPaymentMethodTextView, 9);
    sViewsWithIds.put(R.id.changePaymentButtonLayout, 10);
    sViewsWithIds.put(R.id.changePaymentNestedLayout, 11);
    sViewsWithIds.put(R.id.changePaymentRecycler, 12);
    sViewsWithIds.put(R.id.checkoutPaypal, 13);
  }

  public FragmentChangePaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the root slot plus the thirteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentChangePaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots reach the parent in its parameter order: the LinearLayout from slot 8 comes first and
    // the root from slot 0 comes eighth.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[13]
        );
    this.changePaymentParentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the all-ones starting value with the single bit in use.
      mDirtyFlags = 0x1L;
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
    // Reports that no variable was taken, for any id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock leaves hasPendingBindings false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
