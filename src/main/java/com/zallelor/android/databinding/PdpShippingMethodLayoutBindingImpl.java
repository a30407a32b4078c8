/*
 * Concrete binding for pdp_shipping_method_layout with no variables or observed fields.
 * mapBindings collects fourteen views into an array, and the constructor hands them to the parent
 * in that constructor's parameter order. Apart from that, the class keeps only a pending-rebind
 * flag: construction sets it, and executeBindings clears it without touching any view.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class PdpShippingMethodLayoutBindingImpl extends PdpShippingMethodLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 13 follow the order of these puts; slot 0 is kept for the root LinearLayout,
    // which gives the array size of 14 used below.
    sViewsWithIds.put(R.id.shipRBBtn, 1);
    sViewsWithIds.put(R.id.shipRB, 2);
    sViewsWithIds.put(R.id.pickupRBBtn, 3);
    sViewsWithIds.put(R.id.pickupRB, 4);
    sViewsWithIds.put(R.id.pickupStoreName, 5);
    sViewsWithIds.put(R.id.availableStore, 6);
    sViewsWithIds.put(R.id.inStorePickupStatus, 7);
    sViewsWithIds.put(R.id.curbsidePickupStatus, 8);
    sViewsWithIds.put(R.id.changeStore, 9);
    sViewsWithIds.put(R.id.makeItMyStore, 10);
    sViewsWithIds.put(R.id.pdpBopicsLearnMoreTextView, 11);
    sViewsWithIds.put(R.id.pdpBopicsLearnMoreArrow, 12);
    sViewsWithIds.put(R.id.productSelectionErrorMsg, 13);
  }

  public PdpShippingMethodLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 = the root plus the 13 ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PdpShippingMethodLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed out of numeric order to fit the parent's alphabetical parameters: slot 6
    // (availableStore) goes first and slot 1 (shipRBBtn) goes last.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        );
    // Clears the root tag used during mapping, then setRootTag registers this binding on the root
    // view.
    this.pdpShippingMethodParentView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One dirty bit is enough because nothing else is tracked.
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
    // The layout declares no variables, so every id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent receives 0 as its observed-field count, so no field change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit stays set until the constructor's invalidateAll, which runs after this initializer,
   * resets the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
