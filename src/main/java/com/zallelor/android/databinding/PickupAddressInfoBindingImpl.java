/*
 * Concrete binding for pickup_address_info with no variables. It maps nine views, passes eight of
 * them to the parent constructor and keeps the root LinearLayout privately. A single dirty flag
 * records whether a rebind is pending: the constructor sets it, and executeBindings clears it
 * without writing to any view, so the views keep whatever the layout or callers give them.
 */
package com.zallelor.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zallelor.android.R;

public class PickupAddressInfoBindingImpl extends PickupAddressInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 8 follow this order; slot 0 is the root, so the array needs nine entries.
    sViewsWithIds.put(R.id.pickupFirstnameLayout, 1);
    sViewsWithIds.put(R.id.pickupFirstname, 2);
    sViewsWithIds.put(R.id.pickupLastNameLayout, 3);
    sViewsWithIds.put(R.id.pickupLastName, 4);
    sViewsWithIds.put(R.id.pickupPhoneLayout, 5);
    sViewsWithIds.put(R.id.pickupPhoneNo, 6);
    sViewsWithIds.put(R.id.pickupInfoSave, 7);
    sViewsWithIds.put(R.id.pickupInfoCancel, 8);
  }

  /**
   * Root LinearLayout taken from slot 0; the parent class has no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public PickupAddressInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private PickupAddressInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to match the parent's parameters: slot 2 (pickupFirstname) comes first,
    // and slot 7 fills the CustomButtonOnOffStyle parameter.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[2]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.Button) bindings[8]
        , (com.zallelor.android.utils.CustomButtonOnOffStyle) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.EditText) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the mapping tag on the root before setRootTag registers this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets one dirty bit and asks the library to schedule executeBindings.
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
    // No variables exist in this layout, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The parent receives 0 observed fields, so there is nothing to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * All bits are set at first; invalidateAll in the constructor runs after this initializer and
   * resets the value to 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
