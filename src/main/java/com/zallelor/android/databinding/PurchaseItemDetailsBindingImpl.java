/*
 * Concrete binding for purchase_item_details with no variables. mapBindings collects 27 views: 26
 * go to the parent constructor, and the ConstraintLayout root stays private as mboundView0. The
 * parent takes the views in its own parameter order, so the slot registrations here and the
 * argument list below must change together. The class keeps only a dirty flag, which construction
 * and invalidateAll set and executeBindings clears without writing to any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class PurchaseItemDetailsBindingImpl extends PurchaseItemDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of these puts, from 1 for each up to 26 for giftCardMessage;
    // slot 0 is the root.
    sViewsWithIds.put(R.id.each, 1);
    sViewsWithIds.put(R.id.eachQty, 2);
    sViewsWithIds.put(R.id.eachTotal, 3);
    sViewsWithIds.put(R.id.adpItemGiftCardMsg, 4);
    sViewsWithIds.put(R.id.adpItemGiftCardMsgLabel, 5);
    sViewsWithIds.put(R.id.adpItemProductColor, 6);
    sViewsWithIds.put(R.id.adpItemProductColorLabel, 7);
    sViewsWithIds.put(R.id.adpItemProductImage, 8);
    sViewsWithIds.put(R.id.adpItemProductName, 9);
    sViewsWithIds.put(R.id.adpItemProductSize, 10);
    sViewsWithIds.put(R.id.adpItemProductSizeLabel, 11);
    sViewsWithIds.put(R.id.adpItemProductStyle, 12);
    sViewsWithIds.put(R.id.adpItemProductStyleLabel, 13);
    sViewsWithIds.put(R.id.adpItemRecipientEmail, 14);
    sViewsWithIds.put(R.id.adpItemRecipientEmailLabel, 15);
    sViewsWithIds.put(R.id.apdItemCancel, 16);
    sViewsWithIds.put(R.id.apdItemCancelStatus, 17);
    sViewsWithIds.put(R.id.apdItemStatus, 18);
    sViewsWithIds.put(R.id.apdItemStatusTxt, 19);
    sViewsWithIds.put(R.id.apdItemTracking, 20);
    sViewsWithIds.put(R.id.apdItemTrackingTxt, 21);
    // Slots 22, 23 and 26 are cast to ConstraintLayout Group below; a Group has no content of its
    // own and is used to change the visibility of the views it references all at once.
    sViewsWithIds.put(R.id.apdProductTypeGiftCard, 22);
    sViewsWithIds.put(R.id.apdProductTypeOthers, 23);
    // Slots 24 and 25 are cast to LinearLayout below, so these ids must name LinearLayouts in the
    // layout.
    sViewsWithIds.put(R.id.eachQtyTotal, 24);
    sViewsWithIds.put(R.id.eachQtyTotalText, 25);
    sViewsWithIds.put(R.id.giftCardMessage, 26);
  }

  /**
   * Root from slot 0; no parameter of the parent constructor takes it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PurchaseItemDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 = the root plus the 26 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private PurchaseItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments take slots 4 to 23 first, then 1, 2, 24, 25, 3 and 26, following the parent's
    // parameter order rather than slot numbers. Passing a wrong slot here causes a
    // ClassCastException or leaves a field pointing at the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (androidx.constraintlayout.widget.Group) bindings[22]
        , (androidx.constraintlayout.widget.Group) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[26]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Drops the mapping tag on the root, then setRootTag registers this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One bit stands for the whole pending pass, because no variables are tracked.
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
    // With no variables declared, every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent receives 0 observed fields, so no change can be reported here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at first; the constructor's invalidateAll runs after this initializer and
   * leaves the value at 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
